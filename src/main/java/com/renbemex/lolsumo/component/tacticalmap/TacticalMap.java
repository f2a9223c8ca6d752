/*
 * Custom view that paints a square lane map with three layers: an optional background drawable,
 * one marker per participant, and three gradient arrows for top, middle and bottom pressure.
 * update stores the pressure map and loads every participant's champion image on an io thread into
 * a cache keyed by champion id. Once the whole list has loaded, it invalidates on the main thread.
 * draw rebuilds MapMetrics from the current size on every pass and reads that cache under a lock,
 * so a marker drawn before its image arrives shows only glow and dot. Blue markers start at the
 * bottom-left of the lane bounds and red ones at the top-right. Red is laid out in a frame turned
 * 180°, so the same shift helpers mirror across the map. Without a pressure map only the
 * background is painted.
 */
package com.renbemex.lolsumo.component.tacticalmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.LaneStatus;
import com.renbemex.lolsumo.domain.model.Participant;
import com.renbemex.lolsumo.domain.model.Pressure;
import com.renbemex.lolsumo.domain.model.PressureMap;
import com.renbemex.lolsumo.domain.model.Side;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

public final class TacticalMap extends View {
    /**
     * Null until set; while null, draw paints only the background and update returns without
     * loading images.
     */
    private PressureMap pressureMap;
    private ImageLoader imageLoader;
    /**
     * Defaults to true; when false, draw skips the map drawable and paints only markers and
     * arrows.
     */
    private boolean shouldDrawMapBackground = true;
    /**
     * Champion bitmaps keyed by champion id. They are written from the io thread in update and
     * read on the main thread in drawChampionPortrait, and both sides synchronize on this map
     * object itself.
     */
    private HashMap<Integer, Bitmap> championImgCache;

    public final PressureMap getPressureMap() {
        return this.pressureMap;
    }

    /**
     * Only stores the map: unlike update, it loads no images and requests no redraw, so portraits
     * appear only for champions already in the cache.
     */
    public final void setPressureMap(PressureMap pressureMap) {
        this.pressureMap = pressureMap;
    }

    public final boolean getShouldDrawMapBackground() {
        return this.shouldDrawMapBackground;
    }

    public final void setShouldDrawMapBackground(boolean shouldDrawMapBackground) {
        this.shouldDrawMapBackground = shouldDrawMapBackground;
    }

    // Preloads the champion images in the background and redraws once all of them are cached.
    public final void update(PressureMap pressureMap, final ImageLoader imageLoader) {
        // Both fields are replaced before the null check, so passing null clears the current map
        // and the next draw shows only the background.
        this.pressureMap = pressureMap;
        this.imageLoader = imageLoader;
        PressureMap currentMap = this.pressureMap;
        if (currentMap == null) {
            return;
        }

        // The inner fromCallable has no scheduler of its own, so loads run one after another on
        // the io thread chosen by subscribeOn. toList waits for all of them. One failed load sends
        // the whole chain to PreloadErrorLogger and skips the invalidate, though images cached
        // before the failure stay in the cache.
        Observable.fromIterable(currentMap.getParticipants()).flatMap(new Function() {
            public final Observable loadChampion(final Participant member) {
                return Observable.fromCallable(new Callable() {
                    public final Bitmap loadImage() throws IOException {
                        return imageLoader.loadBitmap(member.getChampion().getImageUri());
                    }

                    @Override
                    public Object call() throws IOException {
                        return this.loadImage();
                    }
                }).doOnNext(new Consumer() {
                    public final void cacheChampion(Bitmap bitmap) {
                        // Locks the same map that drawChampionPortrait reads. When two
                        // participants share a champion id, the first bitmap stored is kept and
                        // later ones are dropped.
                        synchronized (TacticalMap.getChampionImgCache(TacticalMap.this)) {
                            if(TacticalMap.getChampionImgCache(TacticalMap.this).containsKey(member.getChampion().getId()))
                                return;

                            TacticalMap.getChampionImgCache(TacticalMap.this).put(member.getChampion().getId(), bitmap);
                        }
                    }

                    @Override
                    public void accept(Object bitmap) {
                        this.cacheChampion((Bitmap) bitmap);
                    }
                });
            }

            @Override
            public Object apply(Object participant) {
                return this.loadChampion((Participant) participant);
            }
        }).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            public final void onLoaded(List<Bitmap> picked) {
                invalidate();
            }

            @Override
            public void accept(Object result) {
                this.onLoaded((List<Bitmap>) result);
            }
        }, PreloadErrorLogger.INSTANCE);
    }

    private final void drawParticipants(Canvas canvas, MapMetrics metrics) throws Exception {
        // Per-lane counters, one array per team, recreated on every draw, so the nth participant
        // of a team in the same lane receives index n (0-based). laneAllocations serves every
        // non-blue side and laneAllocationsBlue serves blue.
        int[] laneAllocations = new int[Lane.values().length];
        int[] laneAllocationsBlue = new int[Lane.values().length];
        for (Participant participant : this.pressureMap.getParticipants()) {
            this.drawParticipant(participant, canvas, metrics, laneAllocations, laneAllocationsBlue);
        }

    }

    /**
     * Returns a new bitmap of side 2 × portraitRadius that holds the image cut to a circle. The
     * image is scaled to that square, an opaque circle is drawn on a transparent canvas, and
     * SRC_IN then keeps image pixels only inside the circle. For portraitRadius 20 the result is
     * 40×40 with the circle centered at (20, 20).
     */
    private final Bitmap circularCrop(Bitmap bitmap, MapMetrics metrics) {
        int size = metrics.getPortraitRadius() * 2;
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas cacheCanvas = new Canvas(output);
        Paint cachePaint = new Paint();
        Bitmap cacheImg = Bitmap.createScaledBitmap(bitmap, size, size, true);
        Rect src = new Rect(0, 0, size, size);
        Rect dst = new Rect(0, 0, size, size);
        cachePaint.setAntiAlias(true);
        cacheCanvas.drawARGB(0, 0, 0, 0);
        cachePaint.setColor(0xFF424242);
        cacheCanvas.drawCircle((float)metrics.getPortraitRadius(), (float)metrics.getPortraitRadius(), (float)metrics.getPortraitRadius(), cachePaint);
        // Set after the circle is drawn, so the circle itself paints normally and only the bitmap
        // draw is masked by it.
        cachePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        cacheCanvas.drawBitmap(cacheImg, src, dst, cachePaint);
        return output;
    }

    private final void drawChampionPortrait(Participant participant, Canvas canvas, MapMetrics metrics) {
        canvas.save();
        // Moves the origin so that a portrait drawn from (0, 0) with radius portraitRadius is
        // centered at (glowRadius, glowRadius), the shared center of glow and dot.
        canvas.translate((float)(metrics.getGlowRadius() - metrics.getPortraitRadius()), (float)(metrics.getGlowRadius() - metrics.getPortraitRadius()));
        Bitmap championImage;
        synchronized (this.championImgCache) {
            championImage = this.championImgCache.get(participant.getChampion().getId());
        }
        // A champion not yet cached is skipped for this frame; the invalidate at the end of
        // update's preload repaints it later.
        if (championImage != null) {
            Bitmap cacheChampionImage = this.circularCrop(championImage, metrics);
            canvas.drawBitmap(cacheChampionImage, 0.0F, 0.0F, null);
        }

        canvas.restore();
    }

    private final void drawParticipantDot(Participant participant, Canvas canvas, MapMetrics metrics) {
        Paint cachePaint = new Paint();
        cachePaint.setColor(this.getColorForParticipant(participant));
        // Solid circle of dotRadius at the marker center, painted over the glow and under the
        // portrait.
        canvas.drawCircle((float)metrics.getGlowRadius(), (float)metrics.getGlowRadius(), (float)metrics.getDotRadius(), cachePaint);
    }

    private final void drawParticipantGlow(Participant participant, Canvas canvas, MapMetrics metrics) {
        Paint cachePaint = new Paint();
        // Fades from the participant's color at the center to 0, which is fully transparent, at
        // glowRadius; CLAMP keeps that edge color outside the ring.
        RadialGradient gradient = new RadialGradient((float)metrics.getGlowRadius(), (float)metrics.getGlowRadius(), (float)metrics.getGlowRadius(), this.getColorForParticipant(participant), 0, Shader.TileMode.CLAMP);
        cachePaint.setDither(true);
        cachePaint.setShader(gradient);
        canvas.drawCircle((float)metrics.getGlowRadius(), (float)metrics.getGlowRadius(), (float)metrics.getGlowRadius(), cachePaint);
    }

    private final void drawStrongestChampionCrown(Participant participant, Canvas canvas, MapMetrics metrics) {
        canvas.save();
        Paint cachePaint = new Paint();
        cachePaint.setColor(this.getColorForParticipant(participant));
        // Centers the crown horizontally on the marker; vertically it sits at the dot's lower
        // edge, raised by half the crown radius. The shift by 1 halves with rounding down, so
        // crownRadius 9 gives 4.
        canvas.translate((float)metrics.getGlowRadius(), (float)(metrics.getGlowRadius() + metrics.getDotRadius() - (metrics.getCrownRadius() >> 1)));
        canvas.drawCircle(0.0F, 0.0F, (float)metrics.getCrownRadius(), cachePaint);
        Resources resources = this.getResources();
        Context context = this.getContext();
        Drawable crown = ViewExtensionsKt.getCompatDrawable(resources, com.renbemex.lolsumo.R.drawable.icn_crown, context);
        // The drawable is placed only by the bounds that MapMetrics assigns, read in the
        // coordinates of the translation above.
        metrics.setCrownBounds(crown);
        crown.draw(canvas);
        canvas.restore();
    }

    private final void drawParticipant(Participant participant, Canvas canvas, MapMetrics metrics, int[] laneAllocations, int[] laneAllocationsBlue) throws Exception {
        // All transforms below stack under one save/restore, so their order matters. First the
        // team-corner placement (with a 180° turn for red), then the lane shift in that frame,
        // then a second 180° turn for red that restores upright drawing. For both teams, the glow
        // box from (0, 0) to (2·glowRadius, 2·glowRadius) then lands at the shifted corner.
        canvas.save();
        this.positionForTeam(participant, canvas, metrics);
        int[] teamAllocations;
        // Each team keeps its own counters, so a blue and a red mid laner both take offset index
        // 0.
        if (participant.getTeam() == Side.BLUE) {
            teamAllocations = laneAllocationsBlue;
        } else {
            teamAllocations = laneAllocations;
        }

        this.drawLaneParticipant(participant, canvas, metrics, teamAllocations);
        this.rotateForTeam(participant, canvas);
        this.drawParticipantGlow(participant, canvas, metrics);
        this.drawParticipantDot(participant, canvas, metrics);
        this.drawChampionPortrait(participant, canvas, metrics);
        // Drawn last so the crown sits above the portrait.
        if (participant.getStrongest()) {
            this.drawStrongestChampionCrown(participant, canvas, metrics);
        }

        canvas.restore();
    }

    private final void rotateForTeam(Participant participant, Canvas canvas) {
        if (participant.getTeam() == Side.RED) {
            canvas.rotate(180.0F);
        }

    }

    private final void positionForTeam(Participant participant, Canvas canvas, MapMetrics metrics) {
        if (participant.getTeam() == Side.BLUE) {
            // Blue's glow box starts flush with the bottom-left corner of the lane bounds: y is
            // raised by the box's full height, 2·glowRadius.
            canvas.translate((float)metrics.getLaneBounds().left, (float)(metrics.getLaneBounds().bottom - metrics.getGlowRadius() * 2));
        } else {
            // Red starts flush with the top-right corner. After the 180° turn, local +x points
            // left and local +y points up on screen, so shiftRight and shiftUp move red markers
            // the mirrored way.
            canvas.translate((float)(metrics.getLaneBounds().right - metrics.getGlowRadius() * 2), (float)metrics.getLaneBounds().top);
            canvas.rotate(180.0F);
        }

    }

    private final void drawMapBackground(Canvas canvas, MapMetrics metrics) {
        canvas.save();
        Resources resources = this.getResources();
        Context context = this.getContext();
        Drawable drawable = ViewExtensionsKt.getCompatDrawable(resources, com.renbemex.lolsumo.R.drawable.map, context);
        // The background fills MapBounds, while markers and arrows are laid out from LaneBounds.
        drawable.setBounds(metrics.getMapBounds());
        drawable.draw(canvas);
        canvas.restore();
    }

    // Moves the participant along its lane, depending on how many team mates already occupy that lane.
    private final void drawLaneParticipant(Participant participant, Canvas canvas, MapMetrics metrics, int[] laneAllocations) {
        RoleType roleType = RoleType.Companion.retrieve(participant.getRole());
        TacticalMap.TacticalLane lane = TacticalMap.TacticalLane.Companion.fromRole(roleType);
        int ordinal = lane.ordinal();
        int index = laneAllocations[ordinal];
        // The lane's counter is bumped for every lane, including top and bottom, whose shifts
        // ignore it.
        laneAllocations[ordinal] = index + 1;
        // Only MID and JUNGLE use the counter, so two blue mid laners get getMidOffset(0) and
        // getMidOffset(1). An UNKNOWN lane matches no branch, and the marker stays at its team
        // corner.
        if (lane == TacticalMap.TacticalLane.MID) {
            this.shiftMid(canvas, metrics, index);
        } else if (lane == TacticalMap.TacticalLane.JUNGLE) {
            this.shiftJungle(participant, canvas, metrics, index);
        } else if (lane == TacticalMap.TacticalLane.TOP) {
            // Top uses offset index 0 for everyone: blue moves up the left edge, and red, in its
            // flipped frame, moves left along the top edge.
            if (participant.getTeam() == Side.BLUE) {
                this.shiftUp(canvas, metrics, 0);
            } else {
                this.shiftRight(canvas, metrics, 0);
            }
        } else if (lane == TacticalMap.TacticalLane.BOT) {
            // Bottom and support share the BOT counter, but the offset index comes from the role:
            // 0 for the bottom laner and 1 for support. Red's shiftUp moves down the right edge in
            // its flipped frame, and blue's shiftRight moves right along the bottom edge.
            if (participant.getTeam() == Side.RED) {
                if (roleType == RoleType.SUPPORT) {
                    this.shiftUp(canvas, metrics, 1);
                } else {
                    this.shiftUp(canvas, metrics, 0);
                }
            } else if (roleType == RoleType.SUPPORT) {
                this.shiftRight(canvas, metrics, 1);
            } else {
                this.shiftRight(canvas, metrics, 0);
            }
        }

    }

    private final void shiftUp(Canvas canvas, MapMetrics metrics, int laneIndex) {
        // Negative y is upward in an unflipped frame.
        canvas.translate(0.0F, (float)(-metrics.getLaneOffset(laneIndex)));
    }

    private final void shiftMid(Canvas canvas, MapMetrics metrics, int laneIndex) {
        // Rotating before and after the translate moves the marker getMidOffset along the 45°
        // diagonal: toward the top-right for blue, and toward the bottom-left in red's flipped
        // frame. The axes are then left as they were.
        canvas.rotate(45.0F);
        canvas.translate(0.0F, (float)(-metrics.getMidOffset(laneIndex)));
        canvas.rotate(-45.0F);
    }

    private final void shiftRight(Canvas canvas, MapMetrics metrics, int laneIndex) {
        canvas.translate((float)metrics.getLaneOffset(laneIndex), 0.0F);
    }

    private final void shiftJungle(Participant participant, Canvas canvas, MapMetrics metrics, int laneIndex) {
        if (participant.getTeam() == Side.BLUE) {
            // Blue moves up, tilted 22° toward the right. Red moves along +x tilted 22° upward in
            // its flipped frame, which is left and slightly down on screen.
            canvas.rotate(22.0F);
            canvas.translate(0.0F, (float)(-metrics.getJungleOffset(laneIndex)));
            canvas.rotate(-22.0F);
        } else {
            canvas.rotate(-22.0F);
            canvas.translate((float)metrics.getJungleOffset(laneIndex), 0.0F);
            canvas.rotate(22.0F);
        }

    }

    private final Paint createArrowPaint(Pressure pressure, MapMetrics metrics, LaneStatus laneStatus, float xi, float yi, float xo, float yo) {
        // The gradient follows the straight line between the given points, not the curved path,
        // and CLAMP repeats the end colors beyond them. Positions are null, so the stops from
        // getGradientColors are spaced evenly.
        LinearGradient gradient =
                new LinearGradient(xi, yi, xo, yo, this.getGradientColors(pressure, laneStatus), null, Shader.TileMode.CLAMP);
        Paint shaderPaint = new Paint();
        shaderPaint.setDither(true);
        shaderPaint.setShader(gradient);
        // Stroke only: the path is an open curve or line, drawn strokeWidth thick with square
        // ends.
        shaderPaint.setStyle(Paint.Style.STROKE);
        shaderPaint.setStrokeCap(Paint.Cap.SQUARE);
        shaderPaint.setStrokeWidth(metrics.getStrokeWidth());
        shaderPaint.setStrokeJoin(Paint.Join.ROUND);
        shaderPaint.setAntiAlias(true);
        return shaderPaint;
    }

    private final int[] getGradientColors(Pressure pressure, LaneStatus laneStatus) {
        int[] gradientColors;
        int color = laneStatus.getColor();
        switch(laneStatus) {
            case TIED:
                // TIED fades in and out at both ends (0 is fully transparent), using four evenly
                // spaced stops.
                gradientColors = new int[]{0, color, color, 0};
                break;
            case WINNING:
                // WINNING from blue fades in from the path's start, so the opaque end is the far
                // end; red's data reverses that, and LOSING swaps both cases. In every case the
                // draw*Pressure methods put the arrowhead at the opaque end.
                if (pressure.getFrom() == Side.BLUE) {
                    gradientColors = new int[]{0, color, color};
                } else {
                    gradientColors = new int[]{color, color, 0};
                }
                break;
            case LOSING:
                if (pressure.getFrom() == Side.BLUE) {
                    gradientColors = new int[]{color, color, 0};
                } else {
                    gradientColors = new int[]{0, color, color};
                }
                break;
            default:
                // Any other status value throws.
                throw new NoWhenBranchMatchedException();
        }

        return gradientColors;
    }

    private final void drawTopPressure(Canvas canvas, MapMetrics metrics) {
        canvas.save();
        // A quarter of the stroke width, used as extra inset at the arrow ends.
        float strokeOffset = metrics.getStrokeWidth() / (float)4;
        // Coordinates here are relative to the lane bounds' bottom-left corner set by
        // drawPressureOverlay, with negative y going up. startOffset adds the gap between the
        // lane-bounds and map-bounds bottoms to the first lane offset.
        int leadingOffset = metrics.getLaneBounds().bottom - metrics.getMapBounds().bottom;
        float startOffset = (float)leadingOffset + metrics.getLaneOffset(0);
        float xi = (float)metrics.getGlowRadius() + strokeOffset;
        float yi = metrics.getDotRadius() * (float)-2 - strokeOffset - startOffset;
        // The curve runs from near the bottom-left (xi, yi) to near the top-right (xo, yo). Moving
        // the control point portraitRadius left and up from the midpoint bows it toward the
        // top-left corner.
        float xo = (float)(metrics.getLaneBounds().right - metrics.getLaneBounds().left) - startOffset - metrics.getDotRadius() * (float)2 - strokeOffset;
        float yo = -((float)(metrics.getLaneBounds().bottom - metrics.getLaneBounds().top - metrics.getGlowRadius()) - strokeOffset);
        float controlX = (xo + xi) / (float)2 - metrics.getPortraitRadius();
        float controlY = (yo + yi) / (float)2 - metrics.getPortraitRadius();
        Path rosePath = new Path();
        rosePath.moveTo(xi, yi);
        rosePath.quadTo(controlX, controlY, xo, yo);
        Pressure cPressure = this.pressureMap.getPressure();

        LaneStatus.Companion statusCompanion = LaneStatus.Companion;
        LaneStatus topStatus = statusCompanion.checkStatus$app_liveRelease(this.pressureMap.getPressure().getTop());
        // The gradient endpoints are pushed portraitRadius past each end of the curve along the
        // same diagonal, so the fade spans slightly more than the curve.
        canvas.drawPath(rosePath, this.createArrowPaint(cPressure, metrics, topStatus, xi - metrics.getPortraitRadius(), yi + metrics.getPortraitRadius(), xo + metrics.getPortraitRadius(), yo - metrics.getPortraitRadius()));
        // A value of 0 gets no arrowhead. With blue as the pressure side, a positive top value
        // marks the end (xo, yo) in WINNING color and a negative one marks the start in LOSING
        // color; red swaps the ends.
        if (this.pressureMap.getPressure().getFrom() == Side.BLUE) {
            if (this.pressureMap.getPressure().getTop() > 0) {
                this.drawArrowHeadRight(canvas, xo, yo, metrics.getStrokeWidth(), LaneStatus.WINNING.getColor());
            } else if (this.pressureMap.getPressure().getTop() < 0) {
                this.drawArrowHeadLeft(canvas, xi, yi, metrics.getStrokeWidth(), LaneStatus.LOSING.getColor());
            }
        } else if (this.pressureMap.getPressure().getTop() > 0) {
            this.drawArrowHeadLeft(canvas, xi, yi, metrics.getStrokeWidth(), LaneStatus.WINNING.getColor());
        } else if (this.pressureMap.getPressure().getTop() < 0) {
            this.drawArrowHeadRight(canvas, xo, yo, metrics.getStrokeWidth(), LaneStatus.LOSING.getColor());
        }

        canvas.restore();
    }

    private final void drawArrowHeadLeft(Canvas canvas, float xi, float yi, float strokeWidth, int color) {
        Paint cachePaint = new Paint();
        cachePaint.setStyle(Paint.Style.FILL);
        cachePaint.setColor(color);
        cachePaint.setAntiAlias(true);
        Path rosePath = new Path();
        // Filled triangle whose corners scale with strokeWidth, so the head grows with the line;
        // it hangs below the curve's start. For strokeWidth 10 the corners are (xi, yi + 10), (xi
        // + 4.1, yi + 5.5) and (xi − 6.1, yi + 3.5).
        rosePath.moveTo(xi, yi + strokeWidth);
        rosePath.lineTo(xi + strokeWidth * 0.41F, yi + strokeWidth * 0.55F);
        rosePath.lineTo(xi - strokeWidth * 0.61F, yi + strokeWidth * 0.35F);
        rosePath.close();
        canvas.drawPath(rosePath, cachePaint);
    }

    private final void drawArrowHeadRight(Canvas canvas, float xi, float yi, float strokeWidth, int color) {
        Paint cachePaint = new Paint();
        cachePaint.setStyle(Paint.Style.FILL);
        cachePaint.setColor(color);
        cachePaint.setAntiAlias(true);
        Path rosePath = new Path();
        // The left head with its x and y offsets swapped, so the tip lies strokeWidth to the right
        // of the curve's end.
        rosePath.moveTo(xi + strokeWidth, yi);
        rosePath.lineTo(xi + strokeWidth * 0.55F, yi + strokeWidth * 0.41F);
        rosePath.lineTo(xi + strokeWidth * 0.35F, yi - strokeWidth * 0.61F);
        rosePath.close();
        canvas.drawPath(rosePath, cachePaint);
    }

    private final void drawMidPressure(Canvas canvas, MapMetrics metrics) {
        canvas.save();
        float strokeOffset = metrics.getStrokeWidth() / (float)4;
        int leadingOffset = metrics.getLaneBounds().bottom - metrics.getMapBounds().bottom;
        float startOffset = (float)leadingOffset + metrics.getMidOffset(0);
        // After the 45° turn, the mid arrow is a straight vertical line at x = 0 running along the
        // lane-bounds diagonal from the bottom-left corner.
        canvas.rotate(45.0F);
        double rectDiagonal =
                Math.sqrt(Math.pow((double)metrics.getLaneBounds().width(), 2.0D) + Math.pow((double)metrics.getLaneBounds().height(), 2.0D));
        float yi = -startOffset - metrics.getGlowRadius() - metrics.getDotRadius() - (float)2 * strokeOffset;
        // yo = −diagonal − yi mirrors the start about the diagonal's midpoint at −diagonal/2, so
        // both ends are inset equally. For a diagonal of 1000 and yi = −60, yo = −940.
        float yo = yi - (float)2 * (float)(rectDiagonal / 2.0F + (double)yi);
        Path rosePath = new Path();
        rosePath.moveTo(0.0F, yi);
        rosePath.lineTo(0.0F, yo);
        Pressure cPressure = this.pressureMap.getPressure();

        LaneStatus.Companion statusCompanion = LaneStatus.Companion;
        LaneStatus midStatus = statusCompanion.checkStatus$app_liveRelease(this.pressureMap.getPressure().getMiddle());
        canvas.drawPath(rosePath, this.createArrowPaint(cPressure, metrics, midStatus, 0.0F - metrics.getPortraitRadius(), yi + metrics.getPortraitRadius(), 0.0F + metrics.getPortraitRadius(), yo - metrics.getPortraitRadius()));
        if (this.pressureMap.getPressure().getFrom() == Side.BLUE) {
            if (this.pressureMap.getPressure().getMiddle() > 0) {
                this.drawMidArrowHeadDown(canvas, 0.0F, yo, metrics.getStrokeWidth(), LaneStatus.WINNING.getColor());
            } else if (this.pressureMap.getPressure().getMiddle() < 0) {
                this.drawMidArrowHeadUp(canvas, 0.0F, yi, metrics.getStrokeWidth(), LaneStatus.LOSING.getColor());
            }
        } else if (this.pressureMap.getPressure().getMiddle() > 0) {
            this.drawMidArrowHeadUp(canvas, 0.0F, yi, metrics.getStrokeWidth(), LaneStatus.WINNING.getColor());
        } else if (this.pressureMap.getPressure().getMiddle() < 0) {
            this.drawMidArrowHeadDown(canvas, 0.0F, yo, metrics.getStrokeWidth(), LaneStatus.LOSING.getColor());
        }

        canvas.restore();
    }

    private final void drawMidArrowHeadUp(Canvas canvas, float xi, float yi, float strokeWidth, int color) {
        Paint cachePaint = new Paint();
        cachePaint.setStyle(Paint.Style.FILL);
        cachePaint.setColor(color);
        cachePaint.setAntiAlias(true);
        Path rosePath = new Path();
        // Isosceles triangle with a strokeWidth-wide base at yi + strokeWidth/2 and its tip at yi
        // + strokeWidth, both moved 1 back toward the line. It sits past the start and points away
        // in +y; for strokeWidth 10 the base is at yi + 4 and the tip at yi + 9.
        rosePath.moveTo(xi, yi + strokeWidth - 1.0F);
        rosePath.lineTo(xi + strokeWidth / (float)2, yi + strokeWidth / (float)2 - 1.0F);
        rosePath.lineTo(xi - strokeWidth / (float)2, yi + strokeWidth / (float)2 - 1.0F);
        rosePath.close();
        canvas.drawPath(rosePath, cachePaint);
    }

    private final void drawMidArrowHeadDown(Canvas canvas, float xi, float yi, float strokeWidth, int color) {
        Paint cachePaint = new Paint();
        cachePaint.setStyle(Paint.Style.FILL);
        cachePaint.setColor(color);
        cachePaint.setAntiAlias(true);
        Path rosePath = new Path();
        // The same triangle mirrored past the end, pointing in −y: for strokeWidth 10 the base is
        // at yi − 4 and the tip at yi − 9.
        rosePath.moveTo(xi, yi - strokeWidth + 1.0F);
        rosePath.lineTo(xi + strokeWidth / (float)2, yi - strokeWidth / (float)2 + 1.0F);
        rosePath.lineTo(xi - strokeWidth / (float)2, yi - strokeWidth / (float)2 + 1.0F);
        rosePath.close();
        canvas.drawPath(rosePath, cachePaint);
    }

    private final void drawBottomPressure(Canvas canvas, MapMetrics metrics) {
        canvas.save();
        float strokeOffset = metrics.getStrokeWidth() / (float)4;
        int leadingOffset = metrics.getLaneBounds().bottom - metrics.getMapBounds().bottom;
        float startOffset = (float)leadingOffset + metrics.getLaneOffset(0);
        // The curve runs from just right of the bottom-left (xi, yi) to just below the top-right
        // (xo, yo). The control point moves portraitRadius right and down from the midpoint,
        // bowing the curve toward the bottom-right corner.
        float xi = metrics.getDotRadius() * (float)2 + strokeOffset + startOffset;
        float yi = -(metrics.getGlowRadius() + strokeOffset);
        float yo = -(metrics.getLaneBounds().height() - startOffset - strokeOffset - metrics.getDotRadius() * (float)2);
        float xo = metrics.getLaneBounds().width() - metrics.getGlowRadius() - strokeOffset;
        float controlX = (xo + xi) / (float)2 + metrics.getPortraitRadius();
        float controlY = (yo + yi) / (float)2 + metrics.getPortraitRadius();
        Path rosePath = new Path();
        rosePath.moveTo(xi, yi);
        rosePath.quadTo(controlX, controlY, xo, yo);
        Pressure cPressure = this.pressureMap.getPressure();

        LaneStatus.Companion statusCompanion = LaneStatus.Companion;
        LaneStatus bottomStatus = statusCompanion.checkStatus$app_liveRelease(this.pressureMap.getPressure().getBottom());
        canvas.drawPath(rosePath, this.createArrowPaint(cPressure, metrics, bottomStatus, xi - metrics.getPortraitRadius(), yi + metrics.getPortraitRadius(), xo + metrics.getPortraitRadius(), yo - metrics.getPortraitRadius()));

        // Same end choice as the top arrow: with blue as the pressure side, positive marks (xo,
        // yo) and negative marks (xi, yi); red swaps them.
        if (this.pressureMap.getPressure().getFrom() == Side.BLUE) {
            if (this.pressureMap.getPressure().getBottom() > 0) {
                this.drawBottomArrowHeadLeft(canvas, xo, yo, metrics.getStrokeWidth(), LaneStatus.WINNING.getColor());
            } else if (this.pressureMap.getPressure().getBottom() < 0) {
                this.drawBottomArrowHeadRight(canvas, xi, yi, metrics.getStrokeWidth(), LaneStatus.LOSING.getColor());
            }
        } else if (this.pressureMap.getPressure().getBottom() > 0) {
            this.drawBottomArrowHeadRight(canvas, xi, yi, metrics.getStrokeWidth(), LaneStatus.WINNING.getColor());
        } else if (this.pressureMap.getPressure().getBottom() < 0) {
            this.drawBottomArrowHeadLeft(canvas, xo, yo, metrics.getStrokeWidth(), LaneStatus.LOSING.getColor());
        }

        canvas.restore();
    }

    private final void drawBottomArrowHeadLeft(Canvas canvas, float xi, float yi, float strokeWidth, int color) {
        Paint cachePaint = new Paint();
        cachePaint.setStyle(Paint.Style.FILL);
        cachePaint.setColor(color);
        cachePaint.setAntiAlias(true);
        Path rosePath = new Path();
        // The tip is strokeWidth above the point and 0.1 × strokeWidth to the right, half of
        // (−0.41 + 0.61). For strokeWidth 10 the corners are (xi + 1, yi − 10), (xi − 4.1, yi −
        // 5.5) and (xi + 6.1, yi − 3.5).
        rosePath.moveTo((-strokeWidth * 0.41F + strokeWidth * 0.61F) / (float)2 + xi, yi - strokeWidth);
        rosePath.lineTo(xi + -strokeWidth * 0.41F, yi - strokeWidth * 0.55F);
        rosePath.lineTo(xi + strokeWidth * 0.61F, yi - strokeWidth * 0.35F);
        rosePath.close();
        canvas.drawPath(rosePath, cachePaint);
    }

    private final void drawBottomArrowHeadRight(Canvas canvas, float xi, float yi, float strokeWidth, int color) {
        Paint cachePaint = new Paint();
        cachePaint.setStyle(Paint.Style.FILL);
        cachePaint.setColor(color);
        cachePaint.setAntiAlias(true);
        Path rosePath = new Path();
        // The tip is strokeWidth left of the point, offset 0.1 × strokeWidth in y. For strokeWidth
        // 10 the corners are (xi − 10, yi + 1), (xi − 5.5, yi − 4.1) and (xi − 3.5, yi + 6.1).
        rosePath.moveTo(xi - strokeWidth, (-strokeWidth * 0.41F + strokeWidth * 0.61F) / (float)2 + yi);
        rosePath.lineTo(xi - strokeWidth * 0.55F, yi + -strokeWidth * 0.41F);
        rosePath.lineTo(xi - strokeWidth * 0.35F, yi + strokeWidth * 0.61F);
        rosePath.close();
        canvas.drawPath(rosePath, cachePaint);
    }

    private final void drawPressureOverlay(Canvas canvas, MapMetrics metrics) {
        canvas.save();
        // Sets the shared origin of all three arrows at the lane bounds' bottom-left corner. Each
        // arrow saves and restores its own rotations, so none leaks into the next.
        canvas.translate((float)metrics.getLaneBounds().left, (float)metrics.getLaneBounds().bottom);
        this.drawTopPressure(canvas, metrics);
        this.drawMidPressure(canvas, metrics);
        this.drawBottomPressure(canvas, metrics);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // Rebuilt from the current width and height on every pass.
            MapMetrics metrics = new MapMetrics(this.getWidth(), this.getHeight());
            if (this.shouldDrawMapBackground) {
                this.drawMapBackground(canvas, metrics);
            }

            // Markers are painted before the arrows, so the arrows lie on top of them.
            if (this.pressureMap != null) {
                this.drawParticipants(canvas, metrics);
                this.drawPressureOverlay(canvas, metrics);
            }
        } catch (Exception e) {
            // An exception thrown while painting is logged, and the frame still reaches
            // super.draw; anything painted before the throw stays on the canvas.
            Log.e("map", e.getMessage(), e);
        }

        // Runs after the custom painting, so whatever View.draw paints, such as a set background,
        // lands on top of it.
        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Picks the larger of the two raw spec ints, mode bits included, and passes it for both
        // dimensions, so measured width and height are always equal.
        int biggestSpec = Math.max(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(biggestSpec, biggestSpec);
    }

    private final int getColorForParticipant(Participant participant) {
        Side team = participant.getTeam();
        Side friendlyTeam;
        // A participant counts as a friend when its team equals the pressure's from side. With no
        // map or no pressure, friendlyTeam is null, so every participant with a non-null team gets
        // the enemy color.
        if (this.pressureMap != null && this.pressureMap.getPressure() != null) {
            friendlyTeam = this.pressureMap.getPressure().getFrom();
        } else {
            friendlyTeam = null;
        }
        return team == friendlyTeam
                ? ContextCompat.getColor(this.getContext(), com.renbemex.lolsumo.R.color.tactical_map_friend)
                : ContextCompat.getColor(this.getContext(), com.renbemex.lolsumo.R.color.tactical_map_enemy);
    }

    public TacticalMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cache must exist before update runs, since the background callbacks lock on it.
        this.championImgCache = new HashMap<>();
    }

    // Gives the preloading callbacks access to the image cache.
    public static final HashMap getChampionImgCache(TacticalMap map) {
        return map.championImgCache;
    }

    /**
     * The ordinal indexes the per-team lane counters built in drawParticipants.
     */
    private enum TacticalLane {
        UNKNOWN,
        TOP,
        MID,
        BOT,
        JUNGLE;

        public static final TacticalMap.TacticalLane.Companion Companion = new TacticalMap.TacticalLane.Companion();

        public static final class Companion {
            public final TacticalMap.TacticalLane fromRole(RoleType roleType) {
                TacticalMap.TacticalLane lane;
                // BOTTOM and SUPPORT both map to BOT, so they share its counter. A null role makes
                // the switch throw NullPointerException, and any RoleType constant not listed
                // throws NoWhenBranchMatchedException.
                switch(roleType) {
                    case TOP:
                        lane = TacticalMap.TacticalLane.TOP;
                        break;
                    case JUNGLE:
                        lane = TacticalMap.TacticalLane.JUNGLE;
                        break;
                    case MIDDLE:
                        lane = TacticalMap.TacticalLane.MID;
                        break;
                    case BOTTOM:
                        lane = TacticalMap.TacticalLane.BOT;
                        break;
                    case SUPPORT:
                        lane = TacticalMap.TacticalLane.BOT;
                        break;
                    case UNKNOWN:
                        lane = TacticalMap.TacticalLane.UNKNOWN;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                return lane;
            }

            private Companion() {
            }
        }
    }
}
