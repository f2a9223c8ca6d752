package com.renbemex.lolsumo.ui.sumo_lab

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.PresenterFragment
import com.renbemex.lolsumo.ui.ErrorView
import com.renbemex.lolsumo.ui.LoadingView
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog
import com.renbemex.lolsumo.ui.logging.LolsumoLogger
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivity
import javax.inject.Inject

/**
 * The main screen's Sumo Lab tab: the champion index; a tap opens the champion's Sumo Lab detail.
 */
class SumoLabView : PresenterFragment(), LoadingView, ErrorView {

    @Inject lateinit var analyticsTracker: AnalyticsEventTracker<AnalyticEvent>
    @Inject lateinit var presenter: SumoLabPresenter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var adapterFactory: LolsumoLogger

    private var champions: List<Champion> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_sumo_lab, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        createComponent().inject(this)
        presenter.attach(this)
        view?.findViewById<ListView>(R.id.sumoLabChampions)?.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ -> presenter.checkScreenFlow(champions[position].id) }
        presenter.loadData()
    }

    override fun onDestroyView() {
        presenter.clear()
        presenter.detach()
        super.onDestroyView()
    }

    fun showChampions(items: List<SumoLabViewItem>) {
        champions = items.map { it.data() as Champion }
        val list = view?.findViewById<ListView>(R.id.sumoLabChampions) ?: return
        list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_1, champions.map { it.name.value })
        view?.findViewById<TextView>(R.id.sumoLabMessage)?.visibility = if (champions.isEmpty()) View.VISIBLE else View.GONE
    }

    fun showError(error: Throwable) {
        view?.findViewById<TextView>(R.id.sumoLabMessage)?.visibility = View.VISIBLE
    }

    fun showNewSumoFeature() {
        val context = context ?: return
        AlertDialog.Builder(context)
                .setTitle(R.string.sumo_lab_new_title)
                .setMessage(R.string.sumo_lab_new_message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    fun openChampion(id: Int) {
        val context = context ?: return
        startActivity(SumoLabDetailActivity.Companion.intent(context, id, false))
    }

    override fun displayLoading() {
        view?.findViewById<ProgressBar>(R.id.sumoLabProgress)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.sumoLabProgress)?.visibility = View.GONE
    }

    override fun displayError(error: DojoDialogMessage) {
        if (isResumed) {
            DojoMessageDialog.newInstance(error).show(fragmentManager, "errorDialog")
        }
        hideLoading()
    }
}
