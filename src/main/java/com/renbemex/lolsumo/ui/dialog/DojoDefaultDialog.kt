/*
 * Shows a modal dialog screen whose content and result depend on intent extras. onCreate reads
 * every extra first, then picks a layout: any layout id other than -1 shows that custom layout
 * with one close view, and otherwise the built-in layout is filled with title, message, image and
 * button texts. Every button sets an OK or CANCELED result before calling finishModal.
 * createIntent sets only the layout and close ids, so its intents always take the custom-layout
 * branch.
 */
package com.renbemex.lolsumo.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.di.ModalActivity

class DojoDefaultDialog : ModalActivity() {

    companion object {

        // Shows the given custom layout; the view with closeBtnId closes the dialog
        fun createIntent(context: Context, layoutId: Int, closeBtnId: Int): Intent {
            val intent = Intent(context, DojoDefaultDialog::class.java)
            val bundle = Bundle()
            // Any id stored here other than -1 makes onCreate skip the built-in layout.
            bundle.putInt(layoutIdKey, layoutId)
            bundle.putInt(closeIdKey, closeBtnId)
            intent.putExtras(bundle)

            return intent
        }

        private const val titleKey = "PARAM_TITLE"
        private const val messageKey = "PARAM_MESSAGE"
        private const val confirmTextKey = "PARAM_CONFIRM_TEXT"
        private const val cancelTextKey = "PARAM_CANCEL_TEXT"
        private const val imgResKey = "PARAM_IMG_RES"
        private const val layoutIdKey = "PARAM_LAYOUT_ID"
        private const val closeIdKey = "PARAM_CLOSE_ID"

    }

    //region mLazy properties

    private val titleViewLazy by lazy {
        // The lookup runs on first access, so it only finds the view after setContentView has
        // installed a layout that contains this id.
        findViewById<TextView>(R.id.txtDialogTitle)
    }

    private val messageViewLazy by lazy {
        findViewById<TextView>(R.id.txtDialogMessage)
    }

    private val imageViewLazy by lazy {
        findViewById<ImageView>(R.id.imgDialog)
    }

    //region private members

    private var title: String? = null
    private var message: CharSequence? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    private var imgRes = -1

    /**
     * -1 means no custom layout; readExtras keeps -1 when the key is absent, which selects the
     * default layout.
     */
    private var layoutId = -1
    private var closeBtnId = -1

    //endregion

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        this.readExtras(intent)

        // The close button is bound only after setContentView, because its view must already be in
        // the layout.
        if (this.layoutId != -1) {

            this.setContentView(this.layoutId)

            bindCloseButton()

        } else {

            this.setContentView(R.layout.dojo_default_dialog)

            this.setupDefaultViews()
        }
    }

    //region private implementation

    private fun readExtras(intent: Intent) {

        // The !! throws if the activity was started without extras, so every launch needs a
        // bundle.
        val bundle = intent.extras!!

        this.title = bundle.getString(titleKey)
        this.message = bundle.getCharSequence(messageKey)
        this.confirmText = bundle.getString(confirmTextKey)
        this.cancelText = bundle.getString(cancelTextKey)
        // A missing key reads as 0 here, as does the close id below; a missing layout id reads as -1.
        this.imgRes = bundle.getInt(imgResKey)

        this.layoutId = bundle.getInt(layoutIdKey, -1)

        this.closeBtnId = bundle.getInt(closeIdKey)
    }

    private fun bindCloseButton() {

        // If the layout has no view with this id, for example when the key was missing and the id
        // read as 0, the lookup returns null and this call throws.
        findViewById<View>(this.closeBtnId).setOnClickListener {

            // Closing a custom layout always reports OK; that branch has no cancel result.
            setResult(Activity.RESULT_OK)

            finishModal()
        }

    }

    private fun setupDefaultViews() {

        this.getTxtDialogTitle().text = title

        this.getTxtDialogMessage().text = message

        val txtBtnConfirm = findViewById<Button>(R.id.btnDialogConfirm)
        txtBtnConfirm.text = confirmText

        // With no cancel text, the cancel button is hidden and the confirm button gets new top and
        // bottom margins.
        if (cancelText == null) {

            findViewById<TextView>(R.id.btnDialogCancel).visibility = View.GONE

            val confirmBtn = findViewById<Button>(R.id.btnDialogConfirm).layoutParams as LinearLayout.LayoutParams

            // The dimensions are read in pixels and cut to whole numbers by toInt.
            confirmBtn.setMargins(0, resources.getDimension(R.dimen.default_dialog_confirm_top).toInt(),
                    0, resources.getDimension(R.dimen.default_dialog_confirm_bottom).toInt())

        } else {
            findViewById<TextView>(R.id.btnDialogCancel).text = cancelText
        }

        // The resource id comes from the extras as read, 0 when the key was missing.
        this.getImgDialog().setImageResource(imgRes)

        findViewById<Button>(R.id.btnDialogConfirm).setOnClickListener {

            setResult(Activity.RESULT_OK)

            finishModal()

        }

        // This listener is set even when the button is GONE, but a hidden view gets no clicks.
        findViewById<TextView>(R.id.btnDialogCancel).setOnClickListener {

            setResult(Activity.RESULT_CANCELED)

            finishModal()
        }
    }

    //region getters

    fun getTxtDialogTitle(): TextView {
        // The getter returns the lazy view, so the first call does the findViewById lookup.
        return this.titleViewLazy
    }

    fun getTxtDialogMessage(): TextView {
        return this.messageViewLazy
    }

    fun getImgDialog(): ImageView {
        return this.imageViewLazy
    }

    //endregion

    //endregion
}
