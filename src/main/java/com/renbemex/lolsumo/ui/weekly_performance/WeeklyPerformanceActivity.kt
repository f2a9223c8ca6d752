/*
 * Shows the weekly SPI recap for a date range. The user can page to neighbouring weeks, change the
 * game filter and open champion screens. startDate, endDate and gameFilter are this screen's own
 * state: onCreate seeds the dates from the intent, the filter dialog and the week buttons change
 * them, and load() reads all three before asking the presenter again. The presenter drives the
 * screen through the WeeklyPerformanceView callbacks, and each section's show callback hides that
 * section's unlock button. The companion builds launch intents and turns Date values, or a named
 * first day, into yyyy-MM-dd strings.
 */
package com.renbemex.lolsumo.ui.weekly_performance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.analytics.events.NamedEvent
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.analytics.trackers.EventSource
import com.renbemex.lolsumo.domain.model.spi.SpiChampion
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime
import com.renbemex.lolsumo.domain.model.spi.SpiGraph
import com.renbemex.lolsumo.domain.model.spi.SpiLane
import com.renbemex.lolsumo.domain.model.spi.SpiOverall
import com.renbemex.lolsumo.domain.model.spi.WeeklyDates
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.PresenterActivity
import com.renbemex.lolsumo.persistence.PreferencesController
import com.renbemex.lolsumo.ui.dialog.DojoLockDialog
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.invisible
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import com.renbemex.lolsumo.ui.game_filter.GameFilterUtil
import com.renbemex.lolsumo.ui.spi.FeatureUnlockView
import com.renbemex.lolsumo.ui.spi.SpiFeature
import com.renbemex.lolsumo.ui.spi.SpiUtil
import com.github.mikephil.charting.charts.LineChart
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The recap of one week: SPI, trend, lanes, game time and champions, with the weeks before and
 * after it one tap away. Locked, it shows only the overall score.
 */
class WeeklyPerformanceActivity : PresenterActivity(), WeeklyPerformanceView, FeatureUnlockView {

    @Inject lateinit var eventTracker: EventTracker
    @Inject lateinit var preferencesController: PreferencesController
    @Inject lateinit var championTracker: AnalyticsEventTracker<AnalyticsEvent>
    @Inject lateinit var gameTracker: AnalyticsEventTracker<AnalyticEvent>
    @Inject lateinit var presenter: WeeklyPerformancePresenter
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Every new screen starts at ALL, because the filter is never read from the intent. Only the
     * filter dialog changes it.
     */
    private var gameFilter = GameFilter.ALL
    private lateinit var startDate: String
    private lateinit var endDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both companion builders always put both date extras, possibly as empty strings.
        startDate = intent.getStringExtra(START_DATE)
        endDate = intent.getStringExtra(END_DATE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_performance)
        setTitle(R.string.title_weekly_performance)
        // Injection must come before the event below, because that line reads the lateinit
        // gameTracker.
        createComponent().inject(this)
        // The open event records where the screen was launched from, taken from the SOURCE extra.
        gameTracker.sendEvent(NamedEvent(OPEN_EVENT, mapOf(EventSource.SOURCE.label to intent.getStringExtra(SOURCE))))
        findViewById<TextView>(R.id.txtFilterGames).setOnClickListener { chooseFilter() }
        findViewById<View>(R.id.btnShowAll).setOnClickListener {
            // The full champion list gets the current filter and week, so it follows what the user
            // last picked here rather than the launch values.
            startActivity(WeeklyChampionActivity.createIntent(this, gameFilter, startDate, endDate))
        }
        // Each unlock button asks the presenter to unblock one locked section.
        unlockOnClick(R.id.btnUnlockProgression, SpiFeature.GRAPH)
        unlockOnClick(R.id.btnUnlockGame, SpiFeature.GAME_TIME)
        unlockOnClick(R.id.btnUnlockChampion, SpiFeature.CHAMPION)
        // takeView comes before load() so the presenter has a view to answer into.
        presenter.takeView(this)
        load()
    }

    override fun onDestroy() {
        presenter.clearSubscriptions()
        super.onDestroy()
    }

    private fun load() {
        // An empty start date means no week was named, so the heading stays blank instead of
        // showing a range. Otherwise both days are shown in the device's medium date style.
        findViewById<TextView>(R.id.tvWeeklyDate).text = if (startDate.isEmpty()) ""
                else getString(R.string.weekly_date_range, displayDay(startDate), displayDay(endDate))
        findViewById<TextView>(R.id.txtFilterGames).text = GameFilterUtil.filterLabel(gameFilter, resources)
        // Every reload passes the current dates and filter, so paging and filtering both go
        // through this call.
        presenter.loadData(startDate, endDate, gameFilter)
    }

    private fun chooseFilter() {
        // The dialog lists every filter in enum order, so the tapped index maps straight back
        // through filters[which].
        val filters = GameFilter.values()
        AlertDialog.Builder(this)
                .setItems(filters.map { GameFilterUtil.filterLabel(it, resources) }.toTypedArray()) { _, which ->
                    gameFilter = filters[which]
                    // Picking a filter keeps the current week and reloads it.
                    load()
                }
                .show()
    }

    private fun unlockOnClick(buttonId: Int, feature: SpiFeature) {
        findViewById<View>(buttonId).setOnClickListener { presenter.unblockFeature(resources, feature) }
    }

    /**
     * A null week hides the button with invisible rather than gone. The button keeps its space, so
     * the other week button does not shift.
     */
    private fun showWeek(button: Int, week: WeeklyDates?) {
        val view = findViewById<View>(button)
        if (week == null) {
            view.invisible()
        } else {
            view.visible()
            // Tapping replaces the screen's dates with this week's and reloads in place. No new
            // activity is started.
            view.setOnClickListener {
                startDate = week.startDate
                endDate = week.endDate
                load()
            }
        }
    }

    override fun showLoading() {
        // Loading hides an earlier error but leaves weeklyContent as it was, so old content stays
        // under the progress bar.
        findViewById<View>(R.id.txtError).gone()
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visible()
    }

    override fun showContent() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).gone()
        findViewById<View>(R.id.weeklyContent).visible()
    }

    override fun showError() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).gone()
        findViewById<View>(R.id.weeklyContent).gone()
        findViewById<View>(R.id.txtError).visible()
    }

    override fun refresh() {
        // Only the progress bar is hidden. weeklyContent is not shown and an error is not cleared.
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).gone()
    }

    override fun showPagination(nextPage: WeeklyDates?, previousPage: WeeklyDates?) {
        // This runs after each load and rebinds both listeners, so the buttons follow the dates
        // from the latest load.
        showWeek(R.id.btnNextWeek, nextPage)
        showWeek(R.id.btnPreviousWeek, previousPage)
    }

    override fun showGamesPlayed(gamesPlayed: Int) {
        findViewById<TextView>(R.id.tvGamesPlayed).text = getString(R.string.games_played, gamesPlayed.toString())
    }

    override fun showOverall(overall: SpiOverall) {
        SpiUtil.buildOverall(overall, findViewById(R.id.ivBadge), findViewById(R.id.imgWeeklyTrend),
                findViewById(R.id.txtTotalSpi), findViewById(R.id.txtTotalScore), findViewById(R.id.imgChampionBg),
                imageLoader)
        // The background color follows the overall badge, through the same callback the presenter
        // can call on its own.
        showRankColor(overall.badge.colorResource)
    }

    override fun showSpiGraph(graph: SpiGraph) {
        SpiUtil.buildGraph(graph, resources, findViewById<LineChart>(R.id.spiGraph))
        findViewById<View>(R.id.spiGraph).visible()
        // Once the graph is shown, its unlock button is removed.
        findViewById<View>(R.id.btnUnlockProgression).gone()
    }

    override fun showLanes(lanes: List<SpiLane>) {
        SpiUtil.buildLanes(lanes, this, findViewById<View>(R.id.layoutLaneBottom), findViewById<View>(R.id.layoutLaneMid),
                findViewById<View>(R.id.layoutLaneTop), findViewById<View>(R.id.layoutLaneJungle),
                findViewById<LinearLayout>(R.id.llSpiLane), gameFilter)
    }

    override fun showGameTime(gameTime: SpiGameTime) {
        SpiUtil.buildGameTime(gameTime, resources, findViewById<LineChart>(R.id.spiGameGraph),
                findViewById<View>(R.id.layoutEarly), findViewById<View>(R.id.layoutMid), findViewById<View>(R.id.layoutLate))
        findViewById<View>(R.id.llSpiGameInfo).visible()
        findViewById<View>(R.id.btnUnlockGame).gone()
    }

    override fun showChampions(champions: List<SpiChampion>) {
        val list = findViewById<LinearLayout>(R.id.llChampion)
        // Old rows are removed first, so a reload after paging or filtering replaces the list
        // instead of appending to it.
        list.removeAllViews()
        for (champion in champions) {
            // The parent is passed with attachToRoot false. The row gets the list's layout params
            // without being added yet, and addView below adds it once.
            val item = LayoutInflater.from(this).inflate(R.layout.spi_champion_item, list, false)
            SpiUtil.buildChampion(champion, item, imageLoader, this)
            item.setOnClickListener {
                // The click reads the screen's dates and filter when it happens, not when the row
                // was built.
                startActivity(WeeklyChampionDetailActivity.createIntent(this, gameFilter, champion.champion.id,
                        startDate, endDate))
            }
            list.addView(item)
        }
        // Show all appears only with three or more champions. With zero, one or two it is gone.
        findViewById<View>(R.id.btnShowAll).visibility = if (champions.size >= 3) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnUnlockChampion).gone()
    }

    override fun showRankColor(color: Int) {
        // color is a resource id that is resolved to an actual color here. showRoleColor does the
        // same.
        findViewById<View>(R.id.vColorFill).setBackgroundColor(ContextCompat.getColor(this, color))
    }

    override fun showRoleColor(color: Int) {
        findViewById<TextView>(R.id.txtTotalSpi).setTextColor(ContextCompat.getColor(this, color))
    }

    override fun showIcon(iconRes: Int) {
        findViewById<ImageView>(R.id.ivBadge).setImageResource(iconRes)
    }

    override fun showFilterNotice() {
        val notice = findViewById<TextView>(R.id.txtFilterNotice)
        GameFilterUtil.buildFilterTitle(gameFilter, resources, notice)
        notice.visible()
    }

    override fun setAllGamesSelected(allGames: Boolean) {
        // Only true acts, by hiding the notice. false leaves the notice as showFilterNotice last
        // set it.
        if (allGames) findViewById<View>(R.id.txtFilterNotice).gone()
    }

    override fun openPremiumDialog(titleRes: Int, message: CharSequence, imgRes: Int) {
        startActivity(DojoLockDialog.createIntent(this, titleRes, message, imgRes))
    }

    companion object {
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"
        private const val SOURCE = "SOURCE"
        private const val OPEN_EVENT = "weekly_performance_open"
        // The days of a week as the SPI service reads and writes them
        private const val DAY_FORMAT = "yyyy-MM-dd"

        /**
         * Locale.US keeps the digits ASCII whatever the device locale is. A new formatter is made
         * on every call, so no formatter instance is shared.
         */
        private fun day(date: Date): String = SimpleDateFormat(DAY_FORMAT, Locale.US).format(date)

        /**
         * A day that does not parse as yyyy-MM-dd is returned unchanged, and the heading still
         * shows.
         */
        private fun displayDay(day: String): String = try {
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(SimpleDateFormat(DAY_FORMAT, Locale.US).parse(day))
        } catch (e: ParseException) {
            day
        }

        /**
         * Both public builders end here, so every launch carries all three extras.
         */
        private fun intent(context: Context, startDate: String, endDate: String, source: String): Intent =
                Intent(context, WeeklyPerformanceActivity::class.java)
                        .putExtra(START_DATE, startDate)
                        .putExtra(END_DATE, endDate)
                        .putExtra(SOURCE, source)

        /** The week of a weekly performance card of the feed. */
        fun createIntent(context: Context, startDate: Date, endDate: Date, gameCount: Int, source: String): Intent =
                intent(context, day(startDate), day(endDate), source)

        /**
         * The week a weekly push names by its first day; the recap is the active summoner's. A week
         * given otherwise asks for no dates, and the SPI service answers with its latest week.
         */
        fun create(context: Context, id: String, week: String, analyticsValue: String): Intent = try {
            // The end is six days after the first day, which gives a seven-day inclusive range: a
            // start on day 1 gives an end on day 7.
            val start = SimpleDateFormat(DAY_FORMAT, Locale.US).parse(week)
            intent(context, week, day(Date(start.time + TimeUnit.DAYS.toMillis(6))), analyticsValue)
        } catch (e: ParseException) {
            // A parse failure gives empty dates. load() shows them as a blank heading and passes
            // them to the presenter as they are.
            intent(context, "", "", analyticsValue)
        }
    }
}
