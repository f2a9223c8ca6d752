/*
 * Shows a dialog-styled screen that offers to create an account, taking its title, its message and
 * a flag that hides the change-summoner button from the launching intent's extras. onCreate
 * inflates the layout and injects the tracker, then reads the params before filling the views,
 * because setupViewValues uses the IDs that handleParams sets. Each button closes the screen.
 * Account and change-summoner return RESULT_OK with an AccountDialogResult under "result", while
 * cancel sets no result.
 */
package com.renbemex.lolsumo.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.analytics.google.AccountAnalyticEvents
import com.renbemex.lolsumo.inject.InjectableDialogActivity
import javax.inject.Inject

class CreateAccountDialog : InjectableDialogActivity() {

    /**
     * -1 is only a placeholder: handleParams always overwrites both IDs before setupViewValues
     * reads them.
     */
    private var titleId: Int = -1
    private var messageId: Int = -1

    @Inject internal lateinit var analyticsController: EventTracker

    companion object {
        private val PARAM_TITLE = "PARAM_TITLE"
        private val PARAM_MESSAGE = "PARAM_MESSAGE"
        private val PARAM_HIDE_SUMONNER_BTN = "PARAM_HIDE_SUMONNER_BTN"
    }

    /**
     * Lazy lookups that must first run after setContentView, since findViewById returns null
     * before that and the cast would then throw.
     */
    val btChangeSummoner: Button by lazy { findViewById(R.id.btnDialogChangeSummoner) as Button }
    val btAccount: Button by lazy { findViewById(R.id.btnDialogConfirm) as Button }
    val btCancel: TextView by lazy { findViewById(R.id.btnDialogCancel) as TextView }
    val txtDialogTitle: TextView by lazy { findViewById(R.id.txtDialogTitle) as TextView }
    val txtDialogMessage: TextView by lazy { findViewById(R.id.txtDialogMessage) as TextView }
    val imgDialog: ImageView by lazy { findViewById(R.id.imgDialog) as ImageView }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dojo_account_dialog)
        // Must run before any click, because the account and cancel handlers use
        // analyticsController.
        getComponent().inject(this)
        val intent = getIntent()
        handleParams(intent.getExtras())
        setupViewValues()
        setupViewListener()
    }


    private fun handleParams(extras: Bundle?) {
        // Null extras or a missing flag count as false, so the button stays visible.
        if (extras?.getBoolean(PARAM_HIDE_SUMONNER_BTN) ?: false) {
            btChangeSummoner.setVisibility(View.GONE)
        }
        // For example, a launch with no extras falls back to R.string.create_account here and
        // R.string.msg_account_dialog_txt below.
        titleId = extras?.getInt(PARAM_TITLE, R.string.create_account) ?: R.string.create_account
        messageId = extras?.getInt(PARAM_MESSAGE, R.string.msg_account_dialog_txt) ?: R.string.msg_account_dialog_txt
    }

    private fun setupViewValues() {
        txtDialogTitle.setText(resources.getString(titleId))
        txtDialogMessage.setText(resources.getString(messageId))
        imgDialog.setImageResource(R.drawable.accountbadge)
    }

    private fun setupViewListener() {
        btAccount.setOnClickListener { finishWithAccount() }
        btChangeSummoner.setOnClickListener { finishWithChangeSummoner() }
        btCancel.setOnClickListener { finishNotNow() }
    }

    private fun finishWithAccount() {
        analyticsController.track(AccountAnalyticEvents.CreateAccount())
        setResult(Activity.RESULT_OK, getIntent(AccountDialogResult.ACCOUNT))
        finish()
    }

    private fun finishWithChangeSummoner() {
        setResult(Activity.RESULT_OK, getIntent(AccountDialogResult.CHANGE_SUMMONER))
        finish()
    }

    /**
     * With no setResult call, the caller receives Activity.RESULT_CANCELED and null data.
     */
    private fun finishNotNow() {
        analyticsController.track(AccountAnalyticEvents.CreateNotNow())
        finish()
    }


    /**
     * Takes an argument, so it does not replace Activity.getIntent(), which onCreate uses to read
     * the launch extras.
     */
    private fun getIntent(status: AccountDialogResult): Intent {
        val intent = Intent()
        intent.putExtra("result", status)
        return intent
    }
}
