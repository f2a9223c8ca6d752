/*
 * Shows an activity styled as a rating dialog: picking stars locks the bar and swaps the texts,
 * the button label and the dialog height, depending on whether the rating is below 4. The review
 * button sends an analytics event and opens either a subreddit (below 4) or the store listing. It
 * then finishes with RESULT_OK. "Not now" and back close the dialog without a review. Each of
 * these exits calls applyRate, which loads the stored rating, sets its reviewed flag, increases
 * its not-now count and saves it.
 */
package com.renbemex.lolsumo.ui.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.CrashReporter
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.firebase.MiscEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.help.CustomerHelper
import com.renbemex.lolsumo.inject.InjectableActivity
import com.renbemex.lolsumo.persistence.repository.IRatingRepository
import javax.inject.Inject

class RateDialog : InjectableActivity() {

    @Inject
    lateinit var rateRepository: IRatingRepository

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker<AnalyticsEvent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rating)
        getComponent().inject(this)
        // Touching outside must not dismiss the dialog, so the user can only leave through the
        // button, "not now" or back, and each of those records the outcome via applyRate.
        setFinishOnTouchOutside(false)
        setupView()
    }

    private fun setupView() {
        val ratingBar = findViewById<RatingBar>(R.id.rb_app)
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            changeLayout(rating)
        }
    }

    private fun changeLayout(rating: Float) {
        val ratingBar = findViewById<RatingBar>(R.id.rb_app)
        val txtTitleRate = findViewById<TextView>(R.id.tv_rate_title)
        val txtNotNow = findViewById<TextView>(R.id.tv_not_now)
        val txtSubTitleRate = findViewById<TextView>(R.id.tv_rate_subtitle)
        val txtMsgRate = findViewById<TextView>(R.id.tv_rate_message)
        val btnReview = findViewById<Button>(R.id.bt_review)

        // Making the bar an indicator stops the user from changing the rating after the first
        // pick, so the chosen branch and the rating captured by the click listeners stay fixed.
        ratingBar.setIsIndicator(true)
        txtNotNow.visibility = View.VISIBLE
        txtTitleRate.visibility = View.GONE
        txtSubTitleRate.visibility = View.VISIBLE
        btnReview.visibility = View.VISIBLE

        // 3.5 stars falls into the feedback branch; 4.0 and above gets the store review texts. The
        // same threshold is used again for the dialog height and in onFeedbackReview.
        if (rating < 4) {
            txtSubTitleRate.setText(R.string.help_improve)
            txtMsgRate.setText(R.string.msg_rating_feedback)
            btnReview.setText(R.string.send_feedback)
        } else {
            txtSubTitleRate.setText(R.string.rating_thanks)
            txtMsgRate.setText(R.string.msg_rating_review)
            btnReview.setText(R.string.review)
        }

        setupButtonListener(rating, btnReview, txtNotNow)

        val tvMessageLp = LinearLayout.LayoutParams(findViewById<TextView>(R.id.tv_rate_message)?.layoutParams)
        tvMessageLp.setMargins(0, (resources.getDimension(R.dimen.rating_message_margin).toInt()), 0, 0)

        val dialogW = resources.getDimensionPixelSize(R.dimen.rating_dialog_w)
        val dialogH = if (rating < 4) {
            resources.getDimensionPixelSize(R.dimen.rating_dialog_h)
        } else {
            resources.getDimensionPixelSize(R.dimen.rating_dialog_h_review)
        }

        // The existing params object is changed in place; its width is fixed, and its height comes
        // from the same rating threshold.
        val dialog = findViewById<LinearLayout>(R.id.ll_dialog_rating)
        val drawableLp = dialog.layoutParams
        drawableLp.height = dialogH
        drawableLp.width = dialogW
    }

    private fun setupButtonListener(rating: Float, btnReview: Button, txtNotNow: View) {
        // The order is: send the analytics event, navigate and finish, then record the rating as
        // reviewed.
        btnReview.setOnClickListener {
            analyticsEventTracker.sendEvent(MiscEvent.RateApp())
            onFeedbackReview(rating)
            applyRate(true)
        }
        txtNotNow.setOnClickListener {
            applyRate(false)
            setResult(Activity.RESULT_CANCELED)
            finish()
            overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom)
        }
    }

    private fun onFeedbackReview(rating: Float) {
        if (rating < 4) {
            CustomerHelper.openSubreddit(this)
        } else {
            try {
                // The market: scheme is tried first. If no app handles it,
                // ActivityNotFoundException falls back to the web URL for the same package name.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom)
    }

    override fun onBackPressed() {
        // The parent call finishes the activity before the rating is recorded. No result is set
        // here, so the caller receives Android's default RESULT_CANCELED.
        super.onBackPressed()
        applyRate(false)
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom)
    }

    private fun applyRate(rated: Boolean) {
        try {
            // blockingGet waits on the calling (UI) thread for the stored rating. Any exception
            // from loading, updating or starting the save is caught and only logged, so the dialog
            // still closes.
            val rating = rateRepository.getRating().blockingGet()
            rating.setReviewed(rated)
            // This runs for both outcomes, so the not-now count also grows when the user chooses
            // to review.
            rating.increaseNotNowCount()
            rateRepository.saveRating(rating).subscribe()
        } catch (e: Exception) {
            Log.d("RateDialog", "Error applying rate")
        }
    }
}
