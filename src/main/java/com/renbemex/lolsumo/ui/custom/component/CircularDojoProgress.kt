/*
 * Draws a score ring: a full background circle, a progress arc that grows both ways from the
 * bottom, an optional bitmap on the ring's lower edge, a small indicator bitmap beside the big
 * text, and two centred text lines. Values come either from XML attributes through init or from
 * setupValues, and both then configure the paints. onSizeChanged stores the size and computes
 * circleProgressBounds, which onDraw and its helpers read with non-null assertions, so drawing
 * relies on a size change having happened first. Animators drive progressAngle and bigText from
 * zero and trigger redraws on each frame.
 */
package com.renbemex.lolsumo.ui.custom.component

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.ui.DimensionUtils

class CircularDojoProgress : View {

    /**
     * Stays 30 px only for the single-argument constructor. Otherwise init replaces it with
     * attribute index 7, which defaults to 15dp.
     */
    private var STROKE_WIDTH = 30f

    /**
     * In canvas angles 0 is three o'clock and sweeps go clockwise, so 90 is the bottom of the
     * ring. finalAngle is the largest sweep on each side, so two full arcs cover 360 degrees.
     */
    private val startAngle = 90f
    private val finalAngle = 180f

    private val paintBackground = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintProgress = Paint(Paint.ANTI_ALIAS_FLAG)

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bigTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val smallTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    lateinit var circleProgressBounds: RectF
    /**
     * -1 marks the colour as unset. setupValues loads the ring_background resource only while it
     * still holds -1.
     */
    private var ringBackgroundColor = -1

    var bigText: String? = null
        set(value) {
            field = value
            postInvalidate()
        }

    var smallText: String? = null
        set(value) {
            field = value
            postInvalidate()
        }

    var bigTextDefaultSize = 42f
    var smallTextDefaultSize = 11f

    /**
     * Already in pixels when it comes from the attribute. It is null only when init never ran, and
     * setupTextPaint then uses bigTextDefaultSize as raw pixels.
     */
    private var bigTextSize: Float? = null

    /**
     * Set only in onSizeChanged, so these are null until the first layout.
     */
    private var measuredWidth: Int? = null
    private var measuredHeight: Int? = null

    var progressPercentage = 0f
    /**
     * Sweep in degrees on each side of startAngle, not the total sweep.
     */
    private var progressAngle: Int = 0

    var bottomImage: Bitmap? = null
        set(value) {
            field = value
            postInvalidate()
        }

    var indicatorImage: Bitmap? = null
        set(value) {
            field = value
            postInvalidate()
        }

    var progressColor = -1
    var isAnimating = true
    var isLoadingData = false
    private var finalScore: Int = 0
    var bottomScaleFactor = 1f

    private var bottomImageDimension: Int = 0

    /**
     * For example, 75 percent gives 180 * 0.75 = 135 degrees per side, which is 270 degrees in
     * all.
     */
    private val finalAnglePercentage: Float
        get() = finalAngle * (progressPercentage / 100f)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * bigText must parse as an Int for the score animation, or toInt throws. The images are
     * rescaled here to 60dp and 10dp.
     */
    fun setupValues(smallText: String, bigText: String, bottomImage: Bitmap, rightImage: Bitmap,
                    progressPercentage: Float, progressColor: Int, isLoadingData: Boolean = false) {
        this.smallText = smallText
        this.bigText = bigText
        // Stored before animateScore runs, because that animator counts from 0 up to this value.
        // "85" gives 85.
        finalScore = bigText.toInt()

        this.progressPercentage = progressPercentage

        val imageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics).toInt()
        this.bottomImage = Bitmap.createScaledBitmap(bottomImage, imageSize, imageSize, true)

        val smallImageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        this.indicatorImage = Bitmap.createScaledBitmap(rightImage, smallImageSize, smallImageSize, true)

        this.progressColor = progressColor
        this.isLoadingData = isLoadingData

        if (ringBackgroundColor == -1) ringBackgroundColor = ContextCompat.getColor(context, R.color.ring_background)

        setupCirclesPaint()

        // When animating, angle and score both start from 0. Otherwise the angle jumps straight to
        // its final value and bigText keeps the given string.
        if (isAnimating) {
            animateProgress()
            animateScore()
        } else {
            progressAngle = finalAnglePercentage.toInt()
        }

        setupTextPaint()
    }

    private fun init(attrs: AttributeSet, defStyleAttr: Int) {
        // Computed before anything else because setupCircleBounds uses it to inset the ring when a
        // bottom image is present.
        bottomImageDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics).toInt()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularDojoProgress, defStyleAttr, 0)

        // Attribute indices within the CircularDojoProgress styleable
        val bottomImageId = typedArray.getResourceId(4, -1)

        STROKE_WIDTH = typedArray.getDimension(7,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics))
        bottomImage = BitmapFactory.decodeResource(resources, bottomImageId)
        ringBackgroundColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.ring_background))
        bigText = typedArray.getString(1)
        bigTextSize = typedArray.getDimension(3,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 42f, resources.displayMetrics)
        )
        progressPercentage = typedArray.getFloat(5, 0f)
        progressColor = typedArray.getColor(6, ContextCompat.getColor(context, R.color.white_100))

        setupCirclesPaint()
        setupTextPaint()
    }

    /**
     * The small text size is converted from sp on every call, but the big size is used as
     * already-converted pixels.
     */
    private fun setupTextPaint() {
        bigTextPaint.textSize = bigTextSize ?: bigTextDefaultSize
        bigTextPaint.color = Color.WHITE
        bigTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC))

        smallTextPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                smallTextDefaultSize, resources.displayMetrics)
        smallTextPaint.color = Color.GRAY
        smallTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC))
    }

    private fun setupCirclesPaint() {
        paintBackground.style = Paint.Style.STROKE
        paintBackground.color = ringBackgroundColor
        paintBackground.strokeWidth = STROKE_WIDTH

        paintProgress.style = Paint.Style.STROKE
        paintProgress.strokeWidth = STROKE_WIDTH
        paintProgress.color = progressColor
        paintProgress.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Fits a square of side min(width, height), centred in the view, then insets it by padding,
     * STROKE_WIDTH / 2.5 and an icon margin. Example at density 1 with a 400x300 view, no padding,
     * stroke 30 and no bottom image: left = 50 + 12 + 2.5 = 64.5, top = 14.5, right = 335.5,
     * bottom = 285.5.
     */
    private fun setupCircleBounds() {
        val viewWidth = measuredWidth!!
        val viewHeight = measuredHeight!!

        val circleDiameter = Math.min(viewWidth, viewHeight)
        val viewWidthDiff = viewWidth - circleDiameter
        val viewHeightDiff = viewHeight - circleDiameter

        val topOffset = paddingTop + viewHeightDiff / 2
        val bottomOffset = paddingBottom + viewHeightDiff / 2

        val leftOffset = paddingLeft + viewWidthDiff / 2
        val rightOffset = paddingRight + viewWidthDiff / 2

        val strokeHalf = STROKE_WIDTH / 2.5f

        var iconOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, resources.displayMetrics)
        // With a bottom image the margin becomes half of bottomImageDimension, which leaves room
        // for the image that overlaps the ring's bottom.
        if (bottomImage != null) iconOffset = bottomImageDimension / 2f

        circleProgressBounds = RectF(
                (leftOffset + strokeHalf + iconOffset),
                (topOffset + strokeHalf + iconOffset),
                (width - rightOffset - strokeHalf - iconOffset),
                (height - bottomOffset - strokeHalf - iconOffset)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        measuredWidth = w
        measuredHeight = h

        setupCircleBounds()
    }

    /**
     * Paint order matters: the progress arcs cover the background ring, the bottom icon covers the
     * arcs, and the texts are drawn last.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(circleProgressBounds, 0f, 360f, false, paintBackground)
        drawProgressCircle(canvas)

        drawBottomIcon(canvas)
        drawSmallIndicator(canvas)
        drawTexts(canvas)
    }

    private fun drawTexts(canvas: Canvas) {
        val centerX = measuredWidth!! / 2f
        // This is the big text's baseline, pushed below the true centre by half the stroke width.
        val centerY = measuredHeight!! / 2f + STROKE_WIDTH / 2

        // Stays empty when bigText is null, so the small text then starts at centerY and the
        // minimum gap decides its position.
        var boundsBig = Rect()

        if (bigText != null) {
            val textWidth = bigTextPaint.measureText(bigText)
            bigTextPaint.getTextBounds(bigText, 0, bigText!!.length, boundsBig)
            canvas.drawText(bigText!!, centerX - (textWidth / 2), centerY, bigTextPaint)
        }

        if (smallText != null) {
            val smallTextWidth = smallTextPaint.measureText(smallText)
            // Places the small baseline below the big text's descent plus half of its glyph
            // height.
            var yPos = centerY + boundsBig.bottom + boundsBig.height() / 2

            // Keep at least a minimum gap below the big text
            val minSpacing = DimensionUtils.dpToPx(10, resources).toFloat()
            val currentSpacing = yPos - centerY
            // Example: if the computed gap is 6 px and minSpacing is 10 px, yPos moves down 4 px.
            if (currentSpacing < minSpacing) {
                yPos += minSpacing - currentSpacing
            }

            canvas.drawText(smallText!!, centerX - (smallTextWidth / 2), yPos, smallTextPaint)
        }
    }

    private fun drawProgressCircle(canvas: Canvas) {
        // The progress grows symmetrically in both directions from the start angle
        canvas.drawArc(circleProgressBounds, startAngle, progressAngle.toFloat(), false, paintProgress)
        canvas.drawArc(circleProgressBounds, startAngle, -progressAngle.toFloat(), false, paintProgress)
    }

    private fun drawBottomIcon(canvas: Canvas) {
        if (bottomImage != null) {
            // A new scaled bitmap is created on every draw, using the current bottomScaleFactor.
            val sizedImage = Bitmap.createScaledBitmap(bottomImage,
                    (bottomImage!!.width * bottomScaleFactor).toInt(),
                    (bottomImage!!.height * bottomScaleFactor).toInt(), false)

            // Centres the image on the ring's bottom edge, then lifts it if it would overflow the
            // view. Example: bottom 285.5 and image height 60 give 255.5, whose end at 315.5
            // passes 300, so the image moves up to 240.
            var bottomY = circleProgressBounds.bottom - (sizedImage.height / 2f)
            if (bottomY + sizedImage.height > measuredHeight!!) {
                bottomY -= bottomY + sizedImage.height - measuredHeight!!
            }

            canvas.drawBitmap(sizedImage,
                    ((measuredWidth!! / 2f) - (sizedImage.width / 2f)),
                    bottomY, bitmapPaint)
        }
    }

    private fun drawSmallIndicator(canvas: Canvas) {
        var bounds = Rect()
        if (bigText != null) {
            bigTextPaint.getTextBounds(bigText, 0, bigText!!.length, bounds)

            if (indicatorImage != null) {
                // Offsets right of centre by half the text's right bound, then adds a 4dp gap.
                val bigTextXPosition = measuredWidth!!.div(2f) + bounds.right / 2f
                val xPos = bigTextXPosition + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
                // bounds.top is negative, so the bitmap's top lines up with the top of the big
                // text's glyphs on the same baseline that drawTexts uses.
                canvas.drawBitmap(indicatorImage, xPos, (measuredHeight!! / 2f) + bounds.top + STROKE_WIDTH / 2, bitmapPaint)
            }
        }
    }

    /**
     * Reapplies the paints, for example after a change to progressColor, and replays the ring
     * animation from 0. The score text is not re-animated.
     */
    fun updateView() {
        setupCirclesPaint()
        animateProgress()
    }

    private fun animateProgress() {
        val animation = setupAnimator()
        // Object values need an evaluator, which setupAnimator supplies through IntEvaluator.
        animation.setObjectValues(0, finalAnglePercentage.toInt())
        animation.addUpdateListener { valueAnimator ->
            invalidate()
            // invalidate only schedules a redraw, so the angle assigned just after it is already
            // set by the time onDraw runs.
            progressAngle = valueAnimator.animatedValue as Int
        }

        animation.start()
    }

    private fun animateScore() {
        if (bigText != null) {
            val animation = setupAnimator()
            animation.setObjectValues(0, finalScore)

            // Each frame's assignment goes through the bigText setter, which posts a redraw. At
            // interpolated fraction 0.5, a finalScore of 42 shows "21%".
            if (isLoadingData) {
                animation.addUpdateListener { valueAnimator ->
                    bigText = String.format("%s%%", valueAnimator.animatedValue.toString())
                }
            } else {
                animation.addUpdateListener { valueAnimator ->
                    bigText = valueAnimator.animatedValue.toString()
                }
            }

            animation.start()
        }
    }

    /**
     * Runs for one second with ValueAnimator's default interpolator.
     */
    private fun setupAnimator(): ValueAnimator {
        val animation = ValueAnimator()
        animation.setEvaluator(IntEvaluator)
        animation.duration = 1000
        return animation
    }

    /**
     * Texts become empty strings rather than null, so the text and indicator drawing paths still
     * run. bottomImage is kept, and running animators are not cancelled.
     */
    fun reset() {
        smallText = ""
        bigText = ""
        progressPercentage = 0f
        progressAngle = 0
        indicatorImage = null
        invalidate()
    }

    private object IntEvaluator : TypeEvaluator<Int> {

        override fun evaluate(fraction: Float, startValue: Int?, endValue: Int?): Int {
            return interpolate(fraction, startValue!!, endValue!!)
        }

        /**
         * Rounds the linear interpolation. For example, fraction 0.25 from 0 to 135 gives 33.75,
         * which rounds to 34.
         */
        fun interpolate(fraction: Float, startValue: Int?, endValue: Int?): Int {
            val startInt = startValue!!.toInt()
            return Math.round(startInt + fraction * (endValue!! - startInt))
        }
    }

    companion object {
        val ONE_HUNDRED = "100"
    }

}
