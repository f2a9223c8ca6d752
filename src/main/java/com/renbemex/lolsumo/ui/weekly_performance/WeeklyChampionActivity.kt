/*
 * Reads the game filter and the week's start and end dates from its intent and hands them to
 * WeeklyChampionPresenter, which answers through the WeeklyChampionView callbacks: loading on and
 * off, the champion list, or an error text. The dates stay as the strings received, both for the
 * presenter and for each champion's detail screen, so the week loaded and the week opened are the
 * same. createIntent is the way to start it, since the extra keys are private.
 */
package com.renbemex.lolsumo.ui.weekly_performance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.domain.model.spi.SpiChampion
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.PresenterActivity
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import com.renbemex.lolsumo.ui.spi.ChampionListAdapter
import javax.inject.Inject

/** Every champion played in one week, with its SPI; a tap opens the champion's week. */
class WeeklyChampionActivity : PresenterActivity(), WeeklyChampionView {

    @Inject lateinit var presenter: WeeklyChampionPresenter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var championTracker: AnalyticsEventTracker<AnalyticsEvent>
    @Inject lateinit var gameTracker: AnalyticsEventTracker<AnalyticEvent>

    /**
     * Stays ALL when the intent carries no filter.
     */
    private var gameFilter = GameFilter.ALL
    private lateinit var startDate: String
    private lateinit var endDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read first so that all three fields are set before loadData uses them.
        gameFilter = intent.getParcelableExtra<GameFilter>(CHOSEN_FILTER) ?: GameFilter.ALL
        startDate = intent.getStringExtra(START_DATE)
        endDate = intent.getStringExtra(END_DATE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_champion_spi)
        // Injection follows setContentView and comes before presenter is used.
        createComponent().inject(this)
        presenter.takeView(this)
        presenter.loadData(gameFilter, startDate, endDate)
    }

    override fun onDestroy() {
        presenter.clearSubscriptions()
        super.onDestroy()
    }

    override fun displayChampions(spiChampions: List<SpiChampion>) {
        with(findViewById<RecyclerView>(R.id.listChampions)) {
            // A new layout manager and adapter are set on every call, so a second displayChampions
            // replaces the whole list.
            layoutManager = LinearLayoutManager(this@WeeklyChampionActivity)
            // The click yields a champion id, which opens that champion's detail with this
            // activity's filter and dates.
            adapter = ChampionListAdapter(spiChampions, imageLoader, this@WeeklyChampionActivity) { id ->
                startActivity(WeeklyChampionDetailActivity.createIntent(this@WeeklyChampionActivity, gameFilter, id,
                        startDate, endDate))
            }
        }
    }

    override fun displayLoading() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visible()
    }

    override fun hideLoading() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).gone()
    }

    override fun onResult(result: Int) {
        findViewById<TextView>(R.id.txtError).apply {
            // result is a string resource id; nothing in this activity hides the error text again.
            setText(result)
            visible()
        }
    }

    companion object {
        private const val CHOSEN_FILTER = "CHOSEN_FILTER"
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"

        /**
         * The cast to Parcelable picks the Parcelable overload of putExtra, matching
         * getParcelableExtra in onCreate.
         */
        fun createIntent(context: Context, chosenFilter: GameFilter, startDate: String, endDate: String): Intent =
                Intent(context, WeeklyChampionActivity::class.java)
                        .putExtra(CHOSEN_FILTER, chosenFilter as Parcelable)
                        .putExtra(START_DATE, startDate)
                        .putExtra(END_DATE, endDate)
    }
}
