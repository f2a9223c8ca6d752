package com.renbemex.lolsumo.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.Metadata;

@Metadata(d1 = "\0\u001e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u0018\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u001a\u001c\u0010\u0006\u001a\u00020\u0001*\u00020\u00072\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u001a\n\u0010\u0006\u001a\u00020\u0001*\u00020\b\u00a8\u0006\t", d2 = {"isEditorActionEventDone",
        "", "actionId", "", "keyEvent", "Landroid/view/KeyEvent;", "isDoneAction", "Landroid/widget/TextView;",
        "Lcom/jakewharton/rxbinding2/widget/TextViewEditorActionEvent;", "app_liveRelease"})
public final class EditorActionUtilsKt {
    // 6 is the IME "done" action; 0 with a key-down event is the enter key.
    public static final boolean isEditorActionEventDone(int actionId, KeyEvent keyEvent) {
        return (actionId == 6) || ((actionId == 0) && (keyEvent != null) && (keyEvent.getAction() == 0));
    }

    public static final boolean isDoneAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return isEditorActionEventDone(actionId, keyEvent);
    }
}
