package com.renbemex.lolsumo.ui.lane;

import android.content.Context;
import android.support.v4.widget.Space;

@kotlin.Metadata(d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\u001a\u0018\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0002\u00a8\u0006\u0006", d2 = {"inflateFixedSizeSpace", "Landroid/support/v4/widget/Space;", "size", "", "context", "Landroid/content/Context;", "app_liveRelease"})
public final class FixedSizeSpaceInflater {
    public static final Space fixedSizeSpace(int size, Context context) {
        return inflateFixedSizeSpace(size, context);
    }

    private static final Space inflateFixedSizeSpace(final int size, Context context) {
        return (Space) new Space(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(size, size);
            }
        };
    }
}
