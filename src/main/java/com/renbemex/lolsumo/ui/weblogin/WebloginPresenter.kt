/*
 * handleScanResult takes the scanner's result Intent, reads phone number and secret from the
 * scanned URI and, when both are usable, runs the login on the io scheduler with results delivered
 * on the main thread. The view sits in a nullable field set by attachView, and every callback goes
 * through view?, so with no view attached the calls are skipped.
 */
package com.renbemex.lolsumo.ui.weblogin

import android.content.Intent
import android.net.Uri
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor
import com.renbemex.lolsumo.network.error.NoInternetException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Logs in with the account shown as a QR code on the website. The code carries the phone number
 * and its validation secret as the query parameters phone_number and validation_secret, and both
 * go to the same token validation as the phone login.
 */
class WebloginPresenter(private val loginInteractor: ILoginInteractor) {

    companion object {
        /** The key QrScannerActivity returns the scanned text under (its EXTRA_QR_CODE). */
        private const val EXTRA_QR_CODE = "PARAM_QR_CODE"
    }

    private var view: WebloginView? = null

    fun attachView(view: WebloginView) {
        this.view = view
    }

    fun handleScanResult(data: Intent) {
        // A missing extra, or text that parses to an opaque URI such as "mailto:x", leaves code
        // null, and with it both values below.
        val code = data.getStringExtra(EXTRA_QR_CODE)?.let { Uri.parse(it) }?.takeIf { it.isHierarchical }
        val phoneNumber = code?.getQueryParameter("phone_number")
        // The secret must be an Int once trimmed: " 1234 " gives 1234, while "12a4" or a number
        // beyond Int range gives null and the code is rejected.
        val secret = code?.getQueryParameter("validation_secret")?.trim()?.toIntOrNull()
        if (phoneNumber.isNullOrBlank() || secret == null) {
            view?.displayError(R.string.weblogin_invalid_code)
            return
        }
        view?.displayLoading()
        loginInteractor.login(phoneNumber, secret)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.hideLoading()
                    view?.displayLoginMessage(R.string.weblogin_success)
                }, { error ->
                    view?.hideLoading()
                    // No connection gets its own message; every other failure shows the generic
                    // login failure.
                    view?.displayError(if (error is NoInternetException) R.string.msg_no_connection else R.string.weblogin_failed)
                })
    }
}
