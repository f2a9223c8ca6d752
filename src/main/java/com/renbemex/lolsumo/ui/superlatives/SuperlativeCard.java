package com.renbemex.lolsumo.ui.superlatives;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.Metadata;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.android.AndroidExtensionsKt;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;

import java.util.Arrays;
import java.util.HashMap;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007J\u0016\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rJ\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\n\u001a\u00020\u000bH\u0002\u00a8\u0006\u0010", d2 = {"Lcom/renbemex/lolsumo/ui/superlatives/SuperlativeCard;", "Landroid/support/constraint/ConstraintLayout;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attributeSet", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "load", "", "superlative", "Lcom/renbemex/lolsumo/domain/model/superlative/Superlative;", "imageLoader", "Lcom/renbemex/lolsumo/image/IImageLoader;", "setupPhase", "", "app_liveRelease"})
public final class SuperlativeCard extends ConstraintLayout {
    private HashMap views;

    public SuperlativeCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        ViewExtensionsKt.inflate(this, R.layout.card_superlative, true);
    }

    public SuperlativeCard(Context context) {
        this(context, null);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final void load(Superlative superlative, ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(superlative, "superlative");
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        imageLoader.loadWithPlaceholder(superlative.getAchievements().get(0).getChampion().getBackgroundUri(), (ImageView) findView(R.id.superlativeCardBg), Integer.valueOf(R.drawable.superlative_fallback));
        ((TextView) findView(R.id.superlativeCardTitle)).setText(SuperlativeKindKt.nameRes(superlative.getKind()));
        DimensionUtils.ConnectivityChecker.showPhrase(setupPhase(superlative));
        TextView textView = (TextView) findView(R.id.superlativeCardText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "superlativeCardText");
        AndroidExtensionsKt.setHtml(textView, setupPhase(superlative));
    }

    private final String setupPhase(Superlative superlative) {
        String phrase = getContext().getString(SuperlativeKindKt.phrase(superlative.getKind()));
        String value = "<font color='#20cf9b'>" + SuperlativeKindKt.formattedValue(superlative.getKind(), (int) superlative.getAchievements().get(0).getValue()) + "</font>";
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(phrase, "phrase");
        Object[] args = new Object[]{value, superlative.getAchievements().get(0).getChampion().getName().getValue()};
        String format = String.format(phrase, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        return format;
    }

    // Looks up child views by id once and caches them.
    public View findView(int i) {
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.views.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
