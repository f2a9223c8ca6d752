/*
 * Activity base whose exits, through finishModal or the Back key, slide the screen out downward.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.R;

public class ModalActivity extends BaseActivity {

    protected void finishModal() {
        // finish comes first because the transition override applies to the finish that has just
        // been requested.
        finish();
        slideOutToBottom();
    }

    private void slideOutToBottom() {
        overridePendingTransition(R.anim.slide_in_from_top,
                R.anim.slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, then the custom transition replaces the default exit
        // animation.
        super.onBackPressed();
        slideOutToBottom();
    }
}
