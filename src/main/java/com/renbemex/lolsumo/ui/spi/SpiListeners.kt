/*
 * Click listeners for the SPI screens. SpiInfoClickListener opens an OK-only dialog from a pair of
 * title and message resources, and each subclass fixes one pair. The remaining listeners hide an
 * alert, swallow taps on locked champion rows, or record two analytics events before running an
 * unlock action. None keeps state beyond its constructor arguments.
 */
package com.renbemex.lolsumo.ui.spi

import android.content.res.Resources
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Button
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.ui.extensions.gone

/** Hides the "too few games" alert it was given. */
class SpiNeededGamesRemoveListener(private val alert: View) : View.OnClickListener {
    /**
     * Always hides the view given at construction, whichever view was tapped.
     */
    override fun onClick(v: View) = alert.gone()
}

/** Explains one SPI section in a dialog. */
open class SpiInfoClickListener(private val resources: Resources, private val activity: FragmentActivity,
        private val titleRes: Int, private val messageRes: Int) : View.OnClickListener {
    /**
     * A new dialog is built on each tap; the OK button has no listener, so pressing it just closes
     * the dialog.
     */
    override fun onClick(v: View) {
        AlertDialog.Builder(activity)
                .setTitle(resources.getString(titleRes))
                .setMessage(resources.getString(messageRes))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }
}

/**
 * Explains the total SPI; its title reuses the total_spi label.
 */
class TotalSpiInfoClickListener(resources: Resources, activity: FragmentActivity) :
        SpiInfoClickListener(resources, activity, R.string.total_spi, R.string.spi_info_total)

class ChampionSpiInfoClickListener(resources: Resources, activity: FragmentActivity) :
        SpiInfoClickListener(resources, activity, R.string.spi_info_champion_title, R.string.spi_info_champion)

class LaneSpiInfoClickListener(resources: Resources, activity: FragmentActivity) :
        SpiInfoClickListener(resources, activity, R.string.spi_info_lane_title, R.string.spi_info_lane)

class GameTimeSpiInfoClickListener(resources: Resources, activity: FragmentActivity) :
        SpiInfoClickListener(resources, activity, R.string.spi_info_game_time_title, R.string.spi_info_game_time)

class SuperlativeSpiInfoClickListener(resources: Resources, activity: FragmentActivity) :
        SpiInfoClickListener(resources, activity, R.string.spi_info_superlative_title, R.string.spi_info_superlative)

/** Set on the champion rows of a locked SPI: a tap opens no champion detail. */
object LockedChampionClickListener : View.OnClickListener {
    /**
     * Does nothing and returns Unit; one shared instance serves every locked row.
     */
    override fun onClick(v: View) = Unit
}

/** Sends both analytics events, then runs the action (an unlock offer). */
class OnClickTrackingListener(private val button: Button, private val event: AnalyticEvent,
        private val analyticsEventTracker: AnalyticsEventTracker<AnalyticsEvent>,
        private val spiEvent: AnalyticsEvent, private val analytics: AnalyticsEventTracker<AnalyticEvent>,
        private val action: () -> Unit) : View.OnClickListener {
    /**
     * The order is fixed: spiEvent goes to analyticsEventTracker, then event goes to analytics,
     * and only then does action run, so both events are sent before any unlock offer appears; if a
     * send throws, action is skipped.
     */
    override fun onClick(v: View) {
        analyticsEventTracker.sendEvent(spiEvent)
        analytics.sendEvent(event)
        action()
    }
}
