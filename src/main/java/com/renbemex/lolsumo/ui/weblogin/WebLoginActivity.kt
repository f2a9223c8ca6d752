/*
 * Starts a web login by QR code. The scan button opens QrScannerActivity for a result. An OK
 * result that carries data is passed as an intent to WebloginPresenter.handleScanResult. The
 * presenter is built from the injected login interactor and attached to this activity as its
 * WebloginView. It then reports back through displayLoading, hideLoading, displayError and
 * displayLoginMessage. Injection must happen before the presenter is created, because the
 * presenter needs loginInteractor.
 */
package com.renbemex.lolsumo.ui.weblogin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor
import com.renbemex.lolsumo.inject.PresenterActivity
import com.renbemex.lolsumo.ui.util.DialogUtil
import javax.inject.Inject

class WebLoginActivity: PresenterActivity(), WebloginView {

    /**
     * Not injected. It is created in onCreate once loginInteractor has been injected.
     */
    lateinit var presenter: WebloginPresenter
    @Inject lateinit var loginInteractor: ILoginInteractor
    @Inject lateinit var analyticsEventTracker: AnalyticsEventTracker<AnalyticsEvent>

    /**
     * This value is passed to startActivityForResult. onActivityResult never checks requestCode,
     * so any OK result with data goes to the presenter.
     */
    private var REQUEST_SCAN: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the presenter is created on the next lines. Reading a lateinit field
        // that has not been injected throws.
        component().inject(this)

        setContentView(R.layout.activity_web_login)
        val toolbar = findViewById(R.id.toolbar_main) as Toolbar
        setSupportActionBar(toolbar)
        presenter = WebloginPresenter(loginInteractor)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After attaching, the presenter can call this activity's display methods.
        presenter.attachView(this)
        setupListener()
    }

    private fun setupListener() {
        findViewById<View>(R.id.btnScan).setOnClickListener { startScanActivity() }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up arrow closes this screen rather than moving to a parent activity.
        if(item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun startScanActivity() {
        val intent = Intent(this, QrScannerActivity::class.java)
        startActivityForResult(intent, REQUEST_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled scans are passed to super. An OK result with null data is ignored.
        if(resultCode == Activity.RESULT_OK) {
            data?.let {
                presenter.handleScanResult(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Pressing the dialog's button closes the screen, so an error ends the login attempt.
     */
    override fun displayError(messageId: Int) {
        DialogUtil.showMessage(this, resources.getString(messageId),
                DialogInterface.OnClickListener { _, _ -> finish() })
    }

    /**
     * Loading hides the scan button and shows the progress bar. hideLoading reverses both changes.
     */
    override fun displayLoading() {
        findViewById<View>(R.id.btnScan).visibility = View.GONE
        (findViewById(R.id.progress) as ContentLoadingProgressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<View>(R.id.btnScan).visibility = View.VISIBLE
        (findViewById(R.id.progress) as ContentLoadingProgressBar).visibility = View.GONE
    }

    override fun displayLoginMessage(messageId: Int) {
        DialogUtil.showMessage(this, resources.getString(messageId))
    }

    /**
     * afterFinish runs after super.finish() on every finish call, including from the Up button and
     * the error dialog.
     */
    override fun finish() {
        super.finish()
        afterFinish()
    }
}
