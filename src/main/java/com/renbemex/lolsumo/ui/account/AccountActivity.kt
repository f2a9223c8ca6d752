/*
 * Runs the account settings screen: the injected presenter is attached and started in onCreate,
 * then drives the screen through the AccountView callbacks (summoner header, menu list, user id,
 * app version, loading and restore indicators, and the subscriber decoration). Menu taps go
 * through a listener that opens other screens or dialogs or calls the presenter. Results from
 * screens started for result come back through onActivityResult, keyed by the request codes in the
 * companion object. The refreshUserState flag is set after login, a summoner change or a restored
 * purchase, survives recreation through the saved state, and makes finish and back press return
 * RESULT_OK. Billing uses a service bound in bindService, and the billingInitiated flag makes the
 * next onPause ask the presenter to check billing once.
 */
package com.renbemex.lolsumo.ui.account

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.analytics.events.OnboardingEvents
import com.renbemex.lolsumo.analytics.google.AccountAnalyticEvents
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue
import com.renbemex.lolsumo.billing.model.ProductDetail
import com.renbemex.lolsumo.billing.model.Purchase
import com.renbemex.lolsumo.billing.model.PurchaseEvent
import com.renbemex.lolsumo.billing.service.InAppServiceConnection
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData
import com.renbemex.lolsumo.help.CustomerHelper
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.inject.InjectableReactiveActivity
import com.renbemex.lolsumo.ui.AccountMenuAction
import com.renbemex.lolsumo.ui.AccountMenuAdapter
import com.renbemex.lolsumo.ui.AccountMenuItem
import com.renbemex.lolsumo.ui.DimensionUtils
import com.renbemex.lolsumo.ui.DevConsoleActivity
import com.renbemex.lolsumo.ui.MenuItemListener
import com.renbemex.lolsumo.ui.consent.settings.PrivacySettingsActivity
import com.renbemex.lolsumo.ui.dialog.AccountDialogResult
import com.renbemex.lolsumo.ui.dialog.CustomUrlDialog
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog
import com.renbemex.lolsumo.ui.dialog.RateDialog
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.visible
import com.renbemex.lolsumo.ui.invite_friends.InviteFriendsDialog
import com.renbemex.lolsumo.ui.login.LoginActivity
import com.renbemex.lolsumo.ui.main.MainActivity
import com.renbemex.lolsumo.ui.model.DojoDialogMessage
import com.renbemex.lolsumo.ui.more.MoreActivity
import com.renbemex.lolsumo.ui.offer.SubscriptionDetailsActivity
import com.renbemex.lolsumo.ui.router.RouterActivity
import com.renbemex.lolsumo.ui.summoner_selection.SummonerAddActivity
import com.renbemex.lolsumo.ui.summoner_selection.SummonerSelectionActivity
import com.renbemex.lolsumo.ui.util.DateUtil
import com.renbemex.lolsumo.ui.util.DialogUtil
import com.plattysoft.leonids.ParticleSystem
import com.plattysoft.leonids.modifiers.AlphaModifier
import com.plattysoft.leonids.modifiers.ScaleModifier
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_account.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements AccountView so the presenter can drive the UI. The synthetic view references from
 * activity_account are only usable after setContentView in onCreate.
 */
class AccountActivity : InjectableReactiveActivity(), AccountView {

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var analyticsController: EventTracker
    @Inject lateinit var  analytics : AnalyticsEventTracker<AnalyticEvent>

    /**
     * Nullable and assigned by injection, and every use goes through a safe call, so without a
     * presenter those calls do nothing.
     */
    @Inject @JvmField var presenter: AccountPresenter? =  null
    /**
     * Built only after layoutFire has been measured, and null until then and again after
     * onDestroy. displayAvatarAnimation builds it only while it is null.
     */
    private var particle: ParticleSystem? = null
    /**
     * Set when login returns OK and consumed by the next onResume, so the logged-in dialog shows
     * exactly once.
     */
    private var displayLoggedMessage: Boolean = false
    /**
     * Once true it is never reset in this activity. It is saved under STATE_REFRESH and decides
     * whether the caller gets RESULT_OK.
     */
    private var refreshUserState: Boolean = false
    /**
     * Armed by bindService and cleared by the next onPause, so checkBilling runs once per binding.
     */
    private var billingInitiated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        // Must come before anything that touches the injected fields, including the analytics
        // event two lines below and initPresenter.
        inject()
        // Restores the pending refresh across recreation. On a fresh start the bundle is null, so
        // it defaults to false.
        refreshUserState = savedInstanceState?.getBoolean(STATE_REFRESH) ?: false
        analytics.sendEvent(OnboardingEvents.AccountSettingsOpened())

        // The expanded title is made transparent and the toolbar title is empty, so the header
        // shows only the summoner views.
        collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(this, android.R.color.transparent))
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupShadowOnToolbar(appBarLayout)

        // Runs last, so any view callbacks the presenter makes while starting find the layout and
        // toolbar ready.
        initPresenter()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // outState may be null in this signature, hence the safe call. Without this, a rotation
        // would lose a pending RESULT_OK.
        outState?.putBoolean(STATE_REFRESH, refreshUserState)
        super.onSaveInstanceState(outState)
    }

    private fun initPresenter()
    {
        presenter?.attachView(this)
        presenter?.start()
    }

    private fun inject() {
        component.inject(this)
    }

    /**
     * A custom getter, so each read builds a new listener object. displayAccountMenu reads it once
     * per adapter it creates.
     */
    private val menuListener: MenuItemListener
        get() = object : MenuItemListener {
            override fun menuClicked(item: AccountMenuAction) {
                when (item) {
                    AccountMenuAction.MORE -> {
                        startActivity(Intent(this@AccountActivity, MoreActivity::class.java))
                        enterFromRight()
                        analyticsController.track(AccountAnalyticEvents.MoreClick())
                    }

                    AccountMenuAction.PRIVACY_SETTINGS -> {
                        startActivity(Intent(this@AccountActivity, PrivacySettingsActivity::class.java))
                        enterFromRight()
                    }
                    AccountMenuAction.REDDIT -> {
                        CustomerHelper.openSubreddit(this@AccountActivity)
                        analyticsController.track(AccountAnalyticEvents.RedditClicked())
                    }

                    AccountMenuAction.SHARE -> {

                        // Kotlin reads InviteFriendsDialog.Companion as the Java nested class; typed, it is the static instance.
                        val invite: InviteFriendsDialog.Companion = InviteFriendsDialog.Companion
                        // Started for result with REQUEST_INVITE_FRIEND, so returning from the
                        // invite flow re-sends the AccountSettingsOpened event in
                        // onActivityResult.
                        val intent = invite.intent(applicationContext, AnalyticsValue.DIRECT.value)
                        startActivityForResult(intent, REQUEST_INVITE_FRIEND)
                        analyticsController.track(AccountAnalyticEvents.ShareClicked())
                    }

                    AccountMenuAction.RATE -> {
                        startActivity(Intent(this@AccountActivity, RateDialog::class.java))
                        // Replaces the default transition so the rate dialog slides in from the
                        // top.
                        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom)
                        analyticsController.track(AccountAnalyticEvents.RateAppClick())
                    }

                    AccountMenuAction.DEV_CONSOLE -> {
                        val intent = Intent(this@AccountActivity, DevConsoleActivity::class.java)
                        startActivity(intent)
                    }
                    AccountMenuAction.RESTORE -> restorePurchase()
                    AccountMenuAction.GET_PRO -> {
                        callProTab()
                    }

                    AccountMenuAction.PRO_INFO -> {
                        callSubscriptionDetail()
                    }
                    AccountMenuAction.CUSTOM_URL -> {
                        displayCustomUrlDialog()
                    }
                }
            }
        }

    private fun callProTab() {
        val intent = Intent(this, MainActivity::class.java)
        // The extra tells MainActivity to open on its pro tab.
        intent.putExtra(MainActivity.EXTRA_SELECTED_TAB, MainActivity.TAB_PRO)
        startActivity(intent)
    }

    private fun callSubscriptionDetail() {
        startActivity(Intent(this, SubscriptionDetailsActivity::class.java))
    }

    private fun displayCustomUrlDialog() {
        startActivity(Intent(this, CustomUrlDialog::class.java))
    }

    private fun restorePurchase()
    {
        // Passes this activity as the view along with the package name. The retry button in
        // displayRestoreError comes back through here.
        presenter?.restorePurchase(this, packageName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow finishes this activity, so the overridden finish sets the result and plays
        // the left transition. The super result is still returned.
        if(item.itemId == android.R.id.home)
            finish()
       return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Return from LoginActivity, started by startRegistrationActivity. On OK, the logged-in
        // dialog is queued for onResume and the caller refresh is flagged. The account is reloaded
        // whatever the result code.
        if(requestCode == REQUEST_ACCOUNT_DIALOG)
        {
            if(resultCode == Activity.RESULT_OK)
            {
                displayLoggedMessage = true
                refreshUserState = true
            }
            presenter?.reloadAccount()
            // Each return from a child screen re-sends the opened event, so the event counts
            // returns to this screen as well as first opens.
            analytics.sendEvent(OnboardingEvents.AccountSettingsOpened())
        }
        else if(requestCode == REQUEST_LOGIN)
        {
            if(resultCode == Activity.RESULT_OK)
            {
                // Only an OK result carries the AccountDialogResult extra that
                // handleSummonerResult reads.
                handleSummonerResult(data)
            }
        }
        else if(requestCode == REQUEST_SUMMONER)
        {
            // Both SummonerAddActivity and SummonerSelectionActivity report under
            // REQUEST_SUMMONER. The presenter is told about a change and a refresh is flagged
            // whatever the result code.
            presenter?.summonerChanged()
            analytics.sendEvent(OnboardingEvents.AccountSettingsOpened())
            refreshUserState = true
        } else if (requestCode == REQUEST_INVITE_FRIEND) {
            analytics.sendEvent(OnboardingEvents.AccountSettingsOpened())
        }
    }

    private fun handleSummonerResult(data: Intent?)
    {
        data?.let {
            // The intent is expected to hold a Serializable AccountDialogResult under "result",
            // and a null intent skips all handling. CHANGE_SUMMONER opens the add-summoner screen,
            // and any other value starts login.
            val result = it.getSerializableExtra("result") as AccountDialogResult
            if(result == AccountDialogResult.CHANGE_SUMMONER)
                startActivityForResult(Intent(this, SummonerAddActivity::class.java), REQUEST_SUMMONER)
            else startRegistrationActivity()
        }
    }

    override fun onResume(){
        super.onResume()
        // Android calls onResume after onActivityResult, so the dialog fragment is shown only once
        // the activity is resumed.
        if(displayLoggedMessage)
        {
            displayUserLoggedMessage()
            displayLoggedMessage = false
        }
    }

    private fun displayUserLoggedMessage() {
        val dialog = DojoMessageDialog.newInstance(DojoDialogMessage(getString(R.string.msg_user_logged), DojoDialogMessage.ErrorType.OTHER))
        dialog.show(supportFragmentManager, null)
    }

    override fun finish() {
        // The result must be set before super.finish to reach the caller. enterFromLeft after it
        // sets the closing transition.
        setResultWhenLogIn()
        super.finish()
        enterFromLeft()
    }

    override fun onBackPressed() {
        // Sets the result before super so it is in place when the back press closes the activity.
        setResultWhenLogIn()
        super.onBackPressed()
    }

    private fun setResultWhenLogIn()
    {
        // Only OK is ever set here. Otherwise the caller gets the default RESULT_CANCELED.
        if(refreshUserState)
            setResult(Activity.RESULT_OK)
    }

    override fun displayFirstTimeMessage() {
        // The popup needs the icon's screen position, so this waits for a layout pass where its
        // width is above zero. The listener then removes itself so the tooltip shows once.
        imgSummonerSettings.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (imgSummonerSettings.measuredWidth > 0) {
                    // Before API 16 the removal method had the older name
                    // removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        imgSummonerSettings.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    } else {
                        imgSummonerSettings.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    displayFirstTimeDialog()
                }
            }
        })
    }

    /**
     * Shows the first-time tooltip as a popup whose top-left corner sits on the settings icon's
     * top-left screen corner. With NO_GRAVITY the x and y values are absolute, so an icon at (40,
     * 120) puts the popup at (40, 120).
     */
    private fun displayFirstTimeDialog() {
        val infoTooltip = findViewById<View>(R.id.imgSummonerSettings)
        val internalView = LayoutInflater.from(this).inflate(R.layout.dialog_first_time_account, null)
        val tooltipText = internalView.findViewById<View>(R.id.messageDialogMessage) as TextView
        tooltipText.text = getString(R.string.msg_account_first_time)
        val mPopupWindow = PopupWindow(
                internalView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopupWindow.contentView = internalView
        mPopupWindow.isOutsideTouchable = true
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss it. The OK
        // button also dismisses it.
        mPopupWindow.isFocusable = true
        val array = IntArray(2)

        infoTooltip.getLocationOnScreen(array)
        val btnOk = internalView.findViewById<View>(R.id.btnOk)
        btnOk.setOnClickListener { mPopupWindow.dismiss() }
        mPopupWindow.showAtLocation(
                infoTooltip,
                Gravity.NO_GRAVITY,
                array[0],
                array[1]
        )
    }

    override fun displayAccountMenu(menu: List<AccountMenuItem>) {
        listAccountMenu.layoutManager = LinearLayoutManager(this)
        // Replaces the layout manager and the adapter on every call, so each new menu list
        // rebuilds the whole list.
        listAccountMenu.adapter = AccountMenuAdapter(this, menu, menuListener)
    }

    private fun setupShadowOnToolbar(appBarLayout: AppBarLayout)
    {
        // The shadow shows only when the app bar is fully collapsed. With a scroll range of 300,
        // offset -300 gives 1 (visible) and offset -150 gives 0.5 (gone).
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener {
            appBarLayout, verticalOffset
            ->
            if(appBarLayout != null)
            {
                if(getScrollPercentage(appBarLayout, verticalOffset) == 1f)
                {
                    shadowView.visible()
                }
                else
                {
                    shadowView.gone()
                }
            }
        })
    }

    /**
     * Returns |offset| divided by the scroll range, clamped to 0..1. A zero range returns 0
     * instead of dividing by zero, and abs keeps the value non-negative.
     */
    private fun getScrollPercentage(appBarLayout: AppBarLayout, offset: Int): Float
    {
        val height = appBarLayout.totalScrollRange

        val percentage = if(height == 0) 0f
            else Math.abs(offset).toFloat() / height.toFloat()

        return if (percentage < 0) 0f
            else if (percentage > 1) 1f
        else percentage
    }

    private fun startRegistrationActivity() {
        startActivityForResult(Intent(this, LoginActivity::class.java), REQUEST_ACCOUNT_DIALOG)
    }

    override fun displayUserId(userId: String) {
        txtUserId.text = getString(R.string.account_user_id, userId)
    }

    override fun displayAppVersion(versionName: String) {
        txtAppVersion.text = "${getString(R.string.version)} $versionName"
    }

    override fun hideLoading() {
        findViewById<View>(R.id.loadingView).visibility = View.GONE
    }

    override fun displayRestoreSuccess() {
        DialogUtil.showMessage(this, getString(R.string.msg_pro_restore_purchase))
    }

    override fun startSummonerScreen() {
        startActivityForResult(Intent(this, SummonerSelectionActivity::class.java), REQUEST_SUMMONER)
    }

    /**
     * Reveals the header, loads the icon and shows name and region. Tapping the icon or the
     * settings row both go to presenter.openSettings, and a repeat call replaces these listeners.
     */
    override fun displaySummonerInfo(summonerBaseData: SummonerBaseData) {
        appBarLayout.visible()
        summonerIcon.visible()
        imageLoader.load(summonerBaseData.icon, summonerIcon)
        txtAccountSummonerName.text = summonerBaseData.name.value
        txtAccountSummonerRegion.text = summonerBaseData.region.apiValue

        summonerIcon.setOnClickListener { presenter?.openSettings() }
        layoutSettings.setOnClickListener { presenter?.openSettings() }

    }

    override fun displayLoading() {
        findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
    }

    override fun textFetchingData(): String {
        return getString(R.string.account_fetching_data)
    }

    /**
     * On logout, RouterActivity is started with its intent flags cleared. This screen always
     * finishes, through the overridden finish.
     */
    override fun openMainScreen(logout: Boolean) {
        if(logout)
        {
            val intent = Intent(this, RouterActivity::class.java)
            intent.flags = 0
            startActivity(intent)
        }
        finish()
    }

    override fun hideRestoreLoading() {
        restoreView.gone()
    }

    override fun displayRestoreLoading() {
        restoreView.visible()
    }

    override fun displayRestoreError(it: Throwable?) {
        try
        {
            DialogUtil.createDialog(this, R.style.CustomDialog, getString(R.string.msg_pro_restore_purchase_error),
                    getString(R.string.retry), getString(R.string.okay),
                    DialogInterface.OnClickListener(
                            fun(dialog: DialogInterface, _: Int) {
                                // Retry re-runs the same restore request before closing the
                                // dialog.
                                restorePurchase()
                                dialog.dismiss()
                            }),
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }).show()
        }
        catch (ignore: Exception) {
            // the dialog can't always be shown; ignored
        }
    }

    /**
     * Grows the app bar to 270 dp converted to pixels to make room for the decoration. It then
     * sets the image, label and ring colour from the given resources and starts the particle
     * effect.
     */
    override fun displaySummonerDecoration(imgResId: Int, textResId: Int, ringColor: Int, labelBackground: Int) : Unit {
            val layoutParamsAppBar = appBarLayout.layoutParams
            layoutParamsAppBar.height = DimensionUtils.dpToPx(270f, resources).toInt()
            appBarLayout.layoutParams = layoutParamsAppBar
            imgFire.setImageResource(imgResId)
            imgFire.visible()
            txtProFounderDesc.background = ContextCompat.getDrawable(this, labelBackground)
            txtProFounderDesc.setText(textResId)
            txtProFounderDesc.visible()
            summonerIcon.borderColor = ContextCompat.getColor(this, ringColor)

            displayAvatarAnimation(imgResId, imgFire);
    }

    private fun displayAvatarAnimation(imgResId: Int, imageFire: ImageView) {

       // Builds nothing while a particle system already exists, so repeat decoration calls do not
       // stack effects.
       if(this@AccountActivity.particle == null) {
           this@AccountActivity.layoutFire.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (layoutFire.getMeasuredWidth() > 0) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    layoutFire.getViewTreeObserver()
                                            .removeGlobalOnLayoutListener(this)
                                } else {
                                    layoutFire.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this)
                                }

                                // Particle system on layoutFire with up to 10 particles of the
                                // decoration image, each living 1000 ms. Horizontal speed is in
                                // ±0.01 and vertical speed is 0 to -0.03, so particles drift
                                // upward. They fade from alpha 250 to 0 between 250 and 1000 ms
                                // and grow from 0.7 to 1.0 scale over the first 800 ms.
                                particle = ParticleSystem(layoutFire as LinearLayout, 10, resources.getDrawable(imgResId), 1000L)
                                        .setSpeedByComponentsRange(-0.01f, 0.01f, 0f, -0.03f)
                                        .addModifier(AlphaModifier(250, 0, 250L, 1000L))
                                        .addModifier(ScaleModifier(0.7f, 1.0f, 0L, 800L));

                                fireAnimationWithDelay(imageFire);
                            }
                        }
                    });
            }
        }

    private fun fireAnimationWithDelay(fire: ImageView) {
        // A one-shot 500 ms timer delivered on the main thread. Its subscription goes into
        // disposables, so clearing them in onDestroy stops a still-pending start.
        Observable.timer(500L,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(t: Long) {
                        // Re-checks particle because onDestroy nulls it. emit keeps releasing 4
                        // particles per second from the fire view until the system is cancelled.
                        if(particle != null && layoutFire != null)
                            particle!!.emit(fire, 4)
                    }

                    override fun onError(e: Throwable) {
                    }
                })

    }

    override fun onPause(){
        super.onPause()
        // The presenter is stopped on every pause, so its work runs only while this screen is in
        // the foreground.
        presenter?.stop()

        if(billingInitiated){
            billingInitiated = false
            // Only the first pause after a binding triggers checkBilling, because the flag is
            // cleared first.
            presenter?.checkBilling(this)
        }

    }
    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen as well as the first open, so these are
        // tracked each time it becomes visible.
        analyticsController.track(AccountAnalyticEvents.SettingsClicked())
        analyticsController.trackPage("Account Settings")
    }

    override fun packageName(): String = packageName

    override fun bindService(serviceConnection: InAppServiceConnection, billingIntent : Intent) {
        // BIND_AUTO_CREATE creates the billing service if it is not running. The cast requires the
        // connection to implement ServiceConnection.
        bindService(billingIntent, serviceConnection as ServiceConnection, Context.BIND_AUTO_CREATE)
        presenter?.reloadAccount()
        // Arms the one-time billing check in the next onPause.
        billingInitiated = true
    }

    override fun productDetail(products: List<ProductDetail>) {

    }

    override fun productDetailError(it: Throwable) {

    }

    override fun purchaseResult(purchaseEvent: PurchaseEvent) {

    }

    override fun subscriptionError(it: Throwable) {
    }

    override fun ownedProduct(it: PurchaseEvent) {
        // Forwards only the Purchase carried by the event to the presenter.
        presenter?.purchaseCompleted(it.purchase)
    }

    override fun ownedProductsError(it: Throwable) {
        // On an owned-products error, the loading overlay is simply hidden.
        hideLoading()
    }

    override fun startIntent(intentSender: IntentSender, billingRequestCode: Int) {
    }

    private fun getFormattedDate(purchase : Purchase): String {
        // Returns "-" when DateUtil finds no renew date. Otherwise the date is formatted with the
        // full month name, a two-digit day and a four-digit year in the default locale.
        var date : Date? = DateUtil.INSTANCE.getRenewDate(purchase)

        return if (date == null)
            "-"
        else
            SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date)
    }

    override fun getFormattedSubscriptionRenewDate(purchase: Purchase?): String {

        // A null purchase yields an empty string. Otherwise the formatted date, or "-", is placed
        // into the account_renew_date text.
        return if (purchase == null) {
            ""
        } else {
            getString(R.string.account_renew_date, getFormattedDate(purchase))
        }
    }

    override fun ownedProductWhileRestoring(purchase: Purchase) {
        presenter?.purchaseRestored(purchase)
        // A restored purchase flags the refresh, so closing this screen returns RESULT_OK.
        refreshUserState = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the endless emission started by fireAnimationWithDelay.
        this@AccountActivity.particle?.cancel()

        // Clearing disposes the timer subscription if it has not fired yet.
        this@AccountActivity.disposables.clear()
        this.particle = null
    }

    /**
     * The four request codes are distinct (0 to 3), which lets onActivityResult tell the launched
     * screens apart. STATE_REFRESH is the bundle key for refreshUserState.
     */
    companion object {
        private val REQUEST_ACCOUNT_DIALOG = 0
        private val REQUEST_LOGIN = 1
        private val REQUEST_SUMMONER = 2
        private val STATE_REFRESH = "STATE_REFRESH"
        private val REQUEST_INVITE_FRIEND = 3
    }
}
