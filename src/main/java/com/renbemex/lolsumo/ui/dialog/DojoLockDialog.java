/*
 * Runs a full modal activity that explains a locked feature with a title, a message and an image,
 * and offers to open the offer screen. Callers build the launch intent through
 * Companion.getIntent, which writes three extras under the static keys. onCreate sets the layout,
 * reads those same keys back in extractArgs, and then wires the views in setupView. Views are
 * fetched through a small id-to-view cache.
 */
package com.renbemex.lolsumo.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.di.ModalActivity;
import com.renbemex.lolsumo.ui.offer.OfferActivity;

import java.util.HashMap;

public final class DojoLockDialog extends ModalActivity {
    /**
     * Holds the key getters and the intent builder. It is created in the static block after the
     * keys are assigned.
     */
    public static final Companion Companion;
    private int imgRes;
    private CharSequence message;
    private int titleRes;
    /**
     * Maps a boxed view id to its view. It is created lazily on the first lookup.
     */
    private HashMap viewCache;

    /** The intent that opens this dialog; see Companion.getIntent. */
    public static Intent createIntent(Context context, int titleRes, CharSequence description, int imgRes) {
        return Companion.getIntent(context, titleRes, description, imgRes);
    }

    public DojoLockDialog() {
        super();
        // -1 marks a resource that has not been read yet. extractArgs overwrites both values
        // before setupView uses them.
        this.titleRes = -1;
        this.imgRes = -1;
    }

    // Looks up a view by id once and caches it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null result is stored as null, so the next lookup misses the cache again. An id absent
        // from the layout is searched for on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before setupView, because findViewById searches the current
        // content view.
        this.setContentView(R.layout.dojo_lock_dialog);
        Intent intent = this.getIntent();
        this.extractArgs(intent);
        this.setupView();
    }

    private final void extractArgs(Intent intent) {
        Bundle extras = intent.getExtras();
        // Fails if the activity was started without extras. A missing int key reads as 0, and
        // getString then fails to find resource 0.
        this.titleRes = extras.getInt(DojoLockDialog.titleKey);
        CharSequence charSequence = extras.getCharSequence(DojoLockDialog.messageKey);
        this.message = charSequence;
        this.imgRes = extras.getInt(DojoLockDialog.imgResKey);
    }

    private final void setupView() {
        TextView textView = (TextView) this.findCachedView(R.id.txtFeatureTitle);
        textView.setText(this.getResources().getString(this.titleRes));
        textView = (TextView) this.findCachedView(R.id.txtFeatureDetail);
        textView.setText(this.message);
        ((ImageView) this.findCachedView(R.id.imgFeature)).setImageResource(this.imgRes);
        ((Button) this.findCachedView(R.id.btnDialogConfirm)).setOnClickListener(((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(((Context) DojoLockDialog.this), OfferActivity.class);
                // The result of the offer screen is forwarded to whoever started this dialog for a
                // result, and the dialog then finishes so it does not stay behind the offer.
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                DojoLockDialog.this.startActivity(intent);
                DojoLockDialog.this.finish();
            }
        }));
        ((TextView) this.findCachedView(R.id.btnDialogCancel)).setOnClickListener(((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports RESULT_CANCELED to the caller before closing.
                DojoLockDialog.this.setResult(RESULT_CANCELED);
                DojoLockDialog.this.finishModal();
            }
        }));
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final String getPARAM_IMG_RES() {
            return DojoLockDialog.imgResKey;
        }

        public final String getPARAM_MESSAGE() {
            return DojoLockDialog.messageKey;
        }

        public final String getPARAM_TITLE() {
            return DojoLockDialog.titleKey;
        }

        /**
         * Packs the title and image as ints and the description as a CharSequence, under the same
         * keys that extractArgs reads.
         */
        public final Intent getIntent(Context context, int titleRes, CharSequence description, int imgRes) {
            Intent intent = new Intent(context, DojoLockDialog.class);
            Bundle bundle = new Bundle();
            bundle.putInt(this.getPARAM_TITLE(), titleRes);
            bundle.putCharSequence(this.getPARAM_MESSAGE(), description);
            bundle.putInt(this.getPARAM_IMG_RES(), imgRes);
            intent.putExtras(bundle);
            return intent;
        }
    }

    private static String titleKey;
    private static String messageKey;
    private static String imgResKey;

    static {
        DojoLockDialog.titleKey = "PARAM_TITLE";
        DojoLockDialog.messageKey = "PARAM_MESSAGE";
        DojoLockDialog.imgResKey = "PARAM_IMG_RES";
        Companion = new Companion();
        DojoLockDialog.titleKey = "PARAM_TITLE";
        DojoLockDialog.messageKey = "PARAM_MESSAGE";
        DojoLockDialog.imgResKey = "PARAM_IMG_RES";
    }
}
