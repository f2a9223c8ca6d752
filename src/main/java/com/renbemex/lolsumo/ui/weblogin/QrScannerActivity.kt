/*
 * Hosts a ZXing scanner view, restricted to QR codes, inside the layout's content frame and
 * returns the first decoded text to the caller. The camera and the result handler are switched on
 * in onResume and the camera is stopped in onPause, so scanning only runs while the screen is in
 * the foreground. A decoded result is stored in code, packed into a RESULT_OK intent under
 * EXTRA_QR_CODE, and the activity finishes. A delayed callback shows a bottom hint if no scan has
 * finished six seconds after setup.
 */
package com.renbemex.lolsumo.ui.weblogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.inject.PresenterActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QrScannerActivity: PresenterActivity(), ZXingScannerView.ResultHandler {

    companion object{
        const val EXTRA_QR_CODE = "PARAM_QR_CODE"
    }

    /**
     * Nullable because the view is only built in setupView, so the lifecycle methods reach it
     * through safe calls.
     */
    private var scannerView: ZXingScannerView? = null
    /**
     * Set in handleResult and read by createResultIntent, so it must be assigned before
     * finishWithOk runs.
     */
    private var code: String? = null
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scanner)
        setupView()
    }

    private fun setupView() {
        val contentFrame = findViewById(R.id.content) as FrameLayout
        scannerView = ZXingScannerView(this).apply {
            // With only QR_CODE allowed, other barcode types are not decoded.
            setFormats(listOf(BarcodeFormat.QR_CODE))
        }
        contentFrame.addView(scannerView)
        // Show the bottom info if nothing has been scanned after six seconds
        handler.postDelayed({ setBottomInfoVisible() }, 6_000)
    }

    private fun setBottomInfoVisible() {
        findViewById<View>(R.id.bottomInfo).visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The handler is registered again on every resume, before the camera starts, so decoded
        // frames reach handleResult.
        scannerView?.setResultHandler(this)
        scannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
        // Clears the pending six-second hint callback, so it cannot change the view after the
        // screen has paused.
        handler.removeCallbacksAndMessages(null)
    }

    fun finishWithOk() {
        setResult(Activity.RESULT_OK, createResultIntent())
        finish()
    }

    override fun handleResult(result: Result) {
        code = result.text
        finishWithOk()
    }

    private fun createResultIntent(): Intent {
        return Intent().putExtra(EXTRA_QR_CODE, code)
    }
}
