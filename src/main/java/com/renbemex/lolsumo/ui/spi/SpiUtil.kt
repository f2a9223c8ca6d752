/*
 * Binds SPI domain models to Android views: the overall score, the progression chart, the
 * game-time chart with its three phase cards, the four lane cards, the champion cards, and the
 * locked and premium-unlock states. Callers first derive an SpiState from an Spi with createState,
 * then call the build functions with the views they own. The build functions share the trendIcon
 * and formatLimitLabel helpers, and they keep no state between calls. Lane cards are always reset
 * before they are filled, so cards with no data still show a neutral value. Clicks are sent to
 * separate listener classes, which receive the views, resources or trackers they need when they
 * are created.
 */
package com.renbemex.lolsumo.ui.spi

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.EnumBadge
import com.renbemex.lolsumo.domain.model.Lane
import com.renbemex.lolsumo.domain.model.champion.ChampionName
import com.renbemex.lolsumo.domain.model.spi.GraphPoint
import com.renbemex.lolsumo.domain.model.spi.Spi
import com.renbemex.lolsumo.domain.model.spi.SpiChampion
import com.renbemex.lolsumo.domain.model.spi.SpiGamePhase
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime
import com.renbemex.lolsumo.domain.model.spi.SpiGraph
import com.renbemex.lolsumo.domain.model.spi.SpiLane
import com.renbemex.lolsumo.domain.model.spi.SpiOverall
import com.renbemex.lolsumo.domain.model.spi.SpiPhase
import com.renbemex.lolsumo.domain.model.spi.SpiSerie
import com.renbemex.lolsumo.domain.model.spi.SpiStatus
import com.renbemex.lolsumo.domain.model.spi.SpiTrend
import com.renbemex.lolsumo.domain.model.superlative.Superlative
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.ui.CircleTransformation
import com.renbemex.lolsumo.ui.DimensionUtils
import com.renbemex.lolsumo.ui.GradientEndTransformation
import com.renbemex.lolsumo.ui.custom.component.CircularDojoProgress
import com.renbemex.lolsumo.ui.custom.linechart.SpiLineChartBuilder
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.invisible
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import com.github.mikephil.charting.charts.LineChart
import com.makeramen.roundedimageview.RoundedImageView

/**
 * A singleton with no mutable state, so the same functions serve every screen and Java caller.
 */
object SpiUtil {

        /** Java callers reach the members through this field as well as through INSTANCE. */
        @JvmField val instance = this

        // What the locked SPI screen and the locked weekly card show in place of the data
        val lockedTitle = R.string.spi_locked_title
        val lockedDescription = R.string.spi_locked_description
        val lockedImage = R.drawable.badge_empty
        /**
         * The rank color and the role color use the same resource in the locked state.
         */
        val rankColor = R.color.summoner_rank_none
        val roleColor = R.color.summoner_rank_none
        val iconFilter = R.drawable.icn_empty

        // The SPI of a champion carries no superlatives of its own
        fun getSuperlatives(spi: Spi): List<Superlative> = emptyList()

        /**
         * The first flag is true when at least one phase, champion or lane has too few matches.
         * The second flag is true only when the overall status is EMPTY.
         */
        fun createState(spi: Spi) = SpiState(checkDisplayTipTooFewGames(spi),
                spi.overall.spiStatus == SpiStatus.EMPTY)

        /**
         * On an error the too-few-games tip is off and the state counts as empty.
         */
        fun createErrorState() = SpiState(false, true)

        /**
         * The status is checked before the trend, so a TOO_FEW_MATCHES entry shows the calculating
         * icon even when its trend is UP. A trend other than UP, DOWN or EMPTY also falls back to
         * the calculating icon.
         */
        fun trendIcon(trend: SpiTrend, status: SpiStatus) = when {
            status == SpiStatus.TOO_FEW_MATCHES -> R.drawable.icn_spi_calculating
            trend == SpiTrend.UP -> R.drawable.icn_spi_up
            trend == SpiTrend.DOWN -> R.drawable.icn_spi_down
            trend == SpiTrend.EMPTY -> R.drawable.icn_empty
            else -> R.drawable.icn_spi_calculating
        }

        // True when any game phase, champion or lane has too few matches to be rated
        fun checkDisplayTipTooFewGames(spi: Spi): Boolean {
            // The checks short-circuit in order: game phases, then champions, then lanes. Empty
            // lists add nothing, so an Spi with all three empty gives false.
            return spi.gameTime.gamePhase.any { it.status == SpiStatus.TOO_FEW_MATCHES }
                    || spi.champions.any { it.status == SpiStatus.TOO_FEW_MATCHES }
                    || spi.lanes.any { it.status == SpiStatus.TOO_FEW_MATCHES }
        }

        /**
         * All numeric fields are 0 except the third constructor argument, and the badge, trend and
         * status are EMPTY. An Spi built with this overall makes createState report the empty
         * flag.
         */
        fun emptyOverall() = SpiOverall(0, 0, 299, 0, EnumBadge.EMPTY, SpiTrend.EMPTY, SpiStatus.EMPTY)

        // Formats the chart's limit label without decimals
        private fun formatLimitLabel(value: Float) = String.format("%.0f", value)

        // Lane View Bindings

        private fun populateLaneInfo(layoutLane: View, lane: SpiLane, context: Context) {
            // The trend icon is set here and made visible again, since clearLaneView leaves it
            // invisible.
            layoutLane.findViewById<ImageView>(R.id.imgBadge).setImageDrawable(
                    ContextCompat.getDrawable(context, lane.badge.resource))
            // The score is written as a plain integer string with no grouping, for example 1840
            // becomes "1840".
            layoutLane.findViewById<TextView>(R.id.txtValue).text = lane.current.toString()
            layoutLane.findViewById<ImageView>(R.id.imgTrend).setImageResource(
                    trendIcon(lane.trend, lane.status))
            // This reverses the invisible state set by clearLaneView, so only lanes that are
            // present in the data show a trend arrow.
            layoutLane.findViewById<ImageView>(R.id.imgTrend).visible()
        }

        /**
         * The limit line is labelled with the first series' current value, rounded to no decimals.
         * For example, 2158.6 is shown as "2159". The series list must not be empty, or the index
         * throws IndexOutOfBoundsException.
         */
        fun buildGraph(graph: SpiGraph, resources: Resources, lineChart: LineChart) {
            val builder = SpiLineChartBuilder(resources).withData(graph).withLimitLabel(
                    formatLimitLabel(graph.series[0].current)).enableAnimation()

            // build draws the configured data onto the chart that the caller passed in. Animation
            // is enabled, so the chart animates on each call.
            builder.build(lineChart)
        }

        fun buildLanes(lanes: List<SpiLane>, context: Context, layoutLaneBottom: View,
                layoutLaneMid: View, layoutLaneTop: View, layoutLaneJungle: View,
                llSpiLane: LinearLayout, gameFilter: GameFilter) {

            // Every card is reset first, so a lane missing from the list shows "-" and the small
            // empty badge instead of data from an earlier bind. This also happens for ARAM, even
            // though the block is then hidden.
            clearLaneViews(layoutLaneBottom, layoutLaneMid, layoutLaneTop, layoutLaneJungle,
                    context)

            // ARAM games hide the whole lane block, because no per-lane card is filled for that
            // filter.
            if (gameFilter != GameFilter.ARAM) {
                llSpiLane.visible()

                // If the list holds the same lane twice, the later entry overwrites the earlier
                // one on the same card. Lane values outside these four are ignored.
                for (lane in lanes) {
                    when (lane.lane) {
                        Lane.BOTTOM -> populateLaneInfo(layoutLaneBottom, lane, context)
                        Lane.MIDDLE -> populateLaneInfo(layoutLaneMid, lane, context)
                        Lane.TOP -> populateLaneInfo(layoutLaneTop, lane, context)
                        Lane.JUNGLE -> populateLaneInfo(layoutLaneJungle, lane, context)
                        else -> Unit
                    }
                }
            } else {
                llSpiLane.gone()
            }
        }

        private fun clearLaneViews(layoutLaneBottom: View, layoutLaneMid: View,
                layoutLaneTop: View, layoutLaneJungle: View, context: Context) {
            clearLaneView(layoutLaneBottom, context)
            clearLaneView(layoutLaneMid, context)
            clearLaneView(layoutLaneTop, context)
            clearLaneView(layoutLaneJungle, context)
        }

        /**
         * Restores a lane card to its neutral look: an empty badge, a dash for the value and a
         * hidden trend icon.
         */
        private fun clearLaneView(layoutLane: View, context: Context) {
            layoutLane.findViewById<ImageView>(R.id.imgBadge).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.badge_small_empty))
            layoutLane.findViewById<TextView>(R.id.txtValue).text = "-"
            with(layoutLane.findViewById<ImageView>(R.id.imgTrend)) {
                // invisible rather than gone, so the card keeps the icon's space and its layout
                // does not shift when the icon returns.
                invisible()
            }
        }

        // Game Time Bindings

        fun buildGameTimeLayout(gamePhase: List<SpiGamePhase>, phase: SpiPhase, layout: View,
                resources: Resources) {
            // Each branch sets the fixed title for its phase, then fills the card from the first
            // entry with a matching phase. If there is no match, the card keeps whatever values
            // its views already had. A phase other than EARLY, MID or LATE hides the whole card.
            when (phase) {
                SpiPhase.EARLY -> {
                    with(layout.findViewById<TextView>(R.id.txtTitleGame)){
                        setText(resources.getString(R.string.early_game_0_10))
                    }
                    gamePhase.firstOrNull{it.phase == SpiPhase.EARLY}
                            ?.let{
                                populateGameTime(it, layout, resources)
                            }
                }
                SpiPhase.MID -> {
                    with(layout.findViewById<TextView>(R.id.txtTitleGame)){
                        setText(resources.getString(R.string.mid_game_10_20))
                    }
                    gamePhase.firstOrNull{it.phase == SpiPhase.MID}
                            ?.let{
                                populateGameTime(it, layout, resources)
                            }
                }
                SpiPhase.LATE ->  {
                    with(layout.findViewById<TextView>(R.id.txtTitleGame)){
                        setText(resources.getString(R.string.late_game_20_30))
                    }

                    gamePhase.firstOrNull{it.phase == SpiPhase.LATE}
                            ?.let{
                                populateGameTime(it, layout, resources)
                            }
                }
                else -> layout.gone()
            }
        }

        /**
         * Fills one phase card with its score, badge and trend. The trend icon is made visible
         * again in case the card was hidden before.
         */
        fun populateGameTime(it: SpiGamePhase, layout: View, resources: Resources) {
            layout.findViewById<TextView>(R.id.txtGameValue).text = it.current.toString()
            layout.findViewById<ImageView>(R.id.imgBadgeGame).setImageResource(
                    it.badge.resource)
            layout.findViewById<ImageView>(R.id.imgTrendGame).visibility = View.VISIBLE
            layout.findViewById<ImageView>(R.id.imgTrendGame).setImageResource(
                    trendIcon(it.trend, it.status))

            // gamesLeft is passed as 0 here, so setupGamesLeft always hides the games-left label
            // for phase cards.
            setupGamesLeft(layout.findViewById<TextView>(R.id.tvGamesLeft), gamesLeft=0,
                    resources = resources)

        }

        /**
         * A count of 0 removes the label from the layout. Any other value, including negative
         * ones, shows the text from getTextGamesLeft.
         */
        private fun setupGamesLeft(view: TextView, gamesLeft: Int, resources: Resources) {
            if (gamesLeft == 0) {
                view.visibility = View.GONE
            } else {
                val text = getTextGamesLeft(gamesLeft, resources)

                view.visibility = View.VISIBLE
                view.text = text
            }
        }

        private fun getTextGamesLeft(gamesLeft: Int, resources: Resources): String {
            return when(gamesLeft) {
                // The singular string is used only for exactly 1. Every other count fills the
                // plural format, so 3 gives games_left_spi formatted with 3.
                1 -> resources.getString(R.string.game_left_spi)
                else -> resources.getString(R.string.games_left_spi, gamesLeft)
            }
        }

        fun buildGameTime(gameTime: SpiGameTime, resources: Resources,
                lineChart: LineChart, layoutEarly: View, layoutMid: View,
                layoutLate: View) {
            // Like buildGraph, this reads series[0], so the game-time graph must have at least one
            // series.
            val builder = SpiLineChartBuilder(resources).withData(gameTime.spiGraph).withLimitLabel(
                    formatLimitLabel(gameTime.spiGraph.series[0].current)).enableAnimation()
            builder.build(lineChart)
            // Touch is disabled after build, so this chart cannot be scrolled or highlighted,
            // unlike the progression chart.
            lineChart.setTouchEnabled(false)

            // Each card gets the full phase list and picks out its own phase, so the order of
            // gamePhase does not matter.
            buildGameTimeLayout(gameTime.gamePhase, SpiPhase.EARLY, layoutEarly,
                    resources)
            buildGameTimeLayout(gameTime.gamePhase, SpiPhase.MID, layoutMid,
                    resources)
            buildGameTimeLayout(gameTime.gamePhase, SpiPhase.LATE, layoutLate,
                    resources)
        }

        fun buildFewGamesError(visible: Boolean, spiNeededGamesAlert: LinearLayout,
                spiNeededGamesRemoveView: LinearLayout) {

            // Only the alert's visibility depends on the flag. The listener below is attached
            // either way.
            spiNeededGamesAlert.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The alert layout is handed to the listener, so the click on the remove view can act
            // on that alert.
            val listener = SpiNeededGamesRemoveListener(spiNeededGamesAlert)
            spiNeededGamesRemoveView.setOnClickListener(listener)
        }

        fun buildTitle(championName: String, filter: GameFilter, resources: Resources): CharSequence {
            // Filters without a mapped string fall back to the enum constant's name, so ARAM gives
            // "ARAM".
            val filterName = when (filter) {
                GameFilter.RANKED5X5 -> resources.getString(R.string.game_ranked_5on5)
                GameFilter.RANKED3X3 -> resources.getString(R.string.game_ranked_3on3)
                GameFilter.UNRANKED5X5 -> resources.getString(R.string.game_normal_5on5)
                GameFilter.UNRANKED3X3 -> resources.getString(R.string.game_normal_3on3)
                else -> filter.name
            }

            val textFormat = resources.getString(R.string.title_spi)
            // The champion name is formatted into title_spi first. Its length then sets the bold
            // range.
            val text = String.format(textFormat, championName)
            val filterFormat = resources.getString(R.string.title_spi_filter)
            // Bolding characters 0 to text.length assumes title_spi_filter puts the formatted
            // title first. The filter name is upper-cased with the default locale.
            return DimensionUtils.applyBoldSpan(String.format(filterFormat, text,
                    filterName.toUpperCase()), 0, text.length)
        }

        fun buildChampion(
        champion: SpiChampion,
        layout: View,
        iImageLoader: ImageLoader,
        context: Context) {

        // The portrait comes from the champion's image URI. The badge and trend below are loaded
        // as drawable resources through the same loader.
        iImageLoader.load(champion.champion.imageUri, layout.findViewById<RoundedImageView>(R.id.imgChampion))

    iImageLoader.loadResource(champion.badge.resource, layout.findViewById<ImageView>(R.id.imgChampionBadge))
            iImageLoader.loadResource(trendIcon(champion.trend, champion.status),
                    layout.findViewById<ImageView>(R.id.imgChampionTrend))

            layout.findViewById<TextView>(R.id.txtName).text = champion.champion.name.value
            // A value of 0 is shown as "-" instead of "0". Every other value is shown as a plain
            // integer.
            layout.findViewById<TextView>(R.id.txtChampionValue).text = if (champion.value == 0) {
                "-"
            } else {
                champion.value.toString()
            }

            // The ring takes the badge's color. valuePercentual() is scaled by 100, so 0.42
            // becomes 42. updateView runs after both properties are set, so it sees the new values
            // together.
            layout.findViewById<CircularDojoProgress>(R.id.championProgress).apply {
                progressColor = ContextCompat.getColor(context, champion.badge.colorResource)
                progressPercentage = champion.valuePercentual() * 100
                updateView()
            }
        }

        /**
         * The URI may be null. It is passed unchanged to the loader, together with a circular
         * crop.
         */
        fun buildChampionBg(uri: Uri?, imgChampionBg: ImageView, iImageLoader: ImageLoader) {
            iImageLoader.loadTransformed(uri, imgChampionBg, CircleTransformation())
        }

        /**
         * Binds the overall card: badge, trend arrow, a fixed background with a gradient, the
         * score, and the total as its denominator.
         */
        fun buildOverall(overall: SpiOverall, imageView: ImageView, imgChampionTrend: ImageView,
                         tvTotalValue: TextView, tvTotalScore: TextView,
                         imgChampionBg: ImageView, imageLoader: ImageLoader) {

            with(imageView) {
                imageLoader.loadResource(overall.badge.resource, this)
            }

            with(imgChampionTrend) {
                // The same precedence applies as for the other cards: TOO_FEW_MATCHES shows the
                // calculating icon whatever the trend.
                imageLoader.loadResource(trendIcon(overall.spiTrend, overall.spiStatus), this)
            }

            with(imgChampionBg) {
                imageLoader.loadResourceWithTransform(R.drawable.img_bg_weeklycard, this, GradientEndTransformation())
            }

            with(tvTotalValue) {
                text = overall.value.toString()
            }

            with(tvTotalScore) {
                // The total is written after a slash, for example a total of 1500 gives "/ 1500".
                text = String.format("/ %s", overall.total.toString())
            }

        }

        /**
         * The total, champion and superlative info rows are nullable and get a listener only when
         * present. The lane and game-time rows are required. Each listener receives the resources
         * and the activity.
         */
        fun buildSpiInfo(llTotalSpiInfo: LinearLayout?, llChampionSpiInfo: LinearLayout?,
                         llLaneSpiInfo: LinearLayout, llGameTimeSpiInfo: LinearLayout,
                         llSuperlativeSpiInfo: LinearLayout?, resources: Resources,
                         activity: FragmentActivity) {
            llTotalSpiInfo?.setOnClickListener(TotalSpiInfoClickListener(resources, activity))
            llChampionSpiInfo?.setOnClickListener(ChampionSpiInfoClickListener(resources, activity))
            llLaneSpiInfo.setOnClickListener(LaneSpiInfoClickListener(resources, activity))
            llGameTimeSpiInfo.setOnClickListener(GameTimeSpiInfoClickListener(resources, activity))
            llSuperlativeSpiInfo?.setOnClickListener(SuperlativeSpiInfoClickListener(resources, activity))
        }

        // Mocked Data

        fun mockedSpiProgression() = SpiGraph(emptyList(), arrayListOf(
                SpiSerie(listOf(
                        GraphPoint(0f, 2158f),
                        GraphPoint(1f, 1040f),
                        GraphPoint(2f, 2340f),
                        GraphPoint(3f, 1440f),
                        GraphPoint(4f, 1940f),
                        GraphPoint(5f, 2240f),
                        GraphPoint(6f, 2640f),
                        GraphPoint(7f, 2190f),
                        GraphPoint(8f, 1740f),
                        GraphPoint(9f, 1540f),
                        GraphPoint(10f, 2640f),
                        GraphPoint(11f, 2340f),
                        GraphPoint(12f, 1940f)),
                        2158f)
        ))

        /**
         * The phase list is empty, so buildGameTimeLayout finds no match for any phase and leaves
         * the three cards unfilled. The graph holds one series of 5 points with current 2158.
         */
        fun mockedGameTime() = SpiGameTime(emptyList(), SpiGraph(emptyList(), arrayListOf(
                SpiSerie(listOf(
                        GraphPoint(0f, 2158f),
                        GraphPoint(1f, 1040f),
                        GraphPoint(2f, 2340f),
                        GraphPoint(3f, 1440f),
                        GraphPoint(4f, 1940f)),
                        2158f)
        )))

        /**
         * Three identical entries with status NORMAL, trend EMPTY, value 0 and name "-".
         * buildChampion therefore shows "-" as the value and no trend arrow for each.
         */
        fun mockChampions(): List<SpiChampion> {
            return listOf(
                    SpiChampion(SpiStatus.NORMAL, SpiTrend.EMPTY, EnumBadge.EMPTY, 0, 0, 0,
                            Champion(0, ChampionName.create("-"), "",
                                    Uri.parse("android.resource://com.renbemex.lolsumo/2131231050"),
                                    Uri.EMPTY, null)),
                    SpiChampion(SpiStatus.NORMAL, SpiTrend.EMPTY, EnumBadge.EMPTY, 0, 0, 0,
                            Champion(0, ChampionName.create("-"), "",
                                    Uri.parse("android.resource://com.renbemex.lolsumo/2131231050"),
                                    Uri.EMPTY, null)),
                    SpiChampion(SpiStatus.NORMAL, SpiTrend.EMPTY, EnumBadge.EMPTY, 0, 0, 0,
                            Champion(0, ChampionName.create("-"), "",
                                    Uri.parse("android.resource://com.renbemex.lolsumo/2131231050"),
                                    Uri.EMPTY, null)))
        }

        /**
         * Dims the content sections to 30% opacity and shows every unlock button. The data views
         * stay in place and are not cleared.
         */
        fun buildLockedSpi(llChampion: LinearLayout, spiGraph: LineChart,
                laneSpiLayout: RelativeLayout, llSpiGameInfo: LinearLayout,
                spiGameGraph: LineChart, btnShowAll: Button, btnUnlockChampion: Button,
                btnUnlockGame: Button, btnUnlockLane: Button, btnUnlockProgression: Button) {

            llChampion.alpha = 0.3f
            spiGraph.alpha = 0.3f
            laneSpiLayout.alpha = 0.3f
            llSpiGameInfo.alpha = 0.3f
            spiGameGraph.alpha = 0.3f

            btnShowAll.visible()
            btnUnlockChampion.visible()
            btnUnlockGame.visible()
            btnUnlockLane.visible()
            btnUnlockProgression.visible()

            // Only the direct children of llChampion get a listener, and all of them share the
            // same LockedChampionClickListener. Nested views keep their own click handling.
            for (i in 0 until llChampion.childCount) {
                with(llChampion.getChildAt(i)) {
                    setOnClickListener(LockedChampionClickListener)
                }
            }

        }


        //BindingListeners

        fun setupOnClickListener(button: Button, spiEvent: AnalyticsEvent,
                analyticsEventTracker: AnalyticsEventTracker<AnalyticsEvent>,
                analytics: AnalyticsEventTracker<AnalyticEvent>, event: AnalyticEvent,
                presenterAction: () -> Unit) {

            // The button, the two trackers, the event pair and the presenter action all go into
            // one OnClickTrackingListener. This replaces any click listener the button had before.
            with(button) {
                setOnClickListener(OnClickTrackingListener(button, event, analyticsEventTracker,
                        spiEvent, analytics, presenterAction))
            }

        }


        //Setup Unblock Feature Listener

        fun unblockFeature(feature: SpiFeature,resources: Resources, spiView:
        FeatureUnlockView?
                                ) {

            // Each feature resolves its message text here, while the title and image are passed as
            // resource ids. A null spiView opens nothing. A feature outside these four cases
            // matches no branch and opens nothing.
            when (feature) {

                SpiFeature.LANE -> {

                    val laneFeature = resources.getString(R.string.msg_pro_lane_spi)
                    setupPremiumDialog(spiView, R.string.msg_pro_lane_spi_title,
                            R.drawable.img_overlay_pro_lanespi, laneFeature)

                }

                SpiFeature.GRAPH -> {

                    val graphFeature = resources.getString(R.string.msg_pro_graph_spi)
                    setupPremiumDialog(spiView, R.string.msg_pro_graph_spi_title,
                            R.drawable.img_overlay_pro_spitrend, graphFeature)

                }

                SpiFeature.GAME_TIME -> {

                    val gameTimeFeature = resources.getString(R.string.msg_pro_game_time_spi)

                    setupPremiumDialog(spiView, R.string.msg_pro_game_time_spi_title,
                            R.drawable.img_overlay_pro_gametimespi, gameTimeFeature)

                }

                SpiFeature.CHAMPION -> {

                    val championFeature = resources.getString(R.string.msg_pro_champion_spi)

                    setupPremiumDialog(spiView, R.string.msg_pro_champion_spi_title,
                            R.drawable.img_overlay_pro_championspi, championFeature)
                }


            }
        }

        /**
         * Parameters are passed on in a different order: openPremiumDialog takes the title, then
         * the message, then the drawable.
         */
        private fun setupPremiumDialog(spiView: FeatureUnlockView?, titleRes: Int,
                                       drawableRes: Int, message: CharSequence) {
            // The safe call means no dialog is shown when the view is null, for example when no
            // view is attached.
            spiView?.openPremiumDialog(titleRes, message, drawableRes)
        }


    



}
