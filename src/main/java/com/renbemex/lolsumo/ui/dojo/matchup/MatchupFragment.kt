/*
 * Shows the matchups for a game, one row per role with each side's champion, rank and lane icon,
 * and expands a row on demand into detail panels with win rate, badges and preferred lanes. Work
 * is split with an injected presenter: the fragment calls loadMatchups or loadMatchupDetail, and
 * the presenter answers through the MatchupView callbacks such as displayLoading, displayTeams,
 * displayMatchupDetail, hideMatchupLoading and displayError. displayTeams finds rows by list index
 * and stores each row's role value in its tag. Later per-role callbacks find the row again by that
 * tag. Whether a row is open is read from the drawable on its arrow image, so the arrow icon and
 * the expand state must change together. Both the onboarding highlight and the presenter's
 * onMatchupsVisible call wait until the data is loaded and the fragment is visible.
 */
package com.renbemex.lolsumo.ui.dojo.matchup

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.ContentLoadingProgressBar
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.events.matchup.BadgeTapEvent
import com.renbemex.lolsumo.analytics.events.matchup.MatchupExpandEvent
import com.renbemex.lolsumo.analytics.events.matchup.MatchupScreenEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.domain.executor.ThreadExecutor
import com.renbemex.lolsumo.domain.model.Lane
import com.renbemex.lolsumo.domain.model.TeamMember
import com.renbemex.lolsumo.domain.model.dojo.Game
import com.renbemex.lolsumo.domain.model.dojo.Matchup
import com.renbemex.lolsumo.domain.model.dojo.MatchupBadge
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetailInfo
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.ui.a.ExpandAnimation
import com.renbemex.lolsumo.ui.base.VisibleDataLoaderFragment
import com.renbemex.lolsumo.ui.custom.UIHighlighter
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog
import com.renbemex.lolsumo.ui.dojo.DojoActivity
import com.renbemex.lolsumo.ui.dojo.LaneRefreshView
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.invisible
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.getBackgroundAndFontColors
import com.renbemex.lolsumo.ui.getLabel
import com.renbemex.lolsumo.ui.lane.EnemyLaneSelectionActivity
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import com.renbemex.lolsumo.ui.stringFromHtml
import com.renbemex.lolsumo.ui.toProxy
import com.makeramen.roundedimageview.RoundedImageView
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class MatchupFragment : VisibleDataLoaderFragment(), MatchupView, LaneRefreshView {

    companion object {
        /**
         * Key that onCreate reads the game id from in the arguments bundle.
         */
        private val gameIdArgument = "PARAM_GAME_ID"

        fun createInstance( ): MatchupFragment {
            val fragment = MatchupFragment()
            return fragment
        }
    }

    /**
     * The lateinit fields are set in init through component().inject(this), and reading one
     * earlier throws UninitializedPropertyAccessException. The nullable fields below are reached
     * through ?. instead, so calls made before injection are skipped without error.
     */
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var executor: ThreadExecutor
    @Inject @JvmField internal var analytics: AnalyticsEventTracker< AnalyticEvent >? = null
    @Inject @JvmField var presenter: MatchupPresenter? = null
    @Inject @JvmField var highlighter: UIHighlighter? = null

    /**
     * Set from the arguments in onCreate. The elvis fallback keeps it non-null when there are no
     * arguments or the key is absent.
     */
    private var gameId: String = ""

    /**
     * The view is inflated with attachToRoot false: the container only supplies layout params, and
     * the framework adds the view itself.
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        return inflater.inflate( R.layout.fragment_dojo_matchup, container, false )
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )
        gameId = arguments?.getString( gameIdArgument ) ?: ""
    }

    override fun onActivityCreated( savedInstanceState: Bundle? ) {
        super.onActivityCreated( savedInstanceState )
        // init runs here and not in onCreate because setupView dereferences view!!, which exists
        // only after onCreateView has returned.
        init()
    }

    /**
     * Every time the page becomes visible a screen event is sent. The presenter is told only if
     * data has already loaded. If the data arrives later, displayTeams makes the same call, so
     * onMatchupsVisible fires once both conditions are true, whichever comes last.
     */
    override fun setUserVisibleHint( isVisibleToUser: Boolean ) {
        super.setUserVisibleHint( isVisibleToUser )
        if( isVisibleToUser ) {
            analytics?.sendEvent( MatchupScreenEvent() )
            if( isDataLoaded( ) ) {
                presenter?.onMatchupsVisible()
            }
        }
    }

    private fun init( ) {
        // Injection has to come first, because presenter is still null before it and attachView
        // would be skipped.
        component().inject( this )
        presenter?.attachView( toProxy( MatchupView::class.java ) )
        setupView()
    }

    private fun setupView( ) {
        val txtSwapLane = view!!.findViewById<TextView>( R.id.txtSwapLane )
        txtSwapLane.text = stringFromHtml( R.string.wrong_matchup_swap_lanes )
        val matchupNotFoundBtn = view!!.findViewById<ImageButton>( R.id.matchupsNotFoundBtn )
        // The retry button shown by displayErrorLoadingMatchups starts the whole matchup load
        // again.
        matchupNotFoundBtn.setOnClickListener {
            presenter?.loadMatchups()
        }
    }

    /**
     * The listener captures this game. Calling it again replaces the listener, so the lane-swap
     * screen always opens with the latest game.
     */
    override fun setupGameInfo( game: Game ) {
        val layoutLaneSwap = view?.findViewById<View>( R.id.layoutLaneSwap )
        layoutLaneSwap?.setOnClickListener {
            openEnemySelectionLane( game )
        }
    }

    private fun openEnemySelectionLane( game: Game ) {
        val intent = Intent( activity, EnemyLaneSelectionActivity::class.java )
        // The selection screen gets the enemy team, the enemies, exactly four lane choices
        // (MIDDLE, TOP, BOTTOM, JUNGLE) and the player's current lane.
        intent.putExtras( EnemyLaneSelectionActivity.buildArguments(
                game.detail.enemyTeam,
                game.enemies( ),
                listOf(Lane.MIDDLE, Lane.TOP, Lane.BOTTOM, Lane.JUNGLE ),
                game.detail.player.lane ) )

        // The activity starts the screen with the request code from DojoActivity, so the result
        // goes to the activity's onActivityResult and not to this fragment.
        activity?.startActivityForResult( intent, DojoActivity.companion.getRequestLaneCode() )
        // overridePendingTransition applies to the transition just started, so it has to follow
        // the start call directly.
        activity?.overridePendingTransition( R.anim.slide_in_from_right, R.anim.slide_out_to_left )
    }

    /**
     * The lane and enemies arguments are not used. A reload happens only if a first load has
     * already completed, and until then the call does nothing.
     */
    override fun refresh( playerLane: Lane, enemies: List< TeamMember > ) {
        if( isDataLoaded( ) ) {
            loadData()
        }
    }

    override fun loadData( ) {
        // The lane-swap row is made visible at the start of every load, before the presenter
        // replies.
        val layoutLaneSwap = view!!.findViewById<View>( R.id.layoutLaneSwap )
        layoutLaneSwap.visible()
        presenter?.loadMatchups()
    }

    /**
     * Returns the injected executor, so it must not be called before init has run.
     */
    override fun executor( ): ThreadExecutor {
        return executor
    }

    override fun displayTeams( matchup: Matchup ) {
        val scrollMatchup = view!!.findViewById<ScrollView>( R.id.scrollMatchup )
        scrollMatchup.visible()

        // Details are matched to rows by position. For example, index 2 fills layoutMiddle, and
        // entries past index 4 get no row and are skipped.
        matchup.detail.forEachIndexed { position, matchupDetail ->
            val layout = retrieveLayoutForIndex(position)
            layout?.apply {
                populateLineInfo(this, matchupDetail)
            }
        }

        // The fragment marks itself loaded only after every row is filled. displayHighlight and
        // refresh depend on that flag.
        onDataLoaded()
        if( isFragmentVisible( ) ) {
            presenter?.onMatchupsVisible( )
        }
    }

    /**
     * The content view is inflated with no parent because the highlighter places it. If layoutTop
     * already has a size, the highlight shows at once. Otherwise it waits for the next layout
     * pass.
     */
    override fun displayOnBoarding( ) {
        // Inflate the content view to be used in the highlighter
        val inflater = LayoutInflater.from( activity )
        val contentView = inflater.inflate( R.layout.dialog_default_first_time, null )
        val textViewMessage = contentView.findViewById<TextView>( R.id.messageDialogMessage )
        textViewMessage.text = resources.getString( R.string.msg_matchup_onboarding )
        // Find the layout for the first position (pre-determined) for Matchups View and
        // add a global layout listener so the highlighter can be displayed over the view when it's available
        val layoutTop = view!!.findViewById<View>( R.id.layoutTop )
        if( layoutTop.measuredHeight > 0 && layoutTop.measuredWidth > 0 ) {
            displayHighlight( contentView )
        } else {
            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout( ) {
                    // The listener removes itself before acting, so later layout passes cannot
                    // show the highlight a second time.
                    layoutTop.viewTreeObserver.removeOnGlobalLayoutListener( this )
                    displayHighlight( contentView )
                }
            }
            layoutTop.viewTreeObserver.addOnGlobalLayoutListener( globalLayoutListener )
        }
    }

    private fun displayHighlight( contentView: View ) {
        // If the fragment is hidden or not yet loaded, nothing happens and the presenter is not
        // told. onHighlightDisplayed is called whenever the activity is present, even if no
        // highlighter was injected.
        if( isFragmentVisible( ) && isDataLoaded( ) ) {
            // Retrieve the activity containing the view
            val activityRef = activity
            if( activityRef != null ) {
                // Retrieve the UIHighlighter
                highlighter?.let {
                    // Get the layout of the top matchup
                    val topMatchupLayout = view!!.findViewById<View>( R.id.layoutTop )
                    val topMatchupLayoutArrow = topMatchupLayout.findViewById<ImageView>( R.id.imgArrowExpand )
                    val topMatchupLayoutArrowDrawable = resources.getDrawable( R.drawable.icn_arrow_down )
                    // Display the highlighter
                    it.dimView( activityRef, topMatchupLayoutArrow, topMatchupLayoutArrowDrawable, contentView ) {
                        // The row is looked up again inside the callback. view!! throws if the
                        // fragment view is gone by the time the callback runs.
                        val topMatchupLayout = view!!.findViewById<View>( R.id.layoutTop )
                        expandOrHideMatchupDetail( topMatchupLayout, RoleType.TOP )
                    }
                }
                // Notify the presenter that the UI has finished presenting the highlight
                presenter?.onHighlightDisplayed()
            }
        }
    }

    /**
     * Rows have a fixed order of top, jungle, middle, bottom and support. Any index outside 0..4
     * gives null.
     */
    private fun retrieveLayoutForIndex( index: Int): View? {
        return when( index ) {
            0 -> view?.findViewById<View>( R.id.layoutTop )
            1 -> view?.findViewById<View>( R.id.layoutJungle )
            2 -> view?.findViewById<View>( R.id.layoutMiddle )
            3 -> view?.findViewById<View>( R.id.layoutBottom )
            4 -> view?.findViewById<View>( R.id.layoutSupport )
            else -> null
        }
    }

    /**
     * Order matters here: displayChampionAndRank sets the tag that retrieveLayoutForRole later
     * searches for, and the row becomes visible only after it is filled.
     */
    private fun populateLineInfo( layout: View, matchupDetail: MatchupDetail ) {
        displayChampionAndRank( layout, matchupDetail.teamDetail, matchupDetail.enemyDetail, matchupDetail )
        displayYourLaneIdentification( matchupDetail, layout )
        setupMatchupExpandListener( layout, matchupDetail )
        layout.visible()
    }

    override fun onStop( ) {
        super.onStop( )
        // Stopping always tears down the highlighter, so an onboarding overlay does not outlive
        // the visible screen.
        highlighter?.destroy( )
    }

    private fun displayChampionAndRank( layout: View, team: MatchupDetailInfo, enemy: MatchupDetailInfo, detail: MatchupDetail ) {
        // When the fragment is detached, the method returns before the tag is set. That row then
        // cannot be found by role, so its detail callbacks do nothing.
        val context = activity ?: return

        // Setup layout TAG according to its role
        layout.tag = detail.role.value

        // Setup Top Champion and Rank TextView
        val txtTeamChampionRank = layout.findViewById<TextView>( R.id.txtTeamChampionRank )
        txtTeamChampionRank.text = getLabel( team.rank, resources )
        // The pair from getBackgroundAndFontColors is used by setupColor as background first and
        // text colour second.
        setupColor( txtTeamChampionRank, getBackgroundAndFontColors( team.rank, context ) )

        val imgTeamChampion = layout.findViewById<RoundedImageView>( R.id.imgTeamChampion )
        imageLoader.load( team.champion.imageUri, imgTeamChampion )

        // Setup Bottom Champion and Rank TextView
        val txtEnemyChampionRank = layout.findViewById<TextView>( R.id.txtEnemyChampionRank )
        txtEnemyChampionRank.text = getLabel( enemy.rank, resources )
        setupColor( txtEnemyChampionRank, getBackgroundAndFontColors( enemy.rank, context ) )

        val imgEnemyChampion = layout.findViewById<RoundedImageView>( R.id.imgEnemyChampion )
        imageLoader.load( enemy.champion.imageUri, imgEnemyChampion )

        // Setup color of image border for top and bottom champions
        val imgTopChampion = layout.findViewById<RoundedImageView>( R.id.imgTeamChampion )
        // imgTopChampion is the same view as imgTeamChampion, found by the same id. Friendly and
        // enemy borders get different colours.
        imgTopChampion.borderColor = ContextCompat.getColor( context, R.color.tactical_map_friend )
        val imgBottomChampion = layout.findViewById<RoundedImageView>( R.id.imgEnemyChampion )
        imgBottomChampion.borderColor = ContextCompat.getColor( context, R.color.red_light )

        val imgLane = layout.findViewById<ImageView>( R.id.imgLane )
        imageLoader.loadResource( laneIcon( detail.role ), imgLane )
    }

    /**
     * mutate() gives this view its own drawable state, so changing its colour does not recolour
     * other views that share the same background resource.
     */
    private fun setupColor( view: TextView, colors: Pair<Int, Int>) {
        val background = view.background?.mutate( )
        val argbColor = colors.first

        // Only shape, gradient and colour drawables are recoloured. Any other background, or none
        // at all, is left as it is, but the text colour below is always set.
        if( background is ShapeDrawable ) {
            val paint = background.paint
            paint.color = argbColor
        } else if( background is GradientDrawable ) {
            background.setColor( argbColor )
        } else if( background is ColorDrawable ) {
            background.color = argbColor
        }
        view.setTextColor( colors.second )
    }

    private fun displayYourLaneIdentification( detail: MatchupDetail, layout: View ) {
        // For the player's own role, the label and tooltip are shown and the popup scales from 0
        // to 1 around its centre. For every other role they are made invisible, which keeps their
        // space in the layout.
        if( detail.yourRole ) {
            // Create animation to display the TextView.
            val matchupAnim = ScaleAnimation(
                    0f, 1f, // Start and end values for the X axis scaling
                    0f, 1f, // Start and end values for the Y axis scaling
                    Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                    Animation.RELATIVE_TO_SELF, 0.5f ) // Pivot point of Y scaling

            // The bounce takes one second, so the popup overshoots and settles within 1000 ms.
            matchupAnim.duration = 1000
            matchupAnim.interpolator = BounceInterpolator( )

            val txtPlayerLane = layout.findViewById<TextView>( R.id.txtYourLane )
            txtPlayerLane.visible()
            val viewYourLaneToolTip = layout.findViewById<View>( R.id.viewYourLaneToolTip )
            viewYourLaneToolTip.visible()

            val layoutYourRolePopup = layout.findViewById<LinearLayout>( R.id.layoutYourRolePopup )
            layoutYourRolePopup.startAnimation( matchupAnim )
        } else {
            val txtPlayerLane = layout.findViewById<TextView>( R.id.txtYourLane )
            txtPlayerLane.invisible()
            val viewYourLaneToolTip = layout.findViewById<View>( R.id.viewYourLaneToolTip )
            viewYourLaneToolTip.invisible()
        }
    }

    private fun setupMatchupExpandListener( layoutContent: View, matchupDetail: MatchupDetail ) {
        val imgExpand = layoutContent.findViewById<ImageView>( R.id.imgArrowExpand )
        // The listener captures this row's role, which is passed on when the detail is requested.
        imgExpand.setOnClickListener {
            expandOrHideMatchupDetail( layoutContent, matchupDetail.role )
        }
    }

    private fun expandOrHideMatchupDetail( layoutContent: View, type: RoleType ) {
        val imgExpand = layoutContent.findViewById<View>( R.id.imgArrowExpand ) as ImageView
        // shouldExpandLayout flips the arrow as a side effect, so this call both reads and changes
        // the row state.
        val shouldExpandDetail = shouldExpandLayout( imgExpand )
        if( shouldExpandDetail ) {
            // The presenter answers with displayMatchupDetail, or with hideMatchupLoading, which
            // runs this same toggle again.
            presenter?.loadMatchupDetail( type )

            val playerDetailLayout = layoutContent.findViewById<View>( R.id.matchupTeamInfoLayout )
            // Both panels stay hidden until detail data arrives. Once the expand animation ends, a
            // still-hidden team panel brings up the progress bar.
            playerDetailLayout.gone()
            val enemyDetailLayout = layoutContent.findViewById<View>( R.id.matchupEnemyInfoLayout )
            enemyDetailLayout.gone()

            analytics?.sendEvent( MatchupExpandEvent( ) )
        } else {
            val progress = layoutContent.findViewById<ContentLoadingProgressBar>( R.id.progress )
            // On collapse the spinner is hidden in case a detail request is still in progress.
            progress.gone()
        }
        setupExpandCompactAnimation( layoutContent, shouldExpandDetail )
    }

    /**
     * This re-runs the toggle. After an expand the arrow points up, so the call collapses the row.
     * For example, after TOP is expanded, hideMatchupLoading(TOP) hides the spinner and animates
     * the row shut.
     */
    override fun hideMatchupLoading( roleType: RoleType ) {
        val layout = retrieveLayoutForRole( roleType )
        if( layout != null ) {
            expandOrHideMatchupDetail( layout, roleType )
        }
    }

    private fun retrieveLayoutForRole( type: RoleType ): View? {
        // Rows are searched in index order, and the first whose tag equals the role value wins.
        // Rows never filled have no tag and are skipped, and the result is null when nothing
        // matches.
        for( index in 0..4 ) {
            val layout = retrieveLayoutForIndex( index )
            if( layout?.tag == type.value ) {
                return layout
            }
        }
        return null
    }

    override fun displayMatchupDetail( detail: MatchupDetail, role: RoleType, showBadgePopup: Boolean ) {
        val layout: View? = retrieveLayoutForRole( role )
        // A role with no row on screen is ignored.
        if( layout != null ) {
            displayDetailInformation( layout, detail, showBadgePopup )
        }
    }

    /**
     * The team side may show the first badge popup. The enemy side never does, and it uses the
     * enemy separator style. The spinner is hidden once both panels are filled.
     */
    private fun displayDetailInformation( layout: View, matchup: MatchupDetail, showPopup: Boolean ) {

        val teamMatchupDetail = layout.findViewById<View>( R.id.matchupTeamInfoLayout )
        setupDetailLayout( teamMatchupDetail, matchup.teamDetail, showPopup )

        val enemyMatchupDetail = layout.findViewById<View>( R.id.matchupEnemyInfoLayout )
        setupDetailLayout( enemyMatchupDetail, matchup.enemyDetail, false, true )

        val progress = layout.findViewById<ContentLoadingProgressBar>( R.id.progress )
        progress.gone()
    }

    private fun setupDetailLayout( detailLayout: View, matchupDetail: MatchupDetailInfo, showPopup: Boolean,
                                   enemyLayout: Boolean = false ) {
        detailLayout.visible()
        setupDetailWinRate( detailLayout, matchupDetail )
        setupDetailBadges( detailLayout, matchupDetail, showPopup )
        setupDetailLanes( detailLayout, matchupDetail )
        // Only the enemy panel swaps its separator backgrounds. The team panel keeps the
        // backgrounds from the layout file.
        if( enemyLayout ) {
            detailLayout.findViewById<View>( R.id.firstSeparator ).setBackgroundResource( R.drawable.matchup_enemy_separator_gradient )
            detailLayout.findViewById<View>( R.id.secondSeparator ).setBackgroundResource( R.drawable.matchup_enemy_separator_gradient )
            detailLayout.findViewById<View>( R.id.thirdSeparator ).setBackgroundResource( R.drawable.matchup_enemy_separator_gradient )
        }
        detailLayout.findViewById<View>( R.id.firstSeparator ).visible()
        detailLayout.findViewById<View>( R.id.secondSeparator ).visible()
        detailLayout.findViewById<View>( R.id.thirdSeparator ).visible()
    }

    private fun setupDetailWinRate( detailLayout: View, matchupDetail: MatchupDetailInfo ) {
        val txtMatchupChampionName = detailLayout.findViewById<TextView>( R.id.txtMatchupChampionName )
        txtMatchupChampionName.text = this.getString( R.string.matchup_champion_winrate )
        txtMatchupChampionName.visible()

        val txtWinLoss = detailLayout.findViewById<TextView>( R.id.txtMatchupWinLoss )
        // Wins and losses are placed into the string resource's format arguments in that order.
        txtWinLoss.text = this.getString( R.string.matchup_winrate, matchupDetail.wins, matchupDetail.losses )
        txtWinLoss.visible()

        val txtWinRate = detailLayout.findViewById<TextView>( R.id.txtMatchupWinRate )
        // winRate is a fraction scaled to a percentage with two decimals. For example, 0.5234
        // becomes "52.34%". String.format uses the default locale, so the decimal separator
        // follows the device setting.
        txtWinRate.text = String.format( "%.2f%%", matchupDetail.winRate * 100 )
        txtWinRate.visible()
    }

    private fun setupDetailBadges( detailLayout: View, matchupDetail: MatchupDetailInfo, showPopup: Boolean ) {
        // The badge at position i goes into the i-th child of layoutBadges. A missing child, or
        // one that is not an ImageView, makes the cast give null, and that badge is skipped.
        // Children without a badge keep their earlier state.
        matchupDetail.badges.forEachIndexed { index, badge ->
            val imgBadge = detailLayout.findViewById<LinearLayout>( R.id.layoutBadges ).getChildAt(index ) as? ImageView
            imgBadge?.let {
                it.visible()
                it.setOnClickListener { clickedView ->
                    setupBuildItemViewPopup( clickedView, detailLayout, badge )
                }

                val badgeImageUrl = badge.imageUrl
                // A badge without an image URL keeps whatever image the view already had.
                if( badgeImageUrl != null ) {
                    imageLoader.load( Uri.parse( badgeImageUrl ), it )
                }

                // Show the popup of the first badge when requested
                if( showPopup && index == 0 ) {
                    setupBuildItemViewPopup( it, detailLayout, badge )
                }
            }
        }
        val layoutBadges = detailLayout.findViewById<LinearLayout>( R.id.layoutBadges )
        layoutBadges.visible()

        val txtMatchupLabelTrait = detailLayout.findViewById<TextView>( R.id.txtMatchupLabelTrait )
        txtMatchupLabelTrait.visible()
    }

    fun setupBuildItemViewPopup( view: View, layout: View, badge: MatchupBadge ) {
        // Nothing happens while the fragment is detached. Otherwise the tap event is sent even
        // when the inflated root is not a TextView and no tooltip is shown.
        activity?.apply {
            analytics?.sendEvent( BadgeTapEvent( ) )

            val inflater = LayoutInflater.from( context )
            // The layout is passed only to supply layout params. attachToRoot false keeps the
            // tooltip view out of the row.
            val contentView = inflater.inflate( R.layout.matchup_detail_badge_description_popup_text_view, layout as? ViewGroup, false )

            ( contentView as? TextView )?.let {
                // The title is bold on the first line and the text is on the next, and
                // stringFromHtml turns the markup into styled text.
                val text = "<b>${badge.title}</b><br/>${badge.text}"
                val styledText = stringFromHtml( text )
                // The SimpleTooltip builder anchors to the tapped view, and Gravity.TOP places the
                // tooltip above it.
                val tooltip = io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder( activity ).anchorView( view )
                        .text( styledText )
                        .contentView( it )
                        .gravity( Gravity.TOP )

                tooltip.backgroundColor( ContextCompat.getColor( this, R.color.white_100 ) )
                tooltip.arrowColor( ContextCompat.getColor( this, R.color.white_100 ))
                tooltip.build( ).show( )
            }
        }
    }

    private fun setupDetailLanes( detailLayout: View, matchupDetail: MatchupDetailInfo ) {
        // The old role views are cleared first, so opening the same row again does not stack
        // duplicate entries. One MatchupDetailRoleLayout is added per preferred role. Without a
        // context the whole section is skipped.
        context?.apply {
            (detailLayout.findViewById<LinearLayout>( R.id.layoutPreferredLane )).removeAllViews()
            matchupDetail.preferredRoles.forEach { roleRate ->
                val roleLayout = MatchupDetailRoleLayout( this )
                (detailLayout.findViewById<LinearLayout>( R.id.layoutPreferredLane )).addView( roleLayout.setup( roleRate, imageLoader ) )
            }
            (detailLayout.findViewById<LinearLayout>( R.id.layoutPreferredLane )).visible()

            val txtMachupLabelPrefLane = detailLayout.findViewById<TextView>( R.id.txtMachupLabelPrefLane )
            txtMachupLabelPrefLane.visible()
        }
    }

    /**
     * Drawables loaded from the same resource share one constantState, so a match with a fresh
     * icn_arrow_down means the row is collapsed. The icon is then flipped and true is returned.
     * When there is no context, nothing changes and false is returned.
     */
    private fun shouldExpandLayout( imgExpand: ImageView ): Boolean {
        var shouldExpandDetail = false
        context?.apply {

            val drawable = imgExpand.drawable
            val drawableState = drawable.constantState
            val arrowDown = ContextCompat.getDrawable( this, R.drawable.icn_arrow_down )
            if( drawableState == arrowDown?.constantState ) {
                imgExpand.setImageResource( R.drawable.icn_arrow_large_up )
                shouldExpandDetail = true
            } else {
                imgExpand.setImageResource( R.drawable.icn_arrow_down )
            }
        }
        return shouldExpandDetail
    }

    private fun setupExpandCompactAnimation( layout: View, shouldExpand: Boolean ) {
        // originalHeight stays 0 on collapse, so collapsing passes 0f as the target height.
        var originalHeight = 0
        if( shouldExpand ) {
            val viewGroupEnemyInfo = layout.findViewById<View>( R.id.matchupEnemyInfoLayout ) as RelativeLayout
            ( 0..( viewGroupEnemyInfo.childCount - 1 ) ).forEach {
                viewGroupEnemyInfo.getChildAt(it).invisible( )
            }
            viewGroupEnemyInfo.invisible( )
            val viewGroupTeamInfo = layout.findViewById<View>( R.id.matchupEnemyInfoLayout ) as RelativeLayout
            ( 0..( viewGroupTeamInfo.childCount - 1 ) ).forEach {
                viewGroupTeamInfo.getChildAt( it ).invisible( )
            }
            viewGroupTeamInfo.invisible( )

            // Get expanding height for animation
            layout.findViewById<View>( R.id.matchupTeamInfoLayout ).measure( View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED ),
                    View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED ) )
            // The panel is measured with UNSPECIFIED on both axes, so it reports its natural
            // content height. For example, a 240 px panel gives 240f. Its height is then set to 0
            // so the animation starts from a closed panel.
            originalHeight = layout.findViewById<View>( R.id.matchupTeamInfoLayout ).measuredHeight
            layout.findViewById<View>( R.id.matchupTeamInfoLayout ).layoutParams.height = 0
        }

        startDetailAnimation( layout, shouldExpand, originalHeight.toFloat( ) )
    }

    /**
     * Both panels animate linearly for 200 ms with the same target height, and only the team
     * animation has a listener.
     */
    private fun startDetailAnimation( detailView: View, isExpanding: Boolean, targetHeight: Float ) {
        if( detailView.findViewById<View>( R.id.matchupTeamInfoLayout ).animation != null ) {
            // A running animation first loses its listener and is then cancelled, so the
            // onAnimationEnd of an earlier toggle cannot hide or show views after the user has
            // toggled again.
            detailView.findViewById<View>( R.id.matchupTeamInfoLayout ).animation.setAnimationListener( null )
            detailView.findViewById<View>( R.id.matchupTeamInfoLayout ).animation.cancel( )
            detailView.findViewById<View>( R.id.matchupTeamInfoLayout ).clearAnimation( )
        }

        val animationTeamInfo = ExpandAnimation( detailView.findViewById<View>( R.id.matchupTeamInfoLayout ), isExpanding, targetHeight )
        animationTeamInfo.interpolator = LinearInterpolator( )
        animationTeamInfo.duration = 200
        animationTeamInfo.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart( animation: Animation ) {
            }

            override fun onAnimationEnd( animation: Animation ) {
                if( isExpanding ) {
                    // A team panel that is still hidden means detail data has not arrived yet, so
                    // the spinner is shown in its place.
                    if ( detailView.findViewById<View>( R.id.matchupTeamInfoLayout ).visibility != View.VISIBLE) {
                        val progress = detailView.findViewById<ContentLoadingProgressBar>(R.id.progress)
                        progress.visible()
                    }

                    // view!! needs the fragment view to still exist when the animation ends. The
                    // scroll brings the row's top edge to the top of the list.
                    val scrollMatchup = view!!.findViewById<ScrollView>( R.id.scrollMatchup )
                    scrollMatchup.smoothScrollTo( 0,
                            detailView.y.toInt( ) )
                } else {
                    // On collapse both panels become gone, so the row shrinks back to its header.
                    detailView.findViewById<View>( R.id.matchupTeamInfoLayout ).gone( )
                    detailView.findViewById<View>( R.id.matchupEnemyInfoLayout ).gone( )
                }
            }

            override fun onAnimationRepeat( animation: Animation? ) {
            }
        })

        val animationEnemyInfo = ExpandAnimation( detailView.findViewById<View>( R.id.matchupEnemyInfoLayout ), isExpanding, targetHeight )
        animationEnemyInfo.interpolator = LinearInterpolator( )
        animationEnemyInfo.duration = 200

        detailView.findViewById<View>( R.id.matchupTeamInfoLayout ).startAnimation( animationTeamInfo )
        detailView.findViewById<View>( R.id.matchupEnemyInfoLayout ).startAnimation( animationEnemyInfo )
    }

    /**
     * Any RoleType value without its own branch gets the empty icon.
     */
    private fun laneIcon( role: RoleType ): Int {
        return when( role ) {
            RoleType.TOP -> R.drawable.top_lane
            RoleType.JUNGLE -> R.drawable.jungle
            RoleType.MIDDLE -> R.drawable.mid_lane
            RoleType.BOTTOM -> R.drawable.bottom_lane
            RoleType.SUPPORT -> R.drawable.support
            else -> R.drawable.icn_empty
        }
    }

    override fun displayLoading( ) {
        val fragView = view!!
        // Every row, the scroll container and all retry controls are hidden, so only the loading
        // spinner stays visible.
        fragView.findViewById<View>(R.id.layoutTop).invisible()
        fragView.findViewById<View>(R.id.scrollMatchup).invisible()
        fragView.findViewById<View>(R.id.layoutJungle).invisible()
        fragView.findViewById<View>(R.id.layoutMiddle).invisible()
        fragView.findViewById<View>(R.id.layoutBottom).invisible()
        fragView.findViewById<View>(R.id.layoutSupport).invisible()

        fragView.findViewById<View>(R.id.matchupRetryTv).invisible()
        fragView.findViewById<View>(R.id.matchupRetryOrTryLaterTv).invisible()
        fragView.findViewById<View>(R.id.matchupsNotFoundBtn).invisible()

        fragView.findViewById<View>(R.id.progressMatchups).visible()
    }

    override fun displayErrorLoadingMatchups( ) {
        // The spinner is removed first. The retry texts and button then take its place, and that
        // button reloads through setupView's listener.
        hideLoading()

        val fragView = view!!

        fragView.findViewById<View>( R.id.matchupRetryTv).visible()
        fragView.findViewById<View>( R.id.matchupRetryOrTryLaterTv ).visible()
        fragView.findViewById<View>( R.id.matchupsNotFoundBtn ).visible()
    }

    override fun hideLoading( ) {
        // gone() is used here rather than invisible(), so the spinner takes no layout space
        // afterwards.
        view!!.findViewById<View>(R.id.progressMatchups).gone()
    }

    override fun displayError( error: DojoDialogMessage ) {
        // Show error dialog
        val newDialog = DojoMessageDialog.newInstance( error )
        // An existing dialog under the same tag is removed in the same transaction that adds the
        // new one, so a new error replaces the one on screen.
        val prevDialog = fragmentManager?.findFragmentByTag( "Error Dialog" )
        val ft = fragmentManager?.beginTransaction( )
        prevDialog?.apply { ft?.remove( this ) }
        ft?.add( newDialog, "Error Dialog" )
        // commitAllowingStateLoss does not throw after the state is saved, but such a commit can
        // be lost if the activity is later restored.
        ft?.commitAllowingStateLoss( )
    }

    override fun onDestroyView( ) {
        super.onDestroyView()
        // The presenter is destroyed with the view, while the highlighter was already released in
        // onStop.
        presenter?.destroy()
    }
}
