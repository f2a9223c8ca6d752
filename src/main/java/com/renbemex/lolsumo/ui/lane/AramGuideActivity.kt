/*
 * Runs the ARAM guide screen: it reads a guide, the player's champion and the enemy team from the
 * launching intent, adds the guide fragment, and fills the toolbar with champion badges.
 * createArguments writes those three values under the same keys that the lazy arg readers look up.
 * onCreate injects dependencies first, because the toolbar badges use the injected imageLoader and
 * the event uses the injected analytics.
 */
package com.renbemex.lolsumo.ui.lane

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.analytics.events.GameEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.Team
import com.renbemex.lolsumo.domain.model.dojo.GameType
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.InjectableReactiveActivity
import com.renbemex.lolsumo.di.ToolbarHelper
import com.renbemex.lolsumo.network.rest.Guide
import com.renbemex.lolsumo.ui.extensions.setMargins
import javax.inject.Inject

class AramGuideActivity : InjectableReactiveActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_aram)

        // Must run before anything touches the lateinit imageLoader or analytics below, or they
        // throw when read.
        component().inject(this)
        analyticsController = component().analytics

        ToolbarHelper().setupToolbarInView(this,
                ToolbarHelper.ToolbarOptions.Builder()
                        .setTitle(resources.getString(R.string.build_headline_aram, argPlayerChampion.name.value.toUpperCase()))
                        .withHomeAsUp()
                        .build())


        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, AramGuideFragment.instantiate(argGuide))
                    .commit()
        }
        // Runs on every onCreate, including recreation, while trackPage in onStart runs each time
        // the screen becomes visible.
        analytics.sendEvent(GameEvent().apply { addGameType(GameType.ARAM) })

        setupToolbarUi(argPlayerChampion, argEnemyTeam.map { it.champion })
    }

    override fun onStart() {
        super.onStart()
        analyticsController.trackPage("Dojo (aram)")
    }

    companion object {
        private val ARG_KEY_GAME = "aram_guide_activity.arg_game"
        private val ARG_KEY_PLAYER_CHAMPION = "aram_guide_activity.arg_player_champion"
        private val ARG_KEY_ENEMY_TEAM = "aram_guide_activity.arg_enemy_team"

        /**
         * The keys must match the ones the lazy arg properties read from the intent extras, or
         * those reads find nothing.
         */
        fun createArguments(guide: Guide, playerChampion: Champion, enemyTeam: Team): Bundle {
            return Bundle().apply {
                putParcelable(ARG_KEY_GAME, guide)
                putParcelable(ARG_KEY_PLAYER_CHAMPION, playerChampion)
                putParcelable(ARG_KEY_ENEMY_TEAM, enemyTeam)
            }
        }
    }

    /**
     * Lazy, so resources are only read when the first badge is sized, after the activity is
     * attached.
     */
    private val toolbarChampionBadgeDiameter: Int by lazy { resources.getDimensionPixelSize(R.dimen.toolbar_champion_badge_diameter) }
    private val toolbarChampionBadgeSideMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.toolbar_champion_badge_side_margin) }


    private val argGuide by lazy { intent.getParcelableExtra<Guide>(ARG_KEY_GAME) }
    private val argPlayerChampion by lazy { intent.getParcelableExtra<Champion>(ARG_KEY_PLAYER_CHAMPION) }
    private val argEnemyTeam by lazy { intent.getParcelableExtra<Team>(ARG_KEY_ENEMY_TEAM) }
    /**
     * Lazy, so findViewById runs only after setContentView has inflated the layout.
     */
    private val uiToolbarPlayerChampionLayout: ViewGroup by lazy { findViewById(R.id.layout_player_champion) as ViewGroup }
    private val uiToolbarEnemyTeamLayout: ViewGroup by lazy { findViewById(R.id.layout_enemy_team) as ViewGroup }

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var analytics: AnalyticsEventTracker<AnalyticEvent>

    internal lateinit var analyticsController: EventTracker

    /**
     * The player badge is appended, and each enemy badge is inserted at its list index to keep
     * team order ahead of any existing children. For example, with one existing child, enemies 0
     * to 4 take indices 0 to 4 and push that child to index 5.
     */
    private fun setupToolbarUi(playerChampion: Champion, enemyTeamChampions: List<Champion>) {

        uiToolbarPlayerChampionLayout.addToolbarView(inflateBadgeView(uiToolbarPlayerChampionLayout, playerChampion, layoutInflater, imageLoader))

        enemyTeamChampions.forEachIndexed { index, champion ->
            uiToolbarEnemyTeamLayout.addToolbarView(inflateBadgeView(uiToolbarEnemyTeamLayout, champion, layoutInflater, imageLoader), index)
        }
    }

    /**
     * Replaces the view's own width and height with the badge diameter. Margins apply only when
     * the params are MarginLayoutParams; otherwise only the size changes.
     */
    private fun ViewGroup.addToolbarView(view: View, addIndex: Int? = null) {
        val layoutParams = view.layoutParams
        layoutParams.width = toolbarChampionBadgeDiameter
        layoutParams.height = toolbarChampionBadgeDiameter

        // Only the side margins are set; top and bottom keep their defaults
        (layoutParams as? ViewGroup.MarginLayoutParams)
                ?.apply { setMargins(start = toolbarChampionBadgeSideMargin, end = toolbarChampionBadgeSideMargin) }

        // A null index appends the view at the end.
        if (addIndex != null) {
            this.addView(view, addIndex, layoutParams)
        } else {
            this.addView(view, layoutParams)
        }
    }
}
