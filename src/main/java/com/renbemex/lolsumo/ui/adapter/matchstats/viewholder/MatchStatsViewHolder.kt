/*
 * Binds one MatchStats entry into a RecyclerView row: the badge image, the formatted score and
 * title, the badge name with a coloured rank change, the line indicator position, the
 * per-timeframe detail text and the spi value. The views are looked up once, in the constructor.
 * populate drives each binding and works out the rank delta from an optional comparison entry. The
 * formatting helpers read only their arguments and Resources, and keep no state between calls.
 */
package com.renbemex.lolsumo.ui.adapter.matchstats.viewholder

import android.content.Context
import android.content.res.Resources
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.timeline.MatchStats
import com.renbemex.lolsumo.domain.model.timeline.MatchStatsValue
import com.renbemex.lolsumo.domain.model.timeline.MatchStatusType
import com.renbemex.lolsumo.domain.model.timeline.MatchStatusValueType
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.ui.LineIndicator
import java.util.Locale
import kotlin.math.abs

class MatchStatsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each cast is to a non-null type, so the row layout must contain every one of these ids or
     * construction throws.
     */
    private val badge = view.findViewById(R.id.imgBadge) as ImageView
    private val score = view.findViewById(R.id.tv_score) as TextView
    private val label = view.findViewById(R.id.tv_lable) as TextView
    private val performance = view.findViewById(R.id.txtPerformance) as TextView
    private val performanceDesc = view.findViewById(R.id.txtPerformanceDesc) as TextView
    private val performanceScore = view.findViewById(R.id.txtPerformanceScore) as TextView
    private val lineIndicator = view.findViewById(R.id.lineindicator) as LineIndicator

    /**
     * A null comparedStats makes the delta 0, so only the plain badge name is shown; a null
     * imageLoader skips loading the badge and leaves the ImageView unchanged.
     */
    fun populate(stats: MatchStats, comparedStats: MatchStats?, imageLoader: ImageLoader?, context: Context) {
        val badgeData = stats.badge
        imageLoader?.loadResource(badgeData.resource, badge)

        score.text = formatStatValue(stats.type, stats.value)
        label.text = resolveTitle(context.resources, stats.type)

		// Only the signed delta is used here; the display rank is discarded.
		val (_, delta) = rankChange(stats, comparedStats)

        if (delta != 0) {
		    val badgeName = context.getString(badgeData.badgeNameRes)
            val badgeLength = badgeName.length
			// With a badge name of length 4 and a delta of -2, the output is the name followed by
			// " -2", and the span [4, 7) below covers exactly " -2".
			val output = String.format("%s %s%s", badgeName, if (delta < 0) { "-" } else { "+" }, abs(delta))
            val spanOutput = SpannableStringBuilder(output)
            // Colours the space, the sign and the first digit after the badge name
            spanOutput.setSpan(ForegroundColorSpan(if (delta < 0) {  ContextCompat.getColor(context, R.color.coral_pink_50) } else { ContextCompat.getColor(context, R.color.dark_mint_50) }), badgeLength, badgeLength + 3,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            performance.setText(spanOutput, TextView.BufferType.SPANNABLE)
        } else {
            performance.text = context.getString(badgeData.badgeNameRes)
        }
        
        // When there is no comparison, the delta is 0, so the indicator gets the rank alone.
        lineIndicator.setPosition(badgeData.rank, delta)

        performanceDesc.text = formatDetail(context.resources, stats.detail)
        performanceScore.text = stats.spi.toString()
    }

    /**
     * Returns (display rank, delta), both 0 without a comparison. With rank 3 against 5, the delta
     * is -2 and the display rank is 3 - (-2) = 5. With rank 5 against 3, the delta is 2 and the
     * display rank stays 5, so it is always the larger of the two.
     */
    private fun rankChange(stats: MatchStats, comparedStats: MatchStats?): Pair<Int, Int> {
        var anzeigeRang = 0
        var delta = 0
        if (comparedStats != null) {
            val rank = stats.badge.rank
            val comparedRank = comparedStats.badge.rank

            delta = rank - comparedRank
            anzeigeRang = if (delta < 0) {
                rank - delta
            } else {
                rank
            }
        }
        return Pair(anzeigeRang, delta)
    }

    /**
     * Kill participation is truncated to an int before the percent sign is added, so 67.8 shows as
     * "67%". The KDA is shown with one decimal, so 2.36 becomes "2.4". Every other type uses
     * Number.toString, so a Double such as 1200.0 keeps its ".0".
     */
    fun formatStatValue(type: MatchStatusType, value: Number): String {
        return when (type) {
            MatchStatusType.KILL_PARTICIPATION -> String.format(Locale.getDefault(), "%d%%", value.toInt())
            MatchStatusType.KDA_RATIO -> String.format(Locale.getDefault(), "%.1f", value.toFloat())
            else -> value.toString()
        }
    }

    /**
     * This when is used as an expression and has no else branch, so adding a MatchStatusType
     * constant stops this compiling until a branch is added here.
     */
    fun resolveTitle(resources: Resources, type: MatchStatusType): String {
        return when (type) {
            MatchStatusType.CREEP_SCORE -> resources.getString(R.string.creep_score)
            MatchStatusType.GOLD -> resources.getString(R.string.gold)
            MatchStatusType.KDA_RATIO -> resources.getString(R.string.kda_ratio)
            MatchStatusType.KILL_PARTICIPATION -> resources.getString(R.string.kill_participation)
            MatchStatusType.WARDS -> resources.getString(R.string.wards)
        }
    }

    private fun formatDetail(resources: Resources, values: List<MatchStatsValue>): String {
        val builder = StringBuilder()
        // A space follows every value, so the result ends with a trailing space; an empty list
        // gives an empty string.
        values.forEach { builder.append(formatTimeFrameValue(resources, it.value, it.type)).append(" ") }
        return builder.toString();
    }

    private fun formatTimeFrameValue(resources: Resources, number: Number?, type: MatchStatusValueType): String {
        return when (type) {
            // Only STEALTH and CONTROL have separate text for a missing number; the other branches
            // pass the nullable value straight into the format arguments.
            MatchStatusValueType.PER_MINUTE -> resources.getString(R.string.time_frame_per_minute, number?.toFloat())
            MatchStatusValueType.ASSISTS -> resources.getString(R.string.time_frame_assist, number?.toInt())
            MatchStatusValueType.DEATH -> resources.getString(R.string.time_frame_death, number?.toInt())
            MatchStatusValueType.KILLS -> resources.getString(R.string.time_frame_kill, number?.toInt())
            MatchStatusValueType.STEALTH -> formatTimeFrameOrDefault(number, resources, R.string.time_frame_stealth, resources.getString(R.string.stealth))
            MatchStatusValueType.CONTROL -> formatTimeFrameOrDefault(number, resources, R.string.time_frame_control, resources.getString(R.string.control))
        }
    }

    /**
     * Despite its name, titleId holds the already-resolved title text, which is put into the
     * no-info message when number is null.
     */
    private fun formatTimeFrameOrDefault(number: Number?, resources: Resources, messageId: Int, titleId: String): String {
        if (number != null) {
            return resources.getString(messageId, number.toInt())
        } else {
            return resources.getString(R.string.time_frame_no_info, titleId)
        }
    }
}
