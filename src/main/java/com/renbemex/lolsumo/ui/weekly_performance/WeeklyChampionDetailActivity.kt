/*
 * Shows one champion's SPI detail for a date range. It reads the game filter, champion id and both
 * dates from its launching intent: createIntent writes those four extras under the companion's
 * keys, and onCreate reads them back. onCreate then injects the fields, attaches the screen to the
 * presenter and asks it to load. The presenter answers through the view callbacks, and each one
 * forwards to a display helper inherited from SpiChampionDetailScreen. onDestroy drops the
 * presenter's subscriptions before the base class tears the screen down.
 */
package com.renbemex.lolsumo.ui.weekly_performance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.domain.model.spi.SpiChampion
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime
import com.renbemex.lolsumo.domain.model.spi.SpiGraph
import com.renbemex.lolsumo.domain.model.spi.SpiLane
import com.renbemex.lolsumo.ui.spi.SpiChampionDetailScreen
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import javax.inject.Inject

/** The SPI of one champion over one week: its score, trend, lanes and game time. */
class WeeklyChampionDetailActivity : SpiChampionDetailScreen(), WeeklyChampionDetailView {

    @Inject lateinit var presenter: WeeklyChampionDetailPresenter
    @Inject lateinit var championTracker: AnalyticsEventTracker<AnalyticsEvent>
    @Inject lateinit var gameTracker: AnalyticsEventTracker<AnalyticEvent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The filter is set before super.onCreate, so the base screen's own onCreate already sees
        // the chosen filter. A missing extra falls back to ALL.
        gameFilter = intent.getParcelableExtra<GameFilter>(CHOSEN_FILTER) ?: GameFilter.ALL
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spi_champion_detail)
        // Injection has to come before takeView, because presenter is lateinit and reading it
        // earlier throws.
        createComponent().inject(this)
        presenter.takeView(this)
        // A missing champion id becomes 0, and missing dates arrive as null strings.
        presenter.loadData(gameFilter, intent.getIntExtra(CHAMPION_ID, 0),
                intent.getStringExtra(START_DATE), intent.getStringExtra(END_DATE))
    }

    override fun onDestroy() {
        presenter.clearSubscriptions()
        super.onDestroy()
    }

    override fun reset() = displayLoading()

    override fun setChampionName(name: String) = setTitle(name)

    override fun setSpiGraph(graph: SpiGraph) = displayGraph(graph)

    override fun setLanes(lanes: List<SpiLane>) = displayLanes(lanes)

    override fun setGameTime(gameTime: SpiGameTime) = displayGameTime(gameTime)

    override fun setChampion(champion: SpiChampion) = displayChampion(champion)

    override fun refresh() = hideLoading()

    override fun showError() = showErrorMessage()

    companion object {
        private const val CHOSEN_FILTER = "CHOSEN_FILTER"
        private const val CHAMPION_ID = "CHAMPION_ID"
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"

        // The cast selects the Parcelable overload of putExtra, which matches getParcelableExtra
        // in onCreate.
        fun createIntent(context: Context, chosenFilter: GameFilter, championId: Int, startDate: String,
                         endDate: String): Intent =
                Intent(context, WeeklyChampionDetailActivity::class.java)
                        .putExtra(CHOSEN_FILTER, chosenFilter as Parcelable)
                        .putExtra(CHAMPION_ID, championId)
                        .putExtra(START_DATE, startDate)
                        .putExtra(END_DATE, endDate)
    }
}
