/*
 * Runs a two-step phone registration screen: a phone-entry fragment comes first, then a
 * token-entry fragment, and both share one Next button, a middle label and a progress bar. Both
 * fragments emit validity and submit events to Consumers, which enable Next or call
 * actionOnNextButton. That method reads the number or token from the visible fragment's EditText
 * and passes it to the presenter. The presenter answers through the RegistrationView callbacks,
 * such as tokenRequestSent, finishTokenScreen and the error dialogs. The resend countdown runs on
 * a Timer thread and posts its label changes with runOnUiThread, while every listener and
 * subscriber reaches the activity only through a WeakReference.
 */
package com.renbemex.lolsumo.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.analytics.events.BackPressedEvent
import com.renbemex.lolsumo.analytics.events.CountrySelectedEvent
import com.renbemex.lolsumo.analytics.events.FlowEvent
import com.renbemex.lolsumo.analytics.events.RegistrationFinishedEvent
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent
import com.renbemex.lolsumo.analytics.firebase.RegistrationCompletedEvent
import com.renbemex.lolsumo.domain.executor.ThreadExecutor
import com.renbemex.lolsumo.domain.model.Country
import com.renbemex.lolsumo.inject.PresenterActivity
import com.renbemex.lolsumo.ui.account.LoginPhoneFragment as PhoneFragment
import com.renbemex.lolsumo.ui.account.LoginView as RegistrationView
import com.renbemex.lolsumo.ui.account.LoginTokenFragment as TokenFragment
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog as DojoDialog
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import com.renbemex.lolsumo.ui.model.DojoDialogMessage.ErrorType as MessageType
import com.renbemex.lolsumo.ui.presenter.RegistrationPresenter
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Implements RegistrationView so the presenter can move the screen between steps, show errors and
 * finish it.
 */
class RegistrationActivity : PresenterActivity(), RegistrationView {
    companion object {
        /**
         * These tags find the two fragments in the fragment manager, both after the activity is
         * recreated and when deciding which step is showing.
         */
        private var phoneFragmentTag = "PHONE_FRAGMENT"
        private var tokenFragmentTag = "TOKEN_FRAGMENT"
        /**
         * Matched in onActivityResult to pick out the country picker's answer from other results.
         */
        private const val REQUEST_CODE_COUNTRY = 0
    }

    @Inject
    lateinit var presenter: RegistrationPresenter

    @Inject
    lateinit var jsonMapper: ObjectMapper

    @Inject
    internal lateinit var analyticsController: EventTracker

    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker<AnalyticsEvent>

    @Inject
    lateinit var executor: ThreadExecutor

    /**
     * These views resolve on first access, so they must not be touched before setContentView has
     * run in onCreate.
     */
    private val txtMiddle: TextView by lazy { findViewById(R.id.txtMiddleLabel) as TextView }
    private val txtNext: TextView by lazy { findViewById(R.id.txtLoginNext) as TextView }
    /**
     * Nullable, so a layout without a progress view just leaves enableTokenProgress nothing to
     * show or hide.
     */
    private val nextProgress: View? by lazy { findViewById<View>(R.id.progress) }

    /**
     * True while the resend countdown runs. Each CounterTask tick checks it, and middle-label
     * clicks are ignored while it is set.
     */
    private var counterStarted = false

    private var country: Country? = null
    /**
     * Seconds left before a resend is offered. The timer thread decrements it, and cancelCounter
     * resets it to 30.
     */
    private var resendCounter = 30
    /**
     * A cancelled Timer cannot schedule again, so startResendCounter replaces this with a fresh
     * instance each time.
     */
    internal var counterTimer = Timer()

    /**
     * Holds the last accepted number, so a resend from the token step can send the same number
     * without reading the phone fragment again.
     */
    private var phoneValue = ""


    /**
     * The order matters. inject must come before defaultCountry, which needs jsonMapper, and
     * before any subscriber can reach the presenter. setupView comes last because its label text
     * needs country.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        inject()
        country = defaultCountry()
        findViewById<View>(R.id.content_view)?.setBackgroundColor(resources.getColor(R.color.lighter_purple))

        setupInitialFragment()

        setupViewListener()
        setupView()
    }

    private fun inject() {
        component().inject(this)
        presenter.attach(this)
    }

    /**
     * After recreation the fragment manager already holds the phone fragment, so it is reused
     * rather than added twice. The activity's consumers are subscribed to whichever fragments
     * exist, so a restored token fragment also drives the Next button.
     */
    private fun setupInitialFragment() {
        val restored = supportFragmentManager.findFragmentByTag(phoneFragmentTag) as PhoneFragment?
        val phoneFragment = restored ?: PhoneFragment()
        if (restored == null) supportFragmentManager.beginTransaction()
                .add(R.id.container, phoneFragment, phoneFragmentTag)
                .commit()
        (supportFragmentManager.findFragmentByTag(tokenFragmentTag) as TokenFragment?)?.let {
            it.tokenValid.subscribe(nextActionValidatorSubscriber())
            it.submitEvents.subscribe(nextActionSubscriber())
        }
        phoneFragment.phoneValid
                .subscribe(nextActionValidatorSubscriber())
        phoneFragment.submitEvents
                .subscribe(nextActionSubscriber())
        findViewById<View>(R.id.txtLoginNext)
    }

    /**
     * Each call builds a new Consumer that holds the activity only weakly, so a fragment's stream
     * does not keep a finished activity alive.
     */
    private fun nextActionValidatorSubscriber(): Consumer<Boolean> {
        return NextActionValidatorSubscriber(this)
    }

    private fun nextActionSubscriber(): Consumer<Boolean> {
        return NextActionSubscriber(this)
    }

    /**
     * Disabling both dims the text and sets isEnabled, so a disabled Next ignores clicks as well
     * as looking faded.
     */
    private fun enableTextView(
        @IdRes id: Int,
        enable: Boolean
    ) {
        (findViewById(id) as TextView).apply {
            if (enable) {
                setTextColor(resources.getColor(R.color.white_100))
            } else {
                setTextColor(resources.getColor(R.color.white_30))
            }
            isEnabled = enable
        }
    }

    private fun setupViewListener() {
        txtNext.setOnClickListener(OnNextClickListener(this))
        findViewById<View>(R.id.txtLoginBack)?.setOnClickListener(OnBackClickListener(this))
        findViewById<View>(R.id.txtMiddleLabel)?.setOnClickListener(OnMiddleLabelClickListener(this))
    }

    /**
     * Starting state: Next is disabled until a fragment reports valid input, and the middle label
     * shows the country while any countdown is cancelled.
     */
    private fun setupView() {
        enableTextView(R.id.txtLoginNext, false)
        updateMiddleLabel(false)
    }

    /**
     * The step is chosen by whether the phone fragment is visible. The phone step validates the
     * number and requests an SMS, and the token step submits the entered token.
     */
    private fun actionOnNextButton() {
        if (isPhoneActiveFragment()) {
            // null is the "no valid number" value, returned for a missing view or input that does
            // not parse.
            val phone = getPhoneValue()
            if (phone == null) {
                displayPhoneError()
            } else {
                phoneValue = phone
                sendSmsTokenRequest()
            }
        } else {
            // getTokenValue returns -1 for a missing view or unparsable text, and that -1 is
            // passed on to the presenter unchanged.
            sendTokenResponse(getTokenValue())
        }
    }

    private fun sendTokenResponse(token: Int?) {
        presenter.tokenSubmit(token!!)
    }

    /**
     * Returns null when the phone fragment is absent or its view is not created yet. Empty text
     * and digit strings beyond the Long range also make toLong throw, which gives null.
     */
    private fun getPhoneValue(): String? {
        val phoneFragment = supportFragmentManager.findFragmentByTag(phoneFragmentTag)
        var number: String? = null

        phoneFragment.takeIf { it != null && it.view != null }?.let {
            val phoneEditText = it.view?.findViewById(R.id.inputPhone) as EditText

            try {
                // Spaces are removed first, so "0151 234 5678" gives "01512345678": the leading
                // zeros stay, as they tell a local number from an international one. Any other
                // character that is not accepted by toLong gives null.
                val digits = phoneEditText.text.toString().replace(" ", "")
                // For "00491512" this gives "00" plus 491512, which is "00491512" again.
                number = digits.takeWhile { it == '0' } + digits.toLong()
            } catch (e: NumberFormatException) {
                number = null
            }
        }

        return number
    }

    /**
     * -1 is the "no token" value, used both when the fragment or its view is missing and when the
     * text does not parse as an Int.
     */
    private fun getTokenValue(): Int {
        val tokenFragment = supportFragmentManager.findFragmentByTag(tokenFragmentTag)
        var number = -1

        tokenFragment.takeIf { it != null && it.view != null }?.let {
            val tokenEditText = it.view!!.findViewById(R.id.inputToken) as EditText

            try {
                number = tokenEditText.text.toString().toInt()
            } catch (e: NumberFormatException) {
                number = -1
            }
        }

        return number
    }

    /**
     * The dial code and the stored number are sent as separate arguments, so a country change on
     * the phone step affects the next request without editing phoneValue.
     */
    private fun sendSmsTokenRequest() {
        presenter.phoneSubmit(country?.dialCode.toString(), phoneValue)
    }

    /**
     * The reset to 30 means the next countdown always starts from full. This is also called from
     * the timer thread when a countdown ends.
     */
    private fun cancelCounter() {
        counterTimer.cancel()
        counterStarted = false
        resendCounter = 30
    }

    /**
     * The phone fragment stays in the manager on the back stack after the token step replaces it,
     * so visibility rather than presence tells which step is active.
     */
    private fun isPhoneActiveFragment(): Boolean {
        val phoneFragment = supportFragmentManager.findFragmentByTag(phoneFragmentTag)
        return phoneFragment != null && phoneFragment.isVisible
    }

    /**
     * The old timer is cancelled before it is replaced, so two tasks never tick at once. A delay
     * of 0 with a 1000 ms period shows 30 at once; ticks show 30 down to 1, and the 31st tick
     * switches to the resend prompt.
     */
    private fun startResendCounter() {
        counterTimer.cancel()
        counterTimer = Timer()
        (findViewById(R.id.txtMiddleLabel) as TextView).setTextColor(ContextCompat.getColor(this, R.color.black_40))
        counterStarted = true
        counterTimer.scheduleAtFixedRate(CounterTask(this), 0, 1000)
    }

    /**
     * Only replaceFragment adds to the back stack, so popping goes from the token step back to the
     * phone step. The Next text, the label (which cancels the countdown) and the progress are then
     * reset. With an empty stack the activity finishes with no result, and the back press is
     * tracked either way.
     */
    private fun handleBackButton() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            updateNextButton(false)
            updateMiddleLabel(false)
            updateProgressBar(0)

        } else {
            finish()
        }

        analyticsController.track(BackPressedEvent())
    }

    /**
     * [RegistrationView.updateNextButton]
     */
    override fun updateNextButton(enable: Boolean) {
        if (enable) {
            txtNext.setText(R.string.finish)
        } else {
            txtNext.setText(R.string.next)
        }
    }

    /**
     * [RegistrationView.displayTokenProgress]
     */
    override fun displayTokenProgress() {
        enableTokenProgress(true)
    }

    /**
     * [RegistrationView.hideTokenProgress]
     */
    override fun hideTokenProgress() {
        enableTokenProgress(false)
    }

    /**
     * Swaps Next with the progress view, so the user cannot press Next again while a token request
     * is pending.
     */
    private fun enableTokenProgress(enable: Boolean) {
        if (enable) {
            txtNext.visibility = View.GONE
            nextProgress?.visibility = View.VISIBLE
        } else {
            nextProgress?.visibility = View.GONE
            txtNext.visibility = View.VISIBLE
        }
    }

    /**
     * [RegistrationView.displayPhoneError]
     */
    override fun displayPhoneError() {
        // Each of the error dialogs is shown with a null tag, so repeated errors each add their
        // own dialog.
        DojoDialog.newInstance(
            DojoDialogMessage(
                resources.getString(R.string.msg_phone_error),
                MessageType.OTHER
            )
        )
            .show(supportFragmentManager, null)
    }

    /**
     * [RegistrationView.displayNetworkError]
     */
    override fun displayNetworkError() {
        DojoDialog.newInstance(
            DojoDialogMessage(
                resources.getString(R.string.msg_no_connection),
                MessageType.OTHER
            )
        )
            .show(supportFragmentManager, null)
    }

    /**
     * [RegistrationView.displayTokenValidationError]
     */
    override fun displayTokenValidationError() {

        DojoDialog.newInstance(
            DojoDialogMessage(
                resources.getString(R.string.msg_wrong_token),
                MessageType.OTHER
            )
        )
            .show(supportFragmentManager, null)
    }

    /**
     * [RegistrationView.finishTokenScreen]
     */
    override fun finishTokenScreen() {
        // RESULT_OK is set before finish, so the calling screen sees a completed registration.
        analyticsController.track(RegistrationFinishedEvent())
        analyticsEventTracker.sendEvent(RegistrationCompletedEvent())

        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * [RegistrationView.tokenRequestSent]
     */
    override fun tokenRequestSent() {
        if (isPhoneActiveFragment()) {
            replaceFragment()
            updateProgressBar(50)
            updateNextButton(true)
        }
        updateMiddleLabel(true)
    }

    /**
     * commitAllowingStateLoss lets the switch happen even when the presenter's callback arrives
     * after the state is saved. The new fragment's streams then get the same consumers that the
     * phone fragment uses.
     */
    private fun replaceFragment() {
        val tokenFragment = TokenFragment()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                R.anim.slide_in_from_left, R.anim.slide_out_to_right
            )
            .replace(R.id.container, tokenFragment, tokenFragmentTag)
            .addToBackStack(null)
            .commitAllowingStateLoss()
        tokenFragment.tokenValid
            .subscribe(nextActionValidatorSubscriber())
        tokenFragment.submitEvents
            .subscribe(nextActionSubscriber())

    }

    /**
     * The progress becomes the bar's layout weight, so 50 gives 0.5f and 0 collapses the bar. The
     * cast requires the bar to exist and to sit in a LinearLayout.
     */
    private fun updateProgressBar(progress: Int) {
        val bar = findViewById<View>(R.id.loginProgress)
        val param = bar?.layoutParams as LinearLayout.LayoutParams
        param.weight = progress / 100f
        bar?.layoutParams = param
    }

    /**
     * The label has two modes. The token step shows the resend countdown, and the phone step shows
     * the tappable country with its dial code.
     */
    private fun updateMiddleLabel(isTokenScreen: Boolean) {
        if (isTokenScreen) {
            startResendCounter()
        } else {
            /*cancel the current timer*/
            cancelCounter()
            txtMiddle.setTextColor(ContextCompat.getColor(this, R.color.white_100))
            val middleLabelText =
                resources.getString(R.string.login_country, country?.name, country?.dialCode)
            updateMiddleLabelText(middleLabelText)
        }
    }

    private fun updateMiddleLabelText(text: String) {
        txtMiddle.text = text
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only an OK answer to the country request is handled, so a cancelled picker keeps the
        // current country. The label is then redrawn with the new choice.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == Activity.RESULT_OK) {
            country = data?.getParcelableExtra(CountryActivity.EXTRA_COUNTRY)

            country?.name?.let { analyticsController.track(CountrySelectedEvent(it)) }

            updateMiddleLabel(false)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        handleBackButton()
    }

    override fun onPause() {
        super.onPause()
        // Presenter subscriptions are cleared on every pause, not only when the activity finishes.
        presenter.clearSubscriptions()
    }

    override fun executor(): ThreadExecutor = executor

    /**
     * Picks the first country whose code contains the locale's country. Because contains("") is
     * true, an empty locale country matches the first entry, and if nothing matches the fallback
     * is United States with +1.
     */
    private fun defaultCountry(): Country {
        return CountryActivity.getCountries(jsonMapper)
                .firstOrNull { it.code.contains(resources.configuration.locale.country) } ?: Country("United States", "+1", "US")
    }

    /**
     * Runs on the Timer's own thread and holds the activity weakly, so a live timer does not keep
     * a destroyed activity in memory.
     */
    private class CounterTask(registrationActivity: RegistrationActivity) : TimerTask() {
        private val activityWeakRef = WeakReference(registrationActivity)

        override fun run() {
            activityWeakRef.get()?.let {
                if (it.counterStarted) {
                    // The count is copied before the UI post, so the label shows this tick's value
                    // even though the decrement below happens first.
                    val resendCnter = it.resendCounter

                    if (resendCnter > 0) {
                        it.runOnUiThread {
                            it.updateMiddleLabelText(
                                it.resources.getString(
                                    R.string.request_token_timed,
                                    resendCnter
                                )
                            )
                        }
                        it.resendCounter = it.resendCounter - 1
                    } else {
                        // At zero the label shows a refresh icon sized to its height, 5 dp of
                        // padding scaled by density, white text and the resend prompt.
                        // cancelCounter then clears counterStarted, which makes the label
                        // clickable again.
                        it.runOnUiThread {
                            val usericonDrawable =
                                ContextCompat.getDrawable(it, R.drawable.ic_refresh_bold)
                            usericonDrawable?.setBounds(
                                0,
                                0,
                                (it.findViewById(R.id.txtMiddleLabel) as TextView).height,
                                (it.findViewById(R.id.txtMiddleLabel) as TextView).height
                            )
                            it.updateMiddleLabelText(it.getString(R.string.request_token))
                            (it.findViewById(R.id.txtMiddleLabel) as TextView).setCompoundDrawables(
                                usericonDrawable,
                                null,
                                null,
                                null
                            )
                            (it.findViewById(R.id.txtMiddleLabel) as TextView).compoundDrawablePadding =
                                (5 * it.resources.displayMetrics.density).toInt()
                            (it.findViewById(R.id.txtMiddleLabel) as TextView)
                                .setTextColor(ContextCompat.getColor(it, R.color.white_100))
                        }
                        // The timer is cancelled from inside its own task; the current run still
                        // completes, and no later ticks happen.
                        it.cancelCounter()
                    }
                }
            }
        }
    }

    /**
     * Maps each validity event from a fragment to the enabled state of the Next button.
     */
    internal class NextActionValidatorSubscriber(registrationActivity: RegistrationActivity) :
        Consumer<Boolean> {

        private val registrationActivityWeakRef = WeakReference(registrationActivity)

        override fun accept(enabled: Boolean) {
            registrationActivityWeakRef.get()?.enableTextView(R.id.txtLoginNext, enabled)
        }
    }

    /**
     * The emitted value is ignored, so any submit event from a fragment acts like a press of Next.
     */
    internal class NextActionSubscriber(registrationActivity: RegistrationActivity) :
        Consumer<Boolean> {
        private val registrationActivityWeakRef = WeakReference(registrationActivity)

        override fun accept(submit: Boolean) {
            registrationActivityWeakRef.get()?.actionOnNextButton()
        }
    }

    private class OnNextClickListener(registrationActivity: RegistrationActivity) :
        View.OnClickListener {

        private val registrationActivityWeakRef = WeakReference(registrationActivity)

        override fun onClick(v: View?) {
            registrationActivityWeakRef.get()?.actionOnNextButton()
        }
    }

    private class OnBackClickListener(registrationActivity: RegistrationActivity) :
        View.OnClickListener {
        private val registrationActivityWeakRef = WeakReference(registrationActivity)

        override fun onClick(v: View?) {
            registrationActivityWeakRef.get()?.handleBackButton()
        }
    }

    /**
     * Clicks do nothing while the countdown runs. On the token step a click resends the SMS for
     * the stored number. On the phone step it opens the country picker with a slide transition and
     * tracks a FlowEvent.
     */
    private class OnMiddleLabelClickListener(registrationActivity: RegistrationActivity) :
        View.OnClickListener {
        private val registrationActivityWeakRef = WeakReference(registrationActivity)

        override fun onClick(v: View?) {
            registrationActivityWeakRef.get()?.takeIf { !it.counterStarted }?.let {
                if (!it.isPhoneActiveFragment()) {
                    it.sendSmsTokenRequest()
                    return
                }
                val c = it as Context
                val i = Intent(c, CountryActivity::class.java)
                it.startActivityForResult(i, REQUEST_CODE_COUNTRY)
                it.overridePendingTransition(R.anim.open_slide_in_from_right, R.anim.open_slide_out_to_left)
                it.analyticsController.track(FlowEvent())
            }
        }
    }
}
