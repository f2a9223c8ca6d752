/*
 * Implements SpiChampionDetailView by handing each SPI section to SpiUtil along with the views it
 * draws into, looked up by id on every call. Subclasses set the activity_spi_champion_detail
 * layout and inject imageLoader before the presenter delivers data. They also set gameFilter,
 * which shapes the title and the lane section.
 */
package com.renbemex.lolsumo.ui.spi

import android.support.v4.view.ViewPager
import android.support.v4.widget.ContentLoadingProgressBar
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.github.mikephil.charting.charts.LineChart
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.spi.SpiChampion
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime
import com.renbemex.lolsumo.domain.model.spi.SpiGraph
import com.renbemex.lolsumo.domain.model.spi.SpiLane
import com.renbemex.lolsumo.domain.model.superlative.Superlative
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.PresenterActivity
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import com.renbemex.lolsumo.ui.superlatives.SuperlativesPagerAdapter
import javax.inject.Inject

/**
 * One champion's SPI drawn on activity_spi_champion_detail: the SPI champion screen and the weekly
 * champion screen both show it.
 */
abstract class SpiChampionDetailScreen : PresenterActivity(), SpiChampionDetailView {

    /**
     * lateinit: reading it before injection throws, so displayChampion and displaySuperlatives
     * need injection done first.
     */
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Defaults to ALL until a subclass sets the chosen filter.
     */
    protected var gameFilter = GameFilter.ALL

    override fun setTitle(title: CharSequence) {
        // The title is built once with the current gameFilter, so changing the filter later does
        // not change a title already set.
        super.setTitle(SpiUtil.buildTitle(title.toString(), gameFilter, resources))
    }

    override fun displayChampion(champion: SpiChampion) {
        SpiUtil.buildChampion(champion, findViewById<View>(R.id.layoutChampion), imageLoader, this)
    }

    override fun displayGraph(graph: SpiGraph) {
        SpiUtil.buildGraph(graph, resources, findViewById<LineChart>(R.id.spiGraph))
    }

    override fun displayLanes(lanes: List<SpiLane>) {
        SpiUtil.buildLanes(lanes, this, findViewById<View>(R.id.layoutLaneBottom), findViewById<View>(R.id.layoutLaneMid),
                findViewById<View>(R.id.layoutLaneTop), findViewById<View>(R.id.layoutLaneJungle),
                findViewById<LinearLayout>(R.id.llSpiLane), gameFilter)
    }

    override fun displayGameTime(gameTime: SpiGameTime) {
        SpiUtil.buildGameTime(gameTime, resources, findViewById<LineChart>(R.id.spiGameGraph),
                findViewById<View>(R.id.layoutEarly), findViewById<View>(R.id.layoutMid), findViewById<View>(R.id.layoutLate))
    }

    override fun displaySuperlatives(superlatives: List<Superlative>) {
        // A new adapter replaces any earlier one, so each call shows only the given superlatives.
        findViewById<ViewPager>(R.id.spiSuperlativesVP).adapter = SuperlativesPagerAdapter(superlatives, imageLoader)
    }

    override fun displayLoading() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).visible()
    }

    override fun hideLoading() {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).gone()
    }

    override fun showErrorMessage() {
        // The spinner is hidden first so a failed load does not leave it showing behind the toast.
        hideLoading()
        Toast.makeText(this, R.string.error_unexpected, Toast.LENGTH_LONG).show()
    }
}
