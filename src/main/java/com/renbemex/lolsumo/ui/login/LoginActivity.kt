/*
 * Runs a two-step phone sign-in. The user enters a phone number, which the presenter sends off to
 * request an SMS token. Once tokenRequestSent is called, the phone fragment is replaced by a token
 * fragment whose code is then submitted. Both fragments report validity through observables that
 * enable or disable one shared next label, and their submit events run the same next action only
 * while that label is enabled. The middle label picks the country on the phone step and becomes a
 * resend button with a countdown from 30 on the token step. The presenter is attached in onCreate
 * and onResume and detached in onPause, and its LoginView callbacks move the screen forward or
 * show error dialogs.
 */
package com.renbemex.lolsumo.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.analytics.firebase.AccountEvent
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.google.AccountAnalyticEvents
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.domain.executor.ThreadExecutor
import com.renbemex.lolsumo.domain.model.Country
import com.renbemex.lolsumo.inject.PresenterActivity
import com.renbemex.lolsumo.ui.account.LoginView
import com.renbemex.lolsumo.ui.account.LoginPhoneFragment as PhoneFragment
import com.renbemex.lolsumo.ui.account.LoginTokenFragment as TokenFragment
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import com.renbemex.lolsumo.ui.presenter.RegistrationPresenter
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.functions.Consumer
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class LoginActivity : PresenterActivity(), LoginView {

    companion object {
        /**
         * The tags let both fragments be found again in the fragment manager, including after the
         * activity is recreated.
         */
        private val PHONE_FRAGMENT = "PHONE_FRAGMENT"
        private val TOKEN_FRAGMENT = "TOKEN_FRAGMENT"
    }

    @Inject
    lateinit var presenter: RegistrationPresenter
    @Inject
    lateinit var jsonMapper: ObjectMapper

    private val txtMiddle: TextView by lazy {
        findViewById<TextView>(R.id.txtMiddleLabel)
    }

    private val txtNext: TextView by lazy {
        findViewById<TextView>(R.id.txtLoginNext)
    }

    private val nextProgress by lazy {
        findViewById<View>(R.id.progress)
    }

    @Inject
    internal lateinit var analyticsController: EventTracker
    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker<AnalyticsEvent>

    @Inject
    lateinit var executor: ThreadExecutor

    /**
     * While the countdown runs this flag makes resend taps do nothing, and cancelCounter clears
     * it.
     */
    private var counterStarted = false
    private var country: Country? = null
    /**
     * This holds the seconds left before a resend is allowed; cancelCounter puts it back to 30.
     */
    private var resendCounter = 30
    internal var counterTimer = Timer()
    /**
     * This keeps the last number accepted by actionOnNextButton, for sendSmsTokenRequest to send.
     */
    private var phoneValue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Injection must come before presenter.attach and defaultCountry, because both read
        // lateinit fields that would throw if unset.
        inject()
        presenter.attach(this)
        country = defaultCountry()
        findViewById<View>(R.id.content_view)?.setBackgroundColor(ContextCompat.getColor(this, R.color.lighter_purple))

        setupInitialFragment()

        setupViewListener()
        setupView()
    }

    private fun inject() {
        component.inject(this)
    }

    /**
     * After recreation the fragment manager already holds the phone fragment, so it is reused
     * rather than added twice. Each new activity instance subscribes again to whichever fragments
     * exist.
     */
    private fun setupInitialFragment() {
        val restored = supportFragmentManager.findFragmentByTag(PHONE_FRAGMENT) as PhoneFragment?
        val fragment = restored ?: PhoneFragment()
        if (restored == null) supportFragmentManager.beginTransaction().add(R.id.container, fragment, PHONE_FRAGMENT).commit()
        (supportFragmentManager.findFragmentByTag(TOKEN_FRAGMENT) as TokenFragment?)?.let {
            it.tokenValid.subscribe(nextActionSubscriber())
            it.submitEvents.subscribe(nextActionValidatorSubscriber())
        }
        fragment.phoneValid.subscribe(nextActionSubscriber())
        fragment.submitEvents.subscribe(nextActionValidatorSubscriber())
    }

    /**
     * Turns each validity value into the enabled state and colour of the next label; t!! throws if
     * the value is null.
     */
    private fun nextActionSubscriber(): Consumer<Boolean> {
        return Consumer { t ->
            if (t!!)
                enableTextView(R.id.txtLoginNext, true)
            else
                enableTextView(R.id.txtLoginNext, false)
        }
    }

    /**
     * A submit from a fragment goes forward only when the next label is enabled, so it follows the
     * same validity rule as a tap.
     */
    private fun nextActionValidatorSubscriber(): Consumer<Boolean> {
        return Consumer {
            if (txtNext.isEnabled) actionOnNextButton()
        }
    }

    /**
     * The colour and the enabled flag change together, so the label looks disabled exactly when it
     * is.
     */
    private fun enableTextView(resId: Int, enabled: Boolean) {
        val textView = findViewById<View>(resId) as TextView
        if (enabled) textView.setTextColor(ContextCompat.getColor(this, R.color.white_100))
        else textView.setTextColor(ContextCompat.getColor(this, R.color.white_30))

        textView.isEnabled = enabled
    }

    private fun setupViewListener() {
        txtNext.setOnClickListener { actionOnNextButton() }

        findViewById<View>(R.id.txtLoginBack)?.setOnClickListener { handleBackButton() }

        findViewById<View>(R.id.txtMiddleLabel)?.setOnClickListener {
            // On the phone step the label cancels any countdown and opens the country picker with
            // request code 0, which onActivityResult checks. On the token step it resends only
            // when no countdown is running, and it restarts the countdown first.
            if (isPhoneActiveFragment()) {
                cancelCounter()
                val intent = Intent(this, CountryActivity::class.java)
                startActivityForResult(intent, 0)
            } else if (!counterStarted){
                startResendCounter()
                presenter.resendPhone()
                analyticsEventTracker.sendEvent(AccountEvent.PinRequest())
                analyticsController.track(AccountAnalyticEvents.ResendClicked())
            }
        }
    }

    private fun setupView() {
        enableTextView(R.id.txtLoginNext, false)
        updateMiddleLabel(false)
    }

    private fun actionOnNextButton() {
        // Which step is active is decided by whether the phone fragment is visible.
        if (isPhoneActiveFragment()) {
            val phone = getPhoneValue()
            // null covers a missing fragment, a missing view and text that isn't a number.
            if (phone == null) displayPhoneError()
            else {
                this.phoneValue = phone
                sendSmsTokenRequest()
            }
        } else {
            // getTokenValue gives -1 when the token fragment or its view is missing or the text is
            // not an integer, and that -1 is passed on to the presenter as it is.
            sendTokenResponse(getTokenValue())
        }
    }

    private fun sendTokenResponse(token: Int?) {
        presenter.tokenSubmit(token!!)
    }

    private fun getPhoneValue(): String? {
        val fragment = supportFragmentManager.findFragmentByTag(PHONE_FRAGMENT)
        fragment?.view
        return if (fragment == null || fragment.view == null) {
            null
        } else {
            val txt = fragment.view?.findViewById<View>(R.id.inputPhone) as EditText
            try {
                // Spaces are stripped first, so "0555 123 4567" gives "05551234567": the leading
                // zeros stay, as they tell a local number from an international one. Text that
                // toLong does not take makes this null.
                val digits = txt.text.toString().replace(" ", "")
                // toLong drops leading zeros, so they are counted with takeWhile and put back in
                // front: "0055" becomes "00" + 55, which is "0055".
                digits.takeWhile { it == '0' } + digits.toLong()
            } catch (e: NumberFormatException) {
                null
            }
        }
    }

    private fun getTokenValue(): Int {
        val fragment = supportFragmentManager.findFragmentByTag(TOKEN_FRAGMENT)
        return if (fragment == null || fragment.view == null) {
            -1
        } else {
            val txt = fragment.view!!.findViewById<View>(R.id.inputToken) as EditText
            try {
                txt.text.toString().toInt()
            } catch (e: NumberFormatException) {
                -1
            }
        }
    }

    private fun sendSmsTokenRequest() {
        // The number goes with the dial code of the chosen country, which is the locale default
        // until the picker returns one.
        presenter.phoneSubmit(country?.dialCode.toString(), phoneValue)
    }

    /**
     * Resetting here makes the next startResendCounter count from 30 again; going back to the
     * phone step also comes through here.
     */
    private fun cancelCounter() {
        counterTimer.cancel()
        counterStarted = false
        resendCounter = 30
    }

    private fun isPhoneActiveFragment(): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(PHONE_FRAGMENT)
        return if (fragment == null) false else fragment.isVisible
    }

    private fun startResendCounter() {
        // A cancelled java.util.Timer cannot schedule again, so a new one is made; cancelling the
        // old one first keeps two countdowns from running at once.
        counterTimer.cancel()
        counterTimer = Timer()
        (findViewById<View>(R.id.txtMiddleLabel) as TextView).setTextColor(ContextCompat.getColor(this, R.color.black_40))
        counterStarted = true
        // The timer fires at once and then every second on its own thread, so view changes go
        // through runOnUiThread. Starting at 30, the label shows "resend 30" down to "resend 1".
        // On the 31st tick it shows plain resend in white, and cancelCounter stops the timer and
        // allows a resend.
        counterTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (resendCounter <= 0) {
                        updateMiddleLabelText(resources.getString(R.string.resend))
                        (findViewById<View>(R.id.txtMiddleLabel) as TextView).setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.white_100))
                        cancelCounter()
                    } else {
                        updateMiddleLabelText(resources.getString(R.string.resend) + " " + resendCounter)
                        resendCounter--
                    }
                }
            }
        }, 0, 1000)
    }

    private fun handleBackButton() {
        // replaceFragment puts the token step on the back stack, so a count above zero means the
        // token step is showing.
        val count = supportFragmentManager.backStackEntryCount

        if (count > 0) {
            // Popping returns to the phone step, so the button text, middle label and progress bar
            // go back to their phone-step state. Otherwise the activity closes, and the back tap
            // is tracked either way.
            supportFragmentManager.popBackStack()
            updateNextButton(false)
            updateMiddleLabel(false)
            updateProgressBar(0)
        } else {
            finish()
        }

        analyticsController.track(AccountAnalyticEvents.SiginBackClicked())
    }

    /**
     * finish set to true shows the finish text, which the token step uses.
     */
    override fun updateNextButton(finish: Boolean) {
        if (!finish) {
            txtNext.setText(R.string.next)
        } else {
            txtNext.setText(R.string.finish)
        }
    }

    override fun displayTokenProgress() {
        enableTokenProgress(true)
    }

    override fun hideTokenProgress() {
        enableTokenProgress(false)
    }

    // Shows the progress indicator in place of the next button, or the other way round
    private fun enableTokenProgress(enable: Boolean) {
        nextProgress?.visibility = if (enable) View.VISIBLE else View.GONE
        txtNext.visibility = if (enable) View.GONE else View.VISIBLE
    }

    override fun displayPhoneError() {
        DojoMessageDialog.newInstance(DojoDialogMessage(resources.getString(R.string.msg_phone_error), DojoDialogMessage.ErrorType.OTHER)).show(supportFragmentManager, null)
    }

    override fun displayNetworkError() {
        DojoMessageDialog.newInstance(DojoDialogMessage(resources.getString(R.string.msg_no_connection), DojoDialogMessage.ErrorType.OTHER)).show(supportFragmentManager, null)
    }

    override fun displayTokenValidationError() {
        DojoMessageDialog.newInstance(DojoDialogMessage(resources.getString(R.string.msg_wrong_token), DojoDialogMessage.ErrorType.OTHER)).show(supportFragmentManager, null)
    }

    /**
     * Reports completion to both analytics trackers and hands RESULT_OK to the caller before
     * closing.
     */
    override fun finishTokenScreen() {
        analyticsController.track(AccountAnalyticEvents.SiginFinishClicked())
        analyticsEventTracker.sendEvent(AccountEvent.LoginComplete())
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The presenter calls this after the phone submit succeeds. It moves to the token step, fills
     * half the progress bar, switches the button to finish and starts the countdown.
     */
    override fun tokenRequestSent() {
        replaceFragment()
        updateProgressBar(50)
        updateNextButton(true)
        updateMiddleLabel(true)
    }

    private fun replaceFragment() {
        val fragment = TokenFragment()
        // commitAllowingStateLoss lets the switch go through even if the callback arrives after
        // the state is saved. addToBackStack is what lets handleBackButton return to the phone
        // step.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                .replace(R.id.container, fragment, TOKEN_FRAGMENT)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        // The subscriptions are made right after creating the fragment, so the next label follows
        // token validity from the start.
        fragment.tokenValid.subscribe(nextActionSubscriber())
        fragment.submitEvents.subscribe(nextActionValidatorSubscriber())
    }

    private fun updateProgressBar(progress: Int) {
        val v = findViewById<View>(R.id.loginProgress)
        val p = v.layoutParams as LinearLayout.LayoutParams
        // Progress is the weight of the bar view in its LinearLayout, so 50 gives weight 0.5; how
        // much it fills depends on the weights of its siblings.
        p.weight = progress / 100f
        v.layoutParams = p
    }

    /**
     * true starts the resend countdown for the token step; false stops it and shows the country
     * label for the phone step.
     */
    private fun updateMiddleLabel(finish: Boolean) {
        if (finish) {
            startResendCounter()
        } else {
            cancelCounter()
            txtMiddle.setTextColor(ContextCompat.getColor(this, R.color.white_100))
            // The country name and dial code fill the login_country string; both are null only
            // when country is null.
            val text = resources.getString(R.string.login_country, country?.name, country?.dialCode)
            updateMiddleLabelText(text)
        }
    }

    private fun updateMiddleLabelText(text: String) {
        txtMiddle.text = text
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 0 is the country picker, and a cancelled result keeps the current country.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // A result without the extra sets country to null.
            country = data?.getParcelableExtra("PARAM_COUNTRY")
            country?.name?.let { analyticsController.track(AccountAnalyticEvents.CountrySelectionClick(it)) }
            updateMiddleLabel(false)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun executor(): ThreadExecutor = executor

    // Country matching the device locale, United States otherwise
    private fun defaultCountry(): Country? {
        var isoCode: Country? = null
        for (country in CountryActivity.getCountries(jsonMapper)) {
            // The first country whose code equals the locale country, such as "DE", wins, and the
            // comparison is case-sensitive.
            if (country.code.equals(resources.configuration.locale.country)) {
                isoCode = country
                break
            }
        }

        return isoCode ?: Country("United States", "+1", "US")
    }

    override fun onPause() {
        super.onPause()

        // While paused the presenter is detached and has no view to call.
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()

        // onCreate also attaches, so the first onResume attaches a second time.
        presenter.attach(this)
    }
}
