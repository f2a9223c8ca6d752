/*
 * Hosts the home screen: a ViewPager of four fragments with tabs titled from TAB_TITLES, plus an
 * account action in the menu. Intent extras choose the first tab, pass purchase arguments to the
 * pager adapter and mark launches from a push. The intent built by create is the screen's only
 * input, and the same intent is replayed to restart the screen when the account hub returns
 * RESULT_OK. The tab and push extras are applied only on a fresh start, so a rotation keeps the
 * user's tab and does not resend the push event.
 */
package com.renbemex.lolsumo.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.CrashReporter
import com.renbemex.lolsumo.analytics.events.GameEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue
import com.renbemex.lolsumo.analytics.trackers.EventSource
import com.renbemex.lolsumo.di.DaggerBaseActivity
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.ui.account.AccountActivity
import com.renbemex.lolsumo.ui.presenter.MainPresenter
import javax.inject.Inject

/**
 * The home screen: tabs Training, SPI, Sumo Lab and Pro offer, and the account hub in its toolbar.
 * It can open on a given tab and have the Pro tab start the purchase of a product at once.
 */
class MainActivity : DaggerBaseActivity() {

    @Inject lateinit var analyticsTracker: AnalyticsEventTracker<AnalyticEvent>
    @Inject lateinit var presenter: MainPresenter
    @Inject lateinit var config: ImageLoader
    @Inject lateinit var analytics: CrashReporter

    companion object {
        /**
         * Public so callers can pass a tab index; 0 and 3 are the positions of Training and Pro in
         * TAB_TITLES.
         */
        const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"
        const val TAB_TRAINING = 0
        const val TAB_PRO = 3
        private const val EXTRA_START_PURCHASE = "EXTRA_START_PURCHASE"
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_FROM_PUSH = "EXTRA_FROM_PUSH"
        private const val REQUEST_ACCOUNT = 1
        /**
         * The order sets the tab positions: Training 0, SPI 1, Sumo Lab 2, Pro 3. The array's size
         * also sets how many pages stay loaded.
         */
        private val TAB_TITLES = intArrayOf(R.string.main_tab_training, R.string.main_tab_spi,
                R.string.main_tab_sumo_lab, R.string.main_tab_pro)

        /**
         * openPro selects the Pro tab; startPurchase has it start buying productId (or its default
         * product when null) as soon as it shows.
         */
        fun create(context: Context, openPro: Boolean, startPurchase: Boolean, productId: String? = null,
                   fromPush: Boolean = false): Intent =
                Intent(context, MainActivity::class.java)
                        .putExtra(EXTRA_SELECTED_TAB, if (openPro) TAB_PRO else TAB_TRAINING)
                        .putExtra(EXTRA_START_PURCHASE, startPurchase)
                        .putExtra(EXTRA_PRODUCT_ID, productId)
                        .putExtra(EXTRA_FROM_PUSH, fromPush)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Injection runs after setContentView and before any injected field is used below.
        createComponent().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val pager = findViewById<ViewPager>(R.id.mainPager)
        // With four titles the limit is 3, so every page stays created once built and switching
        // tabs does not rebuild fragments.
        pager.offscreenPageLimit = TAB_TITLES.size - 1
        // The purchase extras reach the adapter on every creation, recreation included, unlike the
        // tab choice below.
        pager.adapter = MainFragmentAdapter(supportFragmentManager,
                intent.getBooleanExtra(EXTRA_START_PURCHASE, false), intent.getStringExtra(EXTRA_PRODUCT_ID))
        val tabs = findViewById<TabLayout>(R.id.mainTabs)
        tabs.setupWithViewPager(pager)
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter and would drop titles set earlier. The safe call skips a tab that does not
        // exist.
        TAB_TITLES.forEachIndexed { position, title -> tabs.getTabAt(position)?.setText(title) }
        // After recreation the pager restores its own page, so the tab choice and the push event
        // apply only on a fresh start.
        if (savedInstanceState == null) {
            pager.currentItem = intent.getIntExtra(EXTRA_SELECTED_TAB, TAB_TRAINING)
            if (intent.getBooleanExtra(EXTRA_FROM_PUSH, false)) {
                // Records the home screen as opened from a push notification, tagged with the push
                // source.
                analyticsTracker.sendEvent(GameEvent.Main().apply {
                    addProperty(EventSource.SOURCE.label, AnalyticsValue.PUSH_NOTIFICATION.label)
                })
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_account) {
            // Started for a result so that onActivityResult can restart this screen when the
            // account changes.
            startActivityForResult(Intent(this, AccountActivity::class.java), REQUEST_ACCOUNT)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * RESULT_OK from the account hub: the user changed (login, summoner, Pro), so the screen starts
     * afresh from its own intent and every tab loads again (a recreated SPI tab would load nothing).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ACCOUNT && resultCode == Activity.RESULT_OK) {
            // The replayed intent carries the original extras, so the new instance opens on the
            // same starting tab as the first one did.
            startActivity(intent)
            finish()
        }
    }
}
