package com.renbemex.lolsumo.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.Metadata;

@Metadata(d1 = "\0\u001e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u0018\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u001a\u001c\u0010\u0006\u001a\u00020\u0001*\u00020\u00072\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u001a\n\u0010\u0006\u001a\u00020\u0001*\u00020\b\u00a8\u0006\t", d2 = {"isEditorActionEventDone",
        "", "actionId", "", "keyEvent", "Landroid/view/KeyEvent;", "isDoneAction", "Landroid/widget/TextView;",
        "Lcom/jakewharton/rxbinding2/widget/TextViewEditorActionEvent;", "app_liveRelease"})
public final class EditorActionUtilsKt {
    // The IME "done" action, or no action with a key-down event, which is the enter key.
    public static final boolean isEditorActionEventDone(int actionId, KeyEvent keyEvent) {
        return (actionId == EditorInfo.IME_ACTION_DONE) || ((actionId == EditorInfo.IME_NULL) && (keyEvent != null) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN));
    }

    public static final boolean isDoneAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return isEditorActionEventDone(actionId, keyEvent);
    }
}
