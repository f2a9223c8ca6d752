/*
 * Drives the dojo screen: a swipeable pager of enemy champions with a hint pager per enemy, a lane
 * pressure map (live or locked), opponent experience badges and an item build guide. The presenter
 * is attached through a `DojoView` proxy in `onActivityCreated` and pushes results back through
 * the overridden `display…` and `hide…` methods. The fragment feeds the presenter through
 * `activeEnemy()`, which emits each champion the user settles on, and through `refresh`, which
 * reports a lane switch. Screen orientation is shared with a `RotationController` whose state is
 * saved to and restored from the instance bundle, while an `OrientationListener` follows device
 * rotation once a build guide has been shown.
 */
package com.renbemex.lolsumo.ui.dojo

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.support.v4.widget.ContentLoadingProgressBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.events.GameEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.component.tacticalmap.TacticalMap
import com.renbemex.lolsumo.domain.executor.ThreadExecutor
import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.EnumBadge
import com.renbemex.lolsumo.domain.model.Lane
import com.renbemex.lolsumo.domain.model.PressureMap
import com.renbemex.lolsumo.domain.model.TeamMember
import com.renbemex.lolsumo.domain.model.dojo.Game
import com.renbemex.lolsumo.domain.model.dojo.OpponentExperience
import com.renbemex.lolsumo.domain.model.dojo.OpponentExperienceInfo
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.InjectableReactiveFragment
import com.renbemex.lolsumo.network.rest.Guide
import com.renbemex.lolsumo.ui.CircleTransformation
import com.renbemex.lolsumo.ui.DimensionUtils
import com.renbemex.lolsumo.ui.custom.EnumRotation
import com.renbemex.lolsumo.ui.custom.RotationController
import com.renbemex.lolsumo.ui.custom.UIHighlighter
import com.renbemex.lolsumo.ui.custom.UIRotator
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog
import com.renbemex.lolsumo.ui.dojo.item_view.CoreItemsView
import com.renbemex.lolsumo.ui.dojo.item_view.FirstItemsView
import com.renbemex.lolsumo.ui.dojo.item_view.ItemTimelineView
import com.renbemex.lolsumo.ui.dojo.item_view.SkillBadgesView
import com.renbemex.lolsumo.ui.dojo.DojoLaneEnemyInfo
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.invisible
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.lane.DojoView
import com.renbemex.lolsumo.ui.lane.EnemyInfoFragment
import com.renbemex.lolsumo.ui.lane.EnemyLaneSelectionActivity
import com.renbemex.lolsumo.ui.match_detail.MatchActivity
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import com.renbemex.lolsumo.ui.stringFromHtml
import com.renbemex.lolsumo.ui.toProxy
import com.viewpagerindicator.CirclePageIndicator
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.Arrays
import javax.inject.Inject

class DojoFragment : InjectableReactiveFragment(),
    UIRotator,
    LaneRefreshView,
    DojoView {

    /**
     * Filled by `component.inject(this)` in `onActivityCreated`; the nullable fields are used with
     * `?.`, so calls before injection do nothing, while touching the `lateinit` ones earlier would
     * throw.
     */
    @Inject @JvmField var analytics : AnalyticsEventTracker<AnalyticEvent>? = null
    @Inject @JvmField var presenter: DojoPresenter? = null
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var executor : ThreadExecutor
    @Inject @JvmField var uiRotator: RotationController? = null
    @Inject @JvmField var highlighter: UIHighlighter? = null

    /**
     * A PublishSubject does not replay, so only subscribers present at emission see a champion;
     * `activeEnemy()` hands it out through `hide()` so callers cannot push values into it.
     */
    private var enemyChangeSubject = PublishSubject.create<Champion>()
    private var gameId = ""
    /**
     * Replaced each time `displayItemBuild` runs and disabled in `onDestroy`, so at most one
     * listener is enabled at a time.
     */
    private var orientationListener: OrientationListener? = null

    override fun executor(): ThreadExecutor = executor

    /**
     * `attachToRoot` is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dojo, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gameId = arguments?.getString(PARAM_GAME_ID) ?: ""
    }

    /**
     * Order matters: injection must precede any presenter use, `loadData` runs before the rotator
     * restores saved state, and listeners are wired last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        component.inject(this)
        // The presenter talks to this fragment only through a `DojoView` proxy built by `toProxy`.
        presenter?.attachView(toProxy(DojoView::class.java))
        presenter?.loadData()
        savedInstanceState?.let {
            uiRotator?.restoreState(it)
        }
        setupClickListeners()
    }

    /**
     * Stores the rotator's state so `onActivityCreated` can hand it back to `restoreState` after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        uiRotator?.saveState(outState)
    }

    /**
     * When the page becomes visible a view event is tracked; if the view does not exist yet, the
     * button lookup yields null and the landscape event is sent.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            trackBuildGuideView()
        }
    }

    /**
     * Only the portrait layout contains the orientation button, so its presence picks the event:
     * the main event tagged with the game type in portrait, the landscape item guide event
     * otherwise. Unlike lane selection, this subscription is not composed with the executor.
     */
    private fun trackBuildGuideView() {
        if (view?.findViewById<Button>(R.id.buildGuideOrientationBtn) != null) {
            presenter?.game()?.subscribe(
                Consumer { game ->
                    analytics?.sendEvent(GameEvent.Main().apply { addGameType(game.type) })
                },
                GameErrorConsumer()
            )
        } else {
            analytics?.sendEvent(GameEvent.ItemGuideLandscape())
        }
    }

    /**
     * The orientation button first just forces landscape; `displayItemBuild` later replaces this
     * listener with a rotation toggle.
     */
    private fun setupClickListeners() {
        view?.findViewById<TextView>(R.id.txtSwapLane)?.text =
            stringFromHtml(R.string.wrong_matchup_swap_lanes)
        view?.findViewById<Button>(R.id.buildGuideOrientationBtn)?.setOnClickListener {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        view?.findViewById<LinearLayout>(R.id.layoutSwapLane)?.setOnClickListener {
            observeGameForLaneSelection()
        }
        setupHelpers()
    }

    /**
     * Attaches a help dialog to three section headers; when either the activity or the view is
     * missing, none of them is attached.
     */
    private fun setupHelpers() {
        activity?.let { activity ->
            view?.let { view ->
                val baseView = (view.findViewById(R.id.layoutOpponentExperience)
                        as ConstraintLayout?)
                setupHelper(
                    baseView?.findViewById<LinearLayout>(R.id.layoutOpponentTitle),
                    getString(R.string.msg_build_badge_helper_title),
                    getString(R.string.msg_build_badge_helper),
                    activity
                )
                setupHelper(
                    view.findViewById<View>(R.id.layoutPressureMap)
                        ?.findViewById<LinearLayout>(
                            R.id.ll_pressure_headline
                        ),
                    getString(R.string.msg_lane_pressure_badge_helper_title),
                    getString(R.string.msg_lane_pressure_badge_helper),
                    activity
                )
                setupHelper(
                    view.findViewById<View>(R.id.buildGuide)?.findViewById<LinearLayout>(
                        R.id.buildGuideTitle
                    ),
                    getString(R.string.msg_build_lane_helper_title),
                    getString(R.string.msg_build_lane_helper),
                    activity
                )
            }
        }
    }

    /**
     * A null header is skipped silently, so a layout without that section just gets no help
     * dialog.
     */
    private fun setupHelper(view: View?, title: String, helper: String, activity: FragmentActivity) {
        view?.setOnClickListener(HelperClickListener(title, helper, activity))
    }

    /**
     * The game stream is composed with the executor so the result is delivered on the executor's
     * threads before the selection screen opens.
     */
    private fun observeGameForLaneSelection() {
        presenter?.game()?.compose(executor.compose())?.subscribe(
            Consumer { openLaneSelection(it) },
            GameLoadErrorConsumer()
        )
    }

    /**
     * Passes the enemy team, the game's enemies, the four lanes to offer and the player's current
     * lane. The request is started from the activity with `requestLaneCode`, so the result arrives
     * at the activity rather than here.
     */
    private fun openLaneSelection(game: Game) {
        val intent = Intent(activity, EnemyLaneSelectionActivity::class.java)
        intent.putExtras(
            EnemyLaneSelectionActivity.buildArguments(
                game.detail.enemyTeam,
                game.enemies(),
                Arrays.asList(Lane.MIDDLE, Lane.TOP, Lane.BOTTOM, Lane.JUNGLE),
                game.detail.player.lane)
        )
        activity?.startActivityForResult(intent, DojoActivity.companion.requestLaneCode)
        activity?.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    /**
     * Called with the chosen lane; the presenter receives only the enemies' champion ids.
     */
    override fun refresh(playerLane: Lane, enemies: List<TeamMember>) {
        presenter?.laneSwitched(playerLane, enemies.map { it.champion.id } )
    }

    override fun displayLaneSwitch() {
        view?.findViewById<LinearLayout>(R.id.layoutSwapLane)?.visible()
    }

    override fun activeEnemy(): Observable<Champion> = enemyChangeSubject.hide()

    /**
     * Nothing happens when the layout has no enemy info block. With three enemies the pager opens
     * on index 1: for enemies [A, B, C], B is shown first and emitted through
     * `enemyChangeSubject`. With one or two enemies it opens on index 0. An empty list would fail
     * on the index lookup.
     */
    override fun displayEnemyInfoHints(enemies: List<DojoLaneEnemyInfo>) {
        if (view?.findViewById<RelativeLayout>(R.id.layoutEnemyInfo) != null) {
            // with three enemies the middle one is shown first
            val currentIndex = if(enemies.size == 3) 1 else 0
            val currentEnemy = enemies[currentIndex]
            imageLoader.loadWithTransform(
                currentEnemy.teamMember.champion.backgroundUri,
                view?.findViewById(R.id.imgChampionBg),
                CircleTransformation())
            setupChampionPager(enemies, currentIndex)
            enemyChangeSubject.onNext(currentEnemy.teamMember.champion)
            setupHintsPager(currentEnemy.hints)
        }
    }

    /**
     * Both sides get 130dp of padding, and clipping is off so neighbouring pages peek in; the page
     * margin is half of that padding. On a screen with density 2 this gives 260px of padding and
     * 130px of margin.
     */
    private fun setupChampionPager(enemies: List<DojoLaneEnemyInfo>, initialPosition: Int) {
        context?.let {
            // The page listener lets an enemy page move the pager to another position.
            val adapter = DojoEnemyPagerAdapter(enemies.map { it.teamMember }, imageLoader, object: EnemyInfoFragment.PageListener {
                override fun onPositionChanged(position: Int) {
                    val pagerDojoEnemy = view?.findViewById<ViewPager>(R.id.pagerDojoEnemy)!!
                    pagerDojoEnemy.currentItem = position
                }
            }, it)
            val positionOffsetPixels = DimensionUtils.dpToPx(130F, resources).toInt()

            val pagerDojoEnemy = view?.findViewById<ViewPager>(R.id.pagerDojoEnemy)!!
            pagerDojoEnemy.setClipToPadding(false)
            pagerDojoEnemy.setPadding(positionOffsetPixels, 0, positionOffsetPixels, 0)
            pagerDojoEnemy.pageMargin = positionOffsetPixels/2
            pagerDojoEnemy.adapter = adapter

            // Listeners are cleared first because this method runs again on each
            // `displayEnemyInfoHints` call, and stacked listeners would emit the same champion
            // several times.
            pagerDojoEnemy.clearOnPageChangeListeners()
            pagerDojoEnemy.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i1: Int, v: Float, i2: Int) {
                }

                // Each settled page emits its champion to presenter subscribers, refreshes the
                // arrows on the neighbouring pages and rebuilds the hint pager for that enemy.
                override fun onPageSelected(i: Int) {
                    enemyChangeSubject.onNext(enemies[i].teamMember.champion)
                    updateChampionScrollIndicators(i)
                    setupHintsPager(enemies[i].hints)
                    pagerDojoEnemy.currentItem = i
                }


                override fun onPageScrollStateChanged(i: Int) {
                }
            })

            pagerDojoEnemy.currentItem = initialPosition

            adapter.currentItem = initialPosition

            view?.findViewById<RelativeLayout>(R.id.layoutEnemyInfo)!!.visible()
        }
    }

    /**
     * Shows the hint block for one enemy. The offscreen limit equal to the hint count keeps every
     * hint page alive; ViewPager treats values below 1 as 1.
     */
    private fun setupHintsPager(hints: List<String>) {
        view?.findViewById<View>(R.id.hint_pager_layout)?.visibility = View.VISIBLE
        val hintPager = view?.findViewById<View>(R.id.hint_pager) as ViewPager
        hintPager.offscreenPageLimit = hints.size
        // With no hints, a single "no hint" placeholder page is shown instead of an empty pager.
        if(hints.isEmpty()) {
            val hintsToDisplay = hints.toMutableList()
            hintsToDisplay.add(resources.getString(R.string.summoner_hint_content_no_hint))
            hintPager.adapter = HintPagerAdapter(hintsToDisplay, resources)
        } else {
            hintPager.adapter = HintPagerAdapter(hints, resources)
        }
        hintPager.currentItem = 0
        // The indicator is bound to the new adapter at page 0, and `notifyDataSetChanged` redraws
        // its dot count.
        val indicator = view?.findViewById<View>(R.id.indicator) as CirclePageIndicator
        indicator.setViewPager(hintPager, 0)
        indicator.notifyDataSetChanged()

        // The arrows and the indicator are sized from `hints.size`, not from the adapter, so the
        // placeholder case counts as zero hints.
        view?.let { setupHintArrows(it, hints.size) }

        val rightArrow = view?.findViewById<View>(R.id.hints_swipe_right)!!
        val leftArrow = view?.findViewById<View>(R.id.hints_swipe_left)!!
        updateHintsScrollIndicator(hintPager.getCurrentItem(), hints.size, rightArrow, leftArrow, indicator)
    }

    /**
     * Page selections reach this listener through the indicator, which is bound to the hint pager;
     * each one updates the arrow and indicator visibility for the new position.
     */
    private fun setupHintArrows(view: View,
                                hintsNumber: Int) {
        val rightArrow = view.findViewById<View>(R.id.hints_swipe_right)
        val leftArrow = view.findViewById<View>(R.id.hints_swipe_left)
        val hintPager = view.findViewById<View>(R.id.hint_pager) as ViewPager
        val indicator = view.findViewById<View>(R.id.indicator) as CirclePageIndicator
        indicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            var lastPosition = 0
            override fun onPageSelected(position: Int) {
                updateHintsScrollIndicator(position, hintsNumber, rightArrow, leftArrow, indicator)
                lastPosition = position
            }
        })

        rightArrow.setOnClickListener(SwipeRightClickListener(hintPager))
        leftArrow.setOnClickListener(SwipeLeftClickListener(hintPager))
    }

    /**
     * With 3 hints at position 0, the left arrow is invisible, the right arrow is visible and the
     * indicator is shown. At position 2 the right arrow hides. With 0 or 1 hints the indicator is
     * gone.
     */
    private fun updateHintsScrollIndicator(position: Int,
                                           hintsNumber: Int,
                                           rightArrow: View,
                                           leftArrow: View,
                                           indicator: CirclePageIndicator) {
        leftArrow.visibility = (if (position == 0) View.INVISIBLE else View.VISIBLE)
        rightArrow.visibility = (if (position == hintsNumber - 1) View.INVISIBLE else View.VISIBLE)
        indicator.visibility = (if (hintsNumber <= 1) View.GONE else View.VISIBLE)
    }

    enum class ChampionScrollState {
        CURRENT, PREVIOUS, NEXT;
    }

    /**
     * Around the selected page, the previous page shows only its right arrow, the next page shows
     * only its left arrow, and the current page hides both arrows and shows its name and ranking.
     * CURRENT is applied last.
     */
    private fun updateChampionScrollIndicators(position: Int) {
        updateChampionScrollIndicator(position - 1, ChampionScrollState.PREVIOUS)
        updateChampionScrollIndicator(position + 1, ChampionScrollState.NEXT)
        updateChampionScrollIndicator(position, ChampionScrollState.CURRENT)
    }

    /**
     * The array order is right arrow, left arrow, name, ranking. Pages are found by their
     * `viewEnemy<position>` tag, so positions outside the list or pages not yet created yield null
     * and are skipped; for example, position 0 looks for `viewEnemy-1`.
     */
    private fun updateChampionScrollIndicator(position: Int, championScrollState: ChampionScrollState) {
        val championVisibility = when (championScrollState) {
            ChampionScrollState.CURRENT -> intArrayOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE)
            ChampionScrollState.PREVIOUS -> intArrayOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            ChampionScrollState.NEXT -> intArrayOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
        }
        val pager = view?.findViewById<ViewPager>(R.id.pagerDojoEnemy)!!
        // This local `view` shadows the fragment's `view` property for the rest of the method.
        val view = pager.findViewWithTag<View>("viewEnemy$position")
        view?.let {
            it.findViewById<View>(R.id.champion_right_arrow).visibility = championVisibility[0]
            it.findViewById<View>(R.id.champion_left_arrow).visibility = championVisibility[1]
            it.findViewById<View>(R.id.champion_name).visibility = championVisibility[2]
            it.findViewById<View>(R.id.champion_ranking).visibility = championVisibility[3]
        }
    }

    /**
     * The locked state turns off the map's own background, paints a placeholder bitmap and shows
     * the unlock button; nothing happens without a context.
     */
    override fun displayLockedMap() {
        context?.let {
            view?.findViewById<TacticalMap>(R.id.tacticalMap)?.shouldDrawMapBackground = false
            loadLockedMapImage(view?.findViewById(R.id.tacticalMap))
            val unlockMapBtn = view?.findViewById<View>(R.id.btnUnlockLanePressure)
            unlockMapBtn?.visibility = View.VISIBLE
            unlockMapBtn?.setOnClickListener(UnlockClickListener(it, this))

            view?.findViewById<View>(R.id.layoutPressureMap)?.visible()
        }
    }

    /**
     * The load subscription is added to the base class's `disposables`, so it is tracked with the
     * fragment's other subscriptions.
     */
    private fun loadLockedMapImage(tacticalMap: TacticalMap?) {
        context?.let {
            tacticalMap?.let { map ->
                val disposable = imageLoader.loadBitmapAsync(R.drawable.mock_map)
                    ?.subscribe(MapLoadConsumer(it, this, map), MapLoadErrorConsumer())
                disposable?.let { disposables.add(it) }
            }
        }
    }

    override fun displayTacticalMap(pressureMap: PressureMap) {
        view?.findViewById<TacticalMap>(R.id.tacticalMap)?.update(pressureMap, imageLoader)
        view?.findViewById<View>(R.id.layoutPressureMap)?.visible()
    }

    /**
     * The divider is hidden together with the map so no empty separator remains.
     */
    override fun hideTacticalMap() {
        view?.findViewById<View>(R.id.layoutPressureMap)?.gone()
        view?.findViewById<View>(R.id.dividerPressureMap)?.gone()
    }

    /**
     * A null guide hides the build guide block. The `!!` lookup throws if the view or block is
     * missing.
     */
    override fun displayItemBuild(guide: Guide?) {
        if(guide == null) {
            view?.findViewById<View>(R.id.buildGuide)!!.gone()
        } else {
            view?.findViewById<View>(R.id.buildGuide)!!.visible()
            setupBuildGuide(guide)
        }
        // When the orientation button exists (the portrait layout), it now toggles rotation and
        // the rotator is set to PORTRAIT; the elvis branch covers the landscape layout without the
        // button.
        view?.findViewById<Button>(R.id.buildGuideOrientationBtn)?.let {
            it.setOnClickListener { uiRotator?.toggleRotation() }
            uiRotator?.setRotation(EnumRotation.PORTRAIT)
        } ?: uiRotator?.setRotation(EnumRotation.LANDSCAPE)
        // The previous listener is disabled before a new one is created, so repeated calls do not
        // leave several listeners enabled.
        activity?.let { activity ->
            orientationListener?.disable()
            orientationListener = OrientationListener(activity, activity, this).apply { enable() }
        }
    }

    /**
     * These are `UIRotator` callbacks that lock the activity orientation through `DimensionUtils`.
     */
    override fun toLandscape() {
        activity?.let { DimensionUtils.lockLandscape(it) }
    }

    override fun toPortrait() {
        activity?.let { DimensionUtils.lockPortrait(it) }
    }

    /**
     * Each guide section loads from the same `Guide`; sections missing from the layout are
     * skipped.
     */
    private fun setupBuildGuide(buildInfo: Guide) {
        view?.findViewById<ItemTimelineView>(R.id.buildGuideTimeline)?.loadTimeline(buildInfo, imageLoader)
        view?.findViewById<CoreItemsView>(R.id.buildGuideCoreItems)?.loadItems(buildInfo, imageLoader)
        view?.findViewById<FirstItemsView>(R.id.buildGuideFirstItems)?.loadItems(buildInfo, imageLoader)
        view?.findViewById<SkillBadgesView>(R.id.buildGuideSkillBadges)?.loadBadges(buildInfo)
    }

    override fun displayLoading() {
        setEnemyInfoLoading(true)
        displayBadgeLoading()
    }

    /**
     * While loading, the content is made invisible so it keeps its layout space; afterwards the
     * progress bar is set to gone.
     */
    private fun setEnemyInfoLoading(loading: Boolean) {
        if (loading) {
            view?.findViewById<ContentLoadingProgressBar>(R.id.enemyInfoProgress)?.visible()
            view?.findViewById<ImageView>(R.id.imgChampionBg)?.invisible()
            view?.findViewById<ViewPager>(R.id.pagerDojoEnemy)?.invisible()
            view?.findViewById<LinearLayout>(R.id.hint_pager_layout)?.invisible()
        } else {
            view?.findViewById<ContentLoadingProgressBar>(R.id.enemyInfoProgress)?.gone()
            view?.findViewById<ImageView>(R.id.imgChampionBg)?.visible()
            view?.findViewById<ViewPager>(R.id.pagerDojoEnemy)?.visible()
            view?.findViewById<LinearLayout>(R.id.hint_pager_layout)?.visible()
        }
    }

    /**
     * Badges show a loading drawable with placeholder click listeners. `displayOpponentExperience`
     * replaces a listener only for non-EMPTY badges, so an EMPTY badge keeps the placeholder
     * listener.
     */
    override fun displayBadgeLoading() {
        view?.findViewById<ImageView>(R.id.imgChampionBadge)?.let {
            it.setOnClickListener(ChampionBadgeClickListener())
            it.setImageResource(R.drawable.badge_loading)
        }
        view?.findViewById<ImageView>(R.id.imgEnemyBadge)?.let {
            it.setOnClickListener(EnemyBadgeClickListener())
            it.setImageResource(R.drawable.badge_loading)
        }
        view?.findViewById<TextView>(R.id.txtChampionPerformance)?.text =
                getString(R.string.loading)
        view?.findViewById<TextView>(R.id.txtEnemyPerformance)?.text =
                getString(R.string.loading)
    }

    override fun hideLoading() {
        setEnemyInfoLoading(false)
    }

    /**
     * GAME_NOT_FOUND is handed to the hosting `DojoActivity`. Any other error replaces the
     * existing "Error Dialog" in a single transaction, so only one error dialog is shown.
     * `commitAllowingStateLoss` lets this run after state is saved, at the risk of the dialog
     * being lost on restore.
     */
    override fun displayError(error: DojoDialogMessage) {
        if(error.errorType == DojoDialogMessage.ErrorType.GAME_NOT_FOUND) {
            activity?.let { (it as DojoActivity).displayGameNotFound() }
        } else {
            val dialog = DojoMessageDialog.newInstance(error)
            val fragment = fragmentManager?.findFragmentByTag("Error Dialog")
            val trans = fragmentManager?.beginTransaction()
            fragment?.let { f -> trans?.remove(f) }
            trans?.add(dialog, "Error Dialog")
            trans?.commitAllowingStateLoss()
        }
    }

    /**
     * Fills the text and badge image for both sides, then makes each non-EMPTY badge open the
     * match it came from.
     */
    override fun displayOpponentExperience(experience: OpponentExperience) {
        val subject = experience.subject
        val opponent = experience.opponent

        setPerformanceText(subject, view?.findViewById(R.id.txtChampionPerformance))
        setPerformanceText(opponent, view?.findViewById(R.id.txtEnemyPerformance))

        val imgChampionBadge = view?.findViewById<ImageView>(R.id.imgChampionBadge)
        imgChampionBadge?.setImageResource(subject.badge.resource)
        val imgEnemyBadge = view?.findViewById<ImageView>(R.id.imgEnemyBadge)
        imgEnemyBadge?.setImageResource(opponent.badge.resource)

        if(subject.badge != EnumBadge.EMPTY) {
            imgChampionBadge?.setOnClickListener {
                openMatchDetail(subject.matchId)
            }
        }
        if(opponent.badge != EnumBadge.EMPTY) {
            imgEnemyBadge?.setOnClickListener {
                openMatchDetail(opponent.matchId)
            }
        }
    }

    private fun openMatchDetail(matchId: Long) {
        activity?.let {
            startActivity(MatchActivity.createIntent(it, matchId, MatchActivity.MatchOriginScreen.DOJO_SCREEN))
        }
    }

    /**
     * An EMPTY badge gets the plain "recent" message with the champion name. Any other badge gets
     * an HTML message combining the badge name and the champion name.
     */
    private fun setPerformanceText(opponentExperience: OpponentExperienceInfo, textView: TextView?) {
        if (opponentExperience.badge == EnumBadge.EMPTY) {
            textView?.text = getString(R.string.performance_badge_msg_recent, opponentExperience.champion.name)
        } else {
            textView?.text = stringFromHtml(getString(R.string.performance_badge_msg, getString(opponentExperience.badge.badgeNameRes), opponentExperience.champion.name))
        }
    }

    /**
     * The highlighter needs a measured target. If the settings icon has no size yet, a global
     * layout listener is registered to retry once layout has happened.
     */
    override fun showFirstTimeLaneSettings(game: Game) {
        activity?.let { activity ->
            val imgLaneSettings = view?.findViewById<ImageView>(R.id.imgLaneSettings)!!
            if(imgLaneSettings.measuredHeight > 0 && imgLaneSettings.measuredWidth > 0) {
                val contentView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_default_first_time, null)
                highlighter?.dimView(activity!!,
                                                   imgLaneSettings,
                                                   imgLaneSettings.resources.getDrawable(R.drawable.icn_settings),
                                                   contentView,
                                                   LaneSettingsAction(activity, this, game))
            } else {
                imgLaneSettings.viewTreeObserver.addOnGlobalLayoutListener(
                    GameLayoutListener(imgLaneSettings, activity, this, game))
            }
        }
    }

    /**
     * The fragment registers with the rotator on each resume, so rotation callbacks reach it while
     * it is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        uiRotator?.register(this)
    }

    /**
     * Releases the highlighter, stops orientation tracking and drops the rotator so none of them
     * outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        highlighter?.destroy()
        orientationListener?.disable()
        orientationListener = null
        uiRotator = null
    }

    companion object {
        /**
         * This is the argument key that `onCreate` reads the game id from.
         */
        private val PARAM_GAME_ID = "PARAM_GAME_ID"
        private val REQUEST_PREMIUM_DIALOG = 2

        fun createInstance(): DojoFragment {
            return DojoFragment()
        }

    }

}
