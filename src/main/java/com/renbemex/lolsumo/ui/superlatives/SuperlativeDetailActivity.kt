/*
 * Shows one superlative's detail screen: the intent gives an id and a game filter, and the
 * presenter loads data for them. The presenter calls back through the view methods loadDetails,
 * loadEmpty and displayError. loadDetails sets the toolbar title and subtitle and the bottom
 * label, then shows either the empty text or a list of achievements. The list adapter is created
 * once and refilled on later calls. Injection must run before the presenter is attached or used.
 */
package com.renbemex.lolsumo.ui.superlatives

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.CrashReporter
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvents
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.domain.model.superlative.Superlative
import com.renbemex.lolsumo.domain.model.superlative.SuperlativeKind
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.InjectableReactiveActivity
import com.renbemex.lolsumo.ui.adapter.superlative.SuperlativeDetailAdapter
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_superlative_detail.*

class SuperlativeDetailActivity : InjectableReactiveActivity(), SuperlativesDetailView {

    companion object {
        private const val LOGTAG: String = "SuperlativeDetail"

        /**
         * Intent extra key for the superlative id read in setup.
         */
        val KEY_ID: String = "com.renbemex.lolsumo.ui.superlatives.SuperlativeDetailActivity.KEY_ID"

        /**
         * Intent extra key for the GameFilter parcelable read in setup.
         */
        val GAME_FILTER: String = "com.renbemex.lolsumo.ui.superlatives.SuperlativeDetailActivity.GAME_FILTER"
    }


    // The injected fields are filled only by component.inject in setup, so nothing may touch them
    // before that call.
    @Inject
    lateinit var presenter: SuperlativesDetailPresenter
    @Inject
    lateinit var crashReporter: CrashReporter
    @Inject
    lateinit var analytics: AnalyticsEventTracker<AnalyticEvent>

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker<AnalyticsEvent>


    // setupUI runs before setup because it needs only views, while setup needs the injected
    // presenter.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_superlative_detail)
        setupUI()
        setup()
    }

    private fun setup() {
        component.inject(this)
        presenter.attach(this)
        // A missing id extra falls back to 0.
        var id = intent.getLongExtra(KEY_ID, 0)
        // The declared non-null type means the intent must carry a GameFilter under GAME_FILTER.
        val filter: GameFilter = intent.getParcelableExtra(GAME_FILTER)
        presenter.loadSuperlatives(id, filter)
    }

    private fun setupUI() {
        rvSuperlativeDetails.layoutManager = LinearLayoutManager(this)
        // Fixed size is off because the list length changes with each load.
        rvSuperlativeDetails.setHasFixedSize(false)
        (findViewById<View>(R.id.toolbar) as Toolbar).run {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    // Fills the best_worst format string with the given unit label, so the unit becomes part of
    // the info line.
    private fun setupBottomText(labelId: Int) {
        (findViewById<View>(R.id.tvSuperlativesInfo) as TextView).text =
                resources.getString(R.string.best_worst, resources.getString(labelId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are dropped when the screen is destroyed; loading is started only from onCreate.
        presenter.clearSubscriptions()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun loadDetails(superlative: Superlative) {
        supportActionBar?.run {
            // The superlative_title format gets the kind's localized name.
            val title = String.format(getString(R.string.superlative_title), getString(superlative.kind.nameRes()))
            this.title = title
            subtitle = getString(superlative.kind.subtitle())
        }
        // MAKE_IT_RAIN is measured per minute and every other kind per game.
        when (superlative.kind) {
            SuperlativeKind.MAKE_IT_RAIN ->
                setupBottomText(R.string.minute)
            else ->
                setupBottomText(R.string.game)
        }

        // An empty achievement list shows the empty-state views and skips the adapter and info
        // setup.
        if (superlative.achievements.isEmpty())
            displayEmptyDetailText()
        else {
            setupAdapter(superlative)
            // Nested scrolling is turned off once the list has content.
            rvSuperlativeDetails.isNestedScrollingEnabled = false
            checkSuperlativeInfoVisibility(superlative)
        }
    }

    private fun setupAdapter(superlative: Superlative) {
        // A RecyclerView that already holds this adapter type is refilled in place rather than
        // rebuilt.
        val adapter = rvSuperlativeDetails.adapter as? SuperlativeDetailAdapter
        if (adapter == null) {
            rvSuperlativeDetails.adapter = SuperlativeDetailAdapter(
                    applicationContext,
                    superlative.achievements,
                    imageLoader,
                    superlative.kind.valueUnit()?.let { getString(it) },
                    object: SuperlativeDetailAdapter.OnExpandListener{
                        override fun onExpanded(position: Int) {
                            // Each row expansion sends one Expanded analytics event.
                            analyticsEventTracker.sendEvent(AnalyticsEvents.Expanded())
                        }
                    })
        } else {
            adapter.setSuperlativeAchievementList(superlative.achievements)
            adapter.notifyDataSetChanged()
        }
    }

    override fun loadEmpty() {
        displayEmptyDetailText()
    }

    private fun displayEmptyDetailText() {
        findViewById<View>(R.id.empty_title).visibility = View.VISIBLE
        findViewById<View>(R.id.empty_message).visibility = View.VISIBLE
    }

    // More than six achievements hide the info block; with exactly six it stays visible. The
    // tvSuperlativesInfo text is shown in both cases.
    private fun checkSuperlativeInfoVisibility(superlatives: Superlative) {
        if (superlatives.achievements.size > 6) {
            llSuperlativeInfo.visibility = View.GONE
        } else {
            llSuperlativeInfo.visibility = View.VISIBLE
        }
        tvSuperlativesInfo.visibility = View.VISIBLE
    }

    override fun displayError(error: DojoDialogMessage) {
        // The message dialog is shown with no fragment tag.
        DojoMessageDialog.newInstance(error).show(supportFragmentManager, null)
    }
}
