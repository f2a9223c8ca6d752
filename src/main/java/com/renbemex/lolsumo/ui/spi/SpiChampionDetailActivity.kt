/*
 * Opens one champion's SPI for a game filter. createIntent packs the filter, champion id and
 * source into extras. onCreate reads them back, injects, attaches the view to
 * SpiChampionDetailPresenter and asks it to load. Drawing is left to SpiChampionDetailScreen.
 */
package com.renbemex.lolsumo.ui.spi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import javax.inject.Inject

/** The SPI of one champion: its score, trend, lanes, game time and superlatives. */
class SpiChampionDetailActivity : SpiChampionDetailScreen() {

    @Inject lateinit var presenter: SpiChampionDetailPresenter
    @Inject lateinit var analytics: EventTracker
    @Inject lateinit var firebaseEventTracker: AnalyticsEventTracker<AnalyticsEvent>
    @Inject lateinit var eventTracker: AnalyticsEventTracker<AnalyticEvent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so gameFilter, which the base's setTitle and displayLanes
        // use, already holds the chosen filter. A missing extra falls back to ALL.
        gameFilter = intent.getParcelableExtra<GameFilter>(CHOSEN_FILTER) ?: GameFilter.ALL
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spi_champion_detail)
        // Injection comes after setContentView and before presenter is used, since presenter is
        // lateinit and would throw if read earlier.
        createComponent().inject(this)
        presenter.takeView(this)
        // A missing CHAMPION_ID extra reaches loadData as 0.
        presenter.loadData(gameFilter, intent.getIntExtra(CHAMPION_ID, 0))
    }

    override fun onDestroy() {
        presenter.clearSubscriptions()
        super.onDestroy()
    }

    companion object {
        private const val CHOSEN_FILTER = "CHOSEN_FILTER"
        private const val CHAMPION_ID = "CHAMPION_ID"
        private const val SOURCE = "SOURCE"

        @JvmStatic
        fun createIntent(activity: Activity, chosenFilter: GameFilter?, championId: Int, source: String): Intent =
                Intent(activity, SpiChampionDetailActivity::class.java)
                        .putExtra(CHOSEN_FILTER, (chosenFilter ?: GameFilter.ALL) as Parcelable)
                        .putExtra(CHAMPION_ID, championId)
                        .putExtra(SOURCE, source)
    }
}
