/*
 * Two click listeners for the dojo screen. One opens a helper dialog with a fixed title and text;
 * the other starts the Pro lock dialog for the lane pressure map.
 */
package com.renbemex.lolsumo.ui.dojo

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.ui.dialog.DojoLockDialog
import com.renbemex.lolsumo.ui.util.DialogUtil

/**
 * Request code the fragment receives in onActivityResult with the lock dialog's answer.
 */
private const val REQUEST_PREMIUM_DIALOG = 2

/** Opens the explanation of a block of the screen. */
class HelperClickListener(val title: String, val helper: String, val activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtil.showHelperDialog(title, helper, activity)
    }
}

/** Offers Pro to unlock the lane pressure map; the result comes back to the fragment. */
class UnlockClickListener(val context: Context, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Started from the fragment rather than the context, so the support library routes the
        // result to the fragment's own onActivityResult.
        fragment.startActivityForResult(DojoLockDialog.createIntent(context,
                R.string.msg_lane_pressure_badge_helper_title,
                context.getString(R.string.msg_lane_pressure_badge_helper),
                R.drawable.mock_map), REQUEST_PREMIUM_DIALOG)
    }
}
