/*
 * Runs the SPI screen as the SpiView that SpiPresenter drives. The fragment attaches a proxy of
 * itself and asks the presenter to load data for the current GameFilter. The presenter then calls
 * back the display and state methods, which fill the progress ring, the superlatives pager, the
 * graphs, the champion rows and the lane views. The first load runs once per created view, gated
 * by dataLoaded, the user-visible hint and the resumed state. A filter picked in the game filter
 * dialog comes back through filterGame and triggers a new load. Locked features get sample data
 * plus unlock buttons that call the presenter's unblockFeature, and the presenter is detached in
 * onDestroy.
 */
package com.renbemex.lolsumo.ui.spi

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.analytics.events.FilterEvent
import com.renbemex.lolsumo.analytics.events.PurchaseEvents
import com.renbemex.lolsumo.analytics.events.SpiEvent
import com.renbemex.lolsumo.analytics.events.SpiSuperlatives
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.firebase.SpiEvents.SpiChampionListEvent
import com.renbemex.lolsumo.analytics.firebase.SpiEvents.SpiProChampionEvent
import com.renbemex.lolsumo.analytics.firebase.SpiEvents.SpiProGameTimeEvent
import com.renbemex.lolsumo.analytics.firebase.SpiEvents.SpiProLaneEvent
import com.renbemex.lolsumo.analytics.firebase.SpiEvents.SpiProTrendEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue
import com.renbemex.lolsumo.analytics.trackers.EventSource
import com.renbemex.lolsumo.domain.model.spi.SpiChampion
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime
import com.renbemex.lolsumo.domain.model.spi.SpiGraph
import com.renbemex.lolsumo.domain.model.spi.SpiLane
import com.renbemex.lolsumo.domain.model.spi.SpiOverall
import com.renbemex.lolsumo.domain.model.superlative.Superlative
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.PresenterFragment
import com.renbemex.lolsumo.persistence.PreferencesController
import com.renbemex.lolsumo.ui.DimensionUtils
import com.renbemex.lolsumo.ui.custom.component.CircularDojoProgress
import com.renbemex.lolsumo.ui.dialog.DojoLockDialog
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.invisible
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import com.renbemex.lolsumo.ui.game_filter.GameFilterDialog
import com.renbemex.lolsumo.ui.game_filter.GameFilterHandler
import com.renbemex.lolsumo.ui.game_filter.GameFilterUtil
import com.renbemex.lolsumo.ui.isValid
import com.renbemex.lolsumo.ui.toProxy
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import com.renbemex.lolsumo.ui.superlatives.SuperlativeDetailActivity
import com.renbemex.lolsumo.ui.superlatives.SuperlativesPagerAdapter
import com.github.mikephil.charting.charts.LineChart
import javax.inject.Inject

class SpiFragment : PresenterFragment(), SpiView, GameFilterHandler {

    @Inject
    @JvmField
    var presenter: SpiPresenter? = null
    /**
     * Reading this or any other lateinit field before inject in onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var imageLoader: ImageLoader
    /**
     * Two trackers are typed by different event families: this one takes the firebase
     * AnalyticsEvent kinds sent on button clicks, and the field two lines down takes the
     * AnalyticEvent kinds for filters, page opens and superlatives.
     */
    @Inject lateinit var analyticsEventTracker: AnalyticsEventTracker<AnalyticsEvent>
    @Inject lateinit var analyticsController: EventTracker
    @Inject lateinit var analytics: AnalyticsEventTracker<AnalyticEvent>
    @Inject lateinit var preferencesController: PreferencesController


    /**
     * Request codes for the activities started from this screen; onActivityResult only forwards to
     * super and does not branch on them.
     */
    private val requestSpiChampion = 4
    private val requestSpiChampionDetail = 5
    private val requestSpiIndex = 6
    private val requestPremiumDialog = 7
    /**
     * The filter used by reload, displayLanes and openSuperlativeDetails; only setupFilterTitle
     * changes it.
     */
    private var gameFilter = GameFilter.ALL
    /**
     * A single Open event instance, sent again each time the page becomes visible after loading
     * started.
     */
    private val spiEvent = SpiEvent.Open()
    private var loaded = false
    /**
     * Guards the automatic first load so that onActivityCreated and setUserVisibleHint together
     * start it at most once per created view.
     */
    private var dataLoaded = false


    // The support library's Fragment has no requireView
    private fun requireView(): View = view ?: throw IllegalStateException("SpiFragment has no view")

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_spi, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before setupView and loadData, since both use the injected trackers
        // and presenter.
        createComponent().inject(this)
        // A restored instance also starts with dataLoaded false, so the new view and presenter
        // get the automatic first load after recreation.
        dataLoaded = false
        val v = view
        // setupView goes through requireView, which throws without a view, so it only runs when
        // the view exists and the fragment is added.
        if (v != null && isAdded) {
            setupView()
        }
        if (preferencesController.contains(GameFilterUtil.ARAM_DIALOG)) {
            preferencesController.remove(GameFilterUtil.ARAM_DIALOG)
        }
        // Loads only when already visible to the user; otherwise the load waits for
        // setUserVisibleHint(true) while resumed.
        if (userVisibleHint) loadData()
    }

    private fun loadData() {
        if (!dataLoaded) {
            // The flag is set before reload runs, so a later call is a no-op even when reload
            // returned early because the fragment was not visible.
            dataLoaded = true
            reload(false)
        }
    }

    private fun setupView() {
        requireView().findViewById<Button>(R.id.btnShowAll).setOnClickListener {
            analyticsEventTracker.sendEvent(SpiChampionListEvent())
            activity?.let {
                // Passes the presenter's current filter, which is null when the presenter is null.
                startActivityForResult(SpiChampionActivity.Companion.createIntent(it, presenter?.getSpiFilter()), requestSpiChampion)
            }
        }
        requireView().findViewById<TextView>(R.id.txtSpiInfo).text =
                DimensionUtils.toCharSequence(resources.getString(R.string.msg_spi_info))
        requireView().findViewById<TextView>(R.id.txtSpiInfo).setOnClickListener {
            // The info text is built through DimensionUtils.toCharSequence before this listener
            // makes it open the index explanation screen.
            startActivityForResult(Intent(activity, SpiPerformanceIndexActivity::class.java), requestSpiIndex)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            // Forces the spinner on; hideLoading, showContent and onPause turn it off again.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = true
            // Refresh uses the presenter's own spiFilter with reloadData, unlike reload, which
            // passes the fragment's gameFilter.
            presenter?.run { reloadData(spiFilter) }
        }

        // Each view setup resets the title and the gameFilter field to ALL.
        setupFilterTitle(GameFilter.ALL)
        requireView().findViewById<LinearLayout>(R.id.llFilterGames).setOnClickListener {
            val dialog = GameFilterDialog().apply {
                // The target fragment gives the dialog a reference to this fragment, which
                // implements GameFilterHandler.
                setTargetFragment(this@SpiFragment, 0)
            }
            dialog.show(fragmentManager, "Game Filter Bottom Sheet Dialog")
        }
        // black_10 is the same background that setAllGamesSelected(true) applies.
        requireView().findViewById<LinearLayout>(R.id.llFilterGames)
            .setBackgroundResource(R.color.black_10)

        setupViewInfo()
    }

    override fun filterGame(gameFilter: GameFilter) {
        applyGameFilter(gameFilter)
    }

    private fun applyGameFilter(gameFilter: GameFilter) {
        // The filter is recorded as a property of the Spi2 filter event before the event is sent.
        FilterEvent.Spi2().apply {
            addFilterProperty(gameFilter)
            analytics.sendEvent(this)
        }
        // Hides the content until the presenter shows it again through hideLoading or showContent.
        requireView().findViewById<LinearLayout>(R.id.llSpiLoadingHide).gone()
        // The title and the field are updated first, so a lane or superlative callback from the
        // new load already sees the new filter.
        setupFilterTitle(gameFilter)
        presenter?.loadData(gameFilter)
    }

    private fun setupFilterTitle(filter: GameFilter) {
        GameFilterUtil.buildFilterTitle(filter, resources, requireView().findViewById<TextView>(R.id.txtFilterGames))
        this.gameFilter = filter
    }

    private fun setupViewInfo() {
        activity?.let {
            SpiUtil.buildSpiInfo(requireView().findViewById<LinearLayout>(R.id.llTotalSpiInfo),
                requireView().findViewById<LinearLayout>(R.id.llChampionSpiInfo),
                requireView().findViewById<LinearLayout>(R.id.llLaneSpiInfo),
                requireView().findViewById<LinearLayout>(R.id.llGameTimeSpiInfo),
                requireView().findViewById<LinearLayout>(R.id.spiTopStatsTxt), resources, it)
        }
    }


    /**
     * The pager can call this before the view exists, so a load only starts when resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (isResumed) { loadData() }
            // If loadData just ran in this same call, dataLoaded is already true, so the first
            // visible, resumed call loads and tracks together. A call that comes before resume
            // sends nothing, and the later load from onActivityCreated tracks no page.
            if (dataLoaded) {
                analytics.sendEvent(spiEvent)
                analyticsController.trackPage("SPI")
            }
        }
    }

    private fun reload(reloadAll: Boolean) {
        // isVisible also needs the view attached to a window and not hidden; otherwise nothing is
        // attached or loaded.
        if (!isVisible) return
        loaded = true
        // The presenter is re-attached with a fresh proxy on every reload and detached only once,
        // in onDestroy.
        presenter?.attach(toProxy(SpiView::class.java))
        // true asks for reloadData and false for loadData; the only shown caller, loadData, passes
        // false.
        if (reloadAll) {
            presenter?.reloadData(gameFilter)
        } else {
            presenter?.loadData(gameFilter)
        }
    }

    private fun getOverallText(overall: SpiOverall): String {
        // For a total of 100 this gives "/ 100", shown beside the value in the ring.
        return "/ " + overall.total.toString()
    }

    override fun displayOverall(overall: SpiOverall) {
        // Without a context the colour cannot be resolved, so the ring is left as it was.
        context?.let {
            val trendRes = SpiUtil.trendIcon(overall.spiTrend, overall.spiStatus)
            // reset clears the previous values before the new ones are set, as displayLoading also
            // does.
            requireView().findViewById<CircularDojoProgress>(R.id.spiProgress).reset()
            requireView().findViewById<CircularDojoProgress>(R.id.spiProgress).setupValues(
                getOverallText(overall),
                overall.value.toString(),
                BitmapFactory.decodeResource(resources, overall.badge.resource),
                BitmapFactory.decodeResource(resources, trendRes),
                overall.valuePercentual() * 100,
                ContextCompat.getColor(it, overall.badge.colorResource)
            )
        }
    }

    override fun displaySuperlatives(superlatives: List<Superlative>) {
        // Every piece of the superlatives area is hidden first, so exactly one of the empty state
        // or the pager ends up shown.
        resetSuperlativeState()
        if (superlatives.isEmpty()) loadEmptySuperlativesState()
        else setupSuperlativePager(superlatives)
    }

    private fun resetSuperlativeState() {
        requireView().findViewById<View>(R.id.spiTopStats).visible()

        requireView().findViewById<ViewPager>(R.id.spiSuperlativesVP).invisible()
        requireView().findViewById<TextView>(R.id.spiSuperlativeNoActivityDesc).invisible()
        requireView().findViewById<TextView>(R.id.spiSuperlativeNoActivityTitle).invisible()
        requireView().findViewById<ImageView>(R.id.spiSuperlativeNoActivityImg).invisible()
        requireView().findViewById<TextView>(R.id.spiSuperlativesLoadingTxt).invisible()
        requireView().findViewById<ContentLoadingProgressBar>(R.id.spiSuperlativesProgressBar).invisible()
    }

    private fun setupSuperlativePager(superlatives: List<Superlative>) {
        requireView().findViewById<ViewPager>(R.id.spiSuperlativesVP)?.let { pager ->
            loadActualSuperlatives(pager, superlatives)
        }
        // The listener only reports swipes: each page selection sends a Swiped event.
        requireView().findViewById<ViewPager>(R.id.spiSuperlativesVP)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {   }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {   }
            override fun onPageSelected(position: Int) {
                analytics.sendEvent(SpiSuperlatives.Swiped())
            }
        })
    }

    private fun loadActualSuperlatives(viewPager: ViewPager, superlatives: List<Superlative>) {
        viewPager.visible()
        // Posting defers the sizing until after layout, when viewPager.width holds the measured
        // width instead of zero.
        viewPager.post(object : Runnable {
            override fun run() {
                val margin = DimensionUtils.dpToPx(16f, resources).toInt()
                val width = DimensionUtils.dpToPx(315f, resources).toInt()
                // clipToPadding false lets the pages draw into the side padding, so the
                // neighbouring pages stay visible.
                viewPager.clipToPadding = false
                viewPager.offscreenPageLimit = 2
                // Centers the current page so the neighbouring pages show at the sides
                val offset = (viewPager.width - width - margin) / 2
                viewPager.setPadding(offset, 0, offset, 0)
                viewPager.adapter = SuperlativesPagerAdapter(superlatives, imageLoader).apply {
                    // Card clicks open the detail screen; any error on the stream goes to
                    // ErrorLogger instead of crashing.
                    clickObservable.subscribe({ openSuperlativeDetails(it) }, ErrorLogger)
                    // Replaces the earlier limit of 2 with the page count, so every superlative
                    // page is kept alive.
                    viewPager.offscreenPageLimit = count
                }
            }
        })
    }

    private fun loadEmptySuperlativesState() {
        requireView().findViewById<TextView>(R.id.spiSuperlativeNoActivityDesc).visible()
        requireView().findViewById<TextView>(R.id.spiSuperlativeNoActivityTitle).visible()
        requireView().findViewById<ImageView>(R.id.spiSuperlativeNoActivityImg).visible()
    }

    private fun openSuperlativeDetails(superlative: Superlative) {
        analytics.sendEvent(SpiSuperlatives.Detail(superlative.kindString))
        val intent = Intent(context, SuperlativeDetailActivity::class.java).apply {
            putExtra(SuperlativeDetailActivity.KEY_ID, superlative.id)
            // The Parcelable cast makes the current filter travel as an extra along with the
            // superlative id.
            putExtra(SuperlativeDetailActivity.GAME_FILTER, gameFilter as Parcelable)
        }
        startActivity(intent)
    }


    override fun displayGraph(graph: SpiGraph) {
        val graphView = requireView().findViewById<LineChart>(R.id.spiGraph)
        SpiUtil.buildGraph(graph, resources, graphView)
    }

    override fun displayChampions(champions: List<SpiChampion>) {
        // Old rows are removed first, so repeated calls replace the list rather than append to it.
        requireView().findViewById<LinearLayout>(R.id.llChampion).removeAllViews()
        for (champion in champions) {
            // The parent is passed only for layout params; the row is attached by the addView
            // below.
            val v = LayoutInflater.from(context).inflate(
                    R.layout.spi_champion_item,
                requireView().findViewById<LinearLayout>(R.id.llChampion),
                    false)
            populateChampionData(champion, v)
            requireView().findViewById<LinearLayout>(R.id.llChampion).addView(v)
        }

        // With 3 or more champions the show-all button appears; with 2 it is invisible but still
        // takes its space.
        if (champions.size >= 3) {
            requireView().findViewById<Button>(R.id.btnShowAll).visible()
        } else {
            requireView().findViewById<Button>(R.id.btnShowAll).invisible()
        }
    }

    private fun populateChampionData(champion : SpiChampion, view : View) {
        context?.run {
            SpiUtil.buildChampion(champion, view, imageLoader, this)
        }
        // The captured activity is the one present when the row was built, and the presenter's
        // filter is read when the row is clicked.
        activity?.let { activity ->
            view.setOnClickListener {
                startActivityForResult(
                        SpiChampionDetailActivity.createIntent(
                                activity,
                                presenter?.getSpiFilter(),
                                champion.champion.id,
                                AnalyticsValue.SPI.label),
                        requestSpiChampionDetail)
            }
        }
    }

    override fun displayLanes(lanes: List<SpiLane>) {
        context?.run {
            // The game filter is handed on together with the four lane views and the lane
            // container.
            SpiUtil.buildLanes(lanes, this,
                    requireView().findViewById<View>(R.id.layoutLaneBottom),
                    requireView().findViewById<View>(R.id.layoutLaneMid),
                    requireView().findViewById<View>(R.id.layoutLaneTop),
                    requireView().findViewById<View>(R.id.layoutLaneJungle),
                    requireView().findViewById<LinearLayout>(R.id.llSpiLane),
                    gameFilter)
        }
    }


    override fun displayTipTooFewGames(show: Boolean) {
        // The show flag and both alert views are passed to SpiUtil, which decides what to show or
        // hide.
        SpiUtil.buildFewGamesError(
            show,
            requireView().findViewById<LinearLayout>(R.id.spiNeededGamesAlert),
            requireView().findViewById<LinearLayout>(R.id.spiNeededGamesRemoveView))
    }

    override fun displayLoading() {
        // Sets the empty badge and a full white ring labelled loading as a placeholder, then hides
        // the content container until hideLoading.
        requireView().findViewById<CircularDojoProgress>(R.id.spiProgress).bottomImage =
            BitmapFactory.decodeResource(resources, R.drawable.badge_empty)
        requireView().findViewById<CircularDojoProgress>(R.id.spiProgress).reset()
        requireView().findViewById<CircularDojoProgress>(R.id.spiProgress).setupValues(
            getString(R.string.loading),
            CircularDojoProgress.ONE_HUNDRED,
            BitmapFactory.decodeResource(resources, R.drawable.icn_empty),
            BitmapFactory.decodeResource(resources, R.drawable.icn_empty),
            100f,
            Color.WHITE,
            true
        )
        requireView().findViewById<TextView>(R.id.txtTotalSpi).text =
            resources.getString(R.string.msg_calculating_spi)
        requireView().findViewById<LinearLayout>(R.id.llSpiLoadingHide).gone()
        // Each load starts without the no-data text; showState shows it for a period with no games.
        requireView().findViewById<TextView>(R.id.txtNoData).gone()
    }

    override fun hideLoading() {
        // Restores the total title that displayLoading replaced with the calculating message.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
        requireView().findViewById<TextView>(R.id.txtTotalSpi).text =
                resources.getString(R.string.total_spi)
        requireView().findViewById<LinearLayout>(R.id.llSpiLoadingHide).visible()
    }

    override fun displayNoData() {
        // The no-data text and the content container are toggled in opposite directions.
        requireView().findViewById<TextView>(R.id.txtNoData).visible()
        requireView().findViewById<LinearLayout>(R.id.llSpiLoadingHide).gone()
    }

    override fun displayError(error: DojoDialogMessage) {
        // Only shows a dialog while the fragment is valid and resumed; otherwise the error is
        // dropped.
        if (isValid(this) && isResumed) {
            val messageDialog = DojoMessageDialog.newInstance(error)
            val previous = fragmentManager?.findFragmentByTag("Error Dialog")
            val ft = fragmentManager?.beginTransaction()
            // Removing any existing dialog under the same tag in the same transaction keeps only
            // one error dialog on screen.
            if (previous != null && ft != null) { ft.remove(previous) }
            ft?.add(messageDialog, "Error Dialog")
            // commitAllowingStateLoss does not throw if state was already saved, at the cost of
            // the dialog possibly being lost on restore.
            ft?.commitAllowingStateLoss()
            // Turns swipe refresh back on so the user can retry.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isEnabled = true
        }
    }

    override fun displayGameTime(gameTime: SpiGameTime) {
        val graphView = requireView().findViewById<LineChart>(R.id.spiGameGraph)
        SpiUtil.buildGameTime(
            gameTime, resources, graphView,
            requireView().findViewById<View>(R.id.layoutEarly),
            requireView().findViewById<View>(R.id.layoutMid),
            requireView().findViewById<View>(R.id.layoutLate))
    }


    override fun displayLockedSpi() {
        // One purchase event, tagged with the SPI source, is shared by all five unlock buttons.
        val event = PurchaseEvents.ScreenSourceEvent().apply { addProperty(EventSource.SOURCE.label, AnalyticsValue.SPI.label) }
        // The show-all button is reused as a second champion unlock button, so both it and
        // btnUnlockChampion map to SpiFeature.CHAMPION.
        val champBtn5 = requireView().findViewById<Button>(R.id.btnShowAll)
        val champBtn1 = requireView().findViewById<Button>(R.id.btnUnlockChampion)
        val timeBtn2 = requireView().findViewById<Button>(R.id.btnUnlockGame)
        val laneBtn3 = requireView().findViewById<Button>(R.id.btnUnlockLane)
        val graphBtn4 = requireView().findViewById<Button>(R.id.btnUnlockProgression)
        // Receives the champion list, both charts, the lane layout and the game info area along
        // with the five buttons.
        SpiUtil.buildLockedSpi(
            requireView().findViewById<LinearLayout>(R.id.llChampion),
            requireView().findViewById<LineChart>(R.id.spiGraph),
            requireView().findViewById<RelativeLayout>(R.id.laneSpiLayout),
            requireView().findViewById<LinearLayout>(R.id.llSpiGameInfo),
            requireView().findViewById<LineChart>(R.id.spiGameGraph),
            champBtn5, champBtn1, timeBtn2, laneBtn3, graphBtn4
        )

        // Each button gets its own firebase event plus the shared purchase event, and calls
        // unblockFeature for its feature when clicked.
        SpiUtil.setupOnClickListener(
            button = champBtn5, spiEvent = SpiProChampionEvent(),
            analyticsEventTracker = analyticsEventTracker,
            analytics = analytics, event = event,
            presenterAction = { presenter?.unblockFeature(resources, SpiFeature.CHAMPION) })
        SpiUtil.setupOnClickListener(
            button = champBtn1, spiEvent = SpiProChampionEvent(),
            analyticsEventTracker = analyticsEventTracker, analytics = analytics,
            event = event, presenterAction = { presenter?.unblockFeature(resources, SpiFeature.CHAMPION) })
        SpiUtil.setupOnClickListener(
            button = timeBtn2, spiEvent = SpiProGameTimeEvent(),
            analyticsEventTracker = analyticsEventTracker, analytics = analytics,
            event = event, presenterAction = { presenter?.unblockFeature(resources, SpiFeature.GAME_TIME) })
        SpiUtil.setupOnClickListener(
            button = laneBtn3, spiEvent = SpiProLaneEvent(),
            analyticsEventTracker = analyticsEventTracker, analytics = analytics,
            event = event, presenterAction = { presenter?.unblockFeature(resources, SpiFeature.LANE) })
        SpiUtil.setupOnClickListener(
            button = graphBtn4, spiEvent = SpiProTrendEvent(),
            analyticsEventTracker = analyticsEventTracker, analytics = analytics,
            event = event, presenterAction = { presenter?.unblockFeature(resources, SpiFeature.GRAPH) })
    }

    override fun openPremiumDialog(titleRes: Int, message: CharSequence, imgRes: Int) {
        context?.let {
            // The premium prompt opens as an activity built by DojoLockDialog.createIntent, under
            // request code 7.
            startActivityForResult(DojoLockDialog.createIntent(it, titleRes, message, imgRes), requestPremiumDialog)
        }
    }

    /**
     * Reuses the total title view, so a later hideLoading overwrites this text with total_spi.
     */
    override fun setTitle(titleRes: Int) = requireView().findViewById<TextView>(R.id.txtTotalSpi).setText(titleRes)

    override fun setDescription(descriptionRes: Int) =
            requireView().findViewById<TextView>(R.id.txtSpiInfo).setText(descriptionRes)

    override fun displayImage(imageRes: Int) {
        // Replaces only the ring's bottom image and leaves its other values alone.
        requireView().findViewById<CircularDojoProgress>(R.id.spiProgress).bottomImage =
                BitmapFactory.decodeResource(resources, imageRes)
    }

    // The locked sections show sample data, dimmed behind their unlock buttons
    override fun showUnlockButton() {
        // displayLockedSpi runs last, after the sample graph, champions and game time are already
        // in the views.
        displayGraph(SpiUtil.mockedSpiProgression())
        displayChampions(SpiUtil.mockChampions())
        displayGameTime(SpiUtil.mockedGameTime())
        displayLockedSpi()
    }

    /**
     * Makes show the same as showContent.
     */
    override fun show() = showContent()

    override fun showState(state: SpiState) {
        // The too-few-games tip follows the flag both ways, while the no-data text is only ever
        // shown here.
        displayTipTooFewGames(state.tooFewGames)
        if (state.noData) displayNoData()
    }

    override fun showContent() {
        // Stops the refresh spinner and shows the content container, without changing the title
        // text as hideLoading does.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
        requireView().findViewById<LinearLayout>(R.id.llSpiLoadingHide).visible()
    }

    override fun showFilterNotice() {
        // The toast repeats whatever filter title setupFilterTitle last wrote.
        Toast.makeText(context, requireView().findViewById<TextView>(R.id.txtFilterGames).text, Toast.LENGTH_SHORT).show()
    }

    /**
     * All games gets the black_10 background, and any narrower filter gets lighter_purple_20.
     */
    override fun setAllGamesSelected(allGames: Boolean) = requireView().findViewById<LinearLayout>(R.id.llFilterGames)
            .setBackgroundResource(if (allGames) R.color.black_10 else R.color.lighter_purple_20)

    override fun showError() = Toast.makeText(context, R.string.error_unexpected, Toast.LENGTH_LONG).show()

    /**
     * The isValid check keeps requireView from being reached when the fragment is no longer valid.
     */
    override fun hideLaneSpi() { if (isValid(this)) requireView().findViewById<LinearLayout>(R.id.llSpiLane).gone() }

    override fun setup5on5LaneInfo(show: Boolean) {
        if (isValid(this)) {
            // invisible rather than gone, so the hidden info text keeps its space in the layout.
            if (show) requireView().findViewById<TextView>(R.id.txt5on5Info).visible()
            else requireView().findViewById<TextView>(R.id.txt5on5Info).invisible()
        }
    }

    override fun onPause() {
        super.onPause()
        // A load runs on through a pause, as onActivityCreated and setUserVisibleHint start no new
        // load while dataLoaded is already true; onDestroy's detach drops the subscriptions.
        loaded = false
        // Uses view? instead of requireView, so a pause without a view does not throw.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)?.isRefreshing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches after super, once per fragment instance, pairing with the attach in reload.
        presenter?.detach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // No request code is handled here; results go straight to the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
