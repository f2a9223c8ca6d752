/*
 * Callbacks from WebloginPresenter; each messageId is a string resource id for the view to
 * display.
 */
package com.renbemex.lolsumo.ui.weblogin

/**
 * The web login screen: shows the progress of the login with a scanned code and its outcome.
 */
interface WebloginView {

    fun displayError(messageId: Int)

    fun displayLoading()

    fun hideLoading()

    fun displayLoginMessage(messageId: Int)
}
