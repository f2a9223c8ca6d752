package com.renbemex.lolsumo.ui;

import android.support.v4.app.Fragment;
import android.text.Spanned;

import kotlin.Metadata;

import com.renbemex.lolsumo.proxy.FragmentProxifier;

@Metadata(d1 = "\0(\n\0\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u001a\u0012\u0010\u0003\u001a\u00020\u0004*\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0006\u001a\u0012\u0010\u0003\u001a\u00020\u0004*\u00020\u00022\u0006\u0010\u0007\u001a\u00020\b\u001a#\u0010\t\u001a\u0002H\n\"\u0004\b\0\u0010\n*\u00020\u00022\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u0002H\n0\f\u00a2\u0006\u0002\u0010\r\u00a8\u0006\u000e", d2 = {"isValid",
        "", "Landroid/support/v4/app/Fragment;", "stringFromHtml", "Landroid/text/Spanned;", "resId", "", "text", "",
        "toProxy", "T", "targetClass", "Ljava/lang/Class;",
        "(Landroid/support/v4/app/Fragment;Ljava/lang/Class;)Ljava/lang/Object;", "app_liveRelease"})
public final class FragmentUtilsKt {
    public static final boolean isValid(Fragment fragment) {
        return (fragment.isAdded()) && (fragment.getActivity() != null);
    }

    public static final Spanned stringFromHtml(Fragment fragment, int resId) {
        DimensionUtils utils = DimensionUtils.INSTANCE;
        String text = fragment.getResources().getString(resId);
        return utils.fromHtml(text);
    }

    public static final Spanned stringFromHtml(Fragment fragment, String text) {
        return DimensionUtils.INSTANCE.fromHtml(text);
    }

    public static final <T> T toProxy(Fragment fragment, Class<T> targetClass) {
        return FragmentProxifier.instance.proxifyFragment(fragment, targetClass);
    }
}
