package com.renbemex.lolsumo.ui.lane;

import android.support.annotation.StringRes;

import com.renbemex.lolsumo.domain.model.BuildItem;

import kotlin.Metadata;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0010\u000e\n\u0002\b\u0003\bf\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u0002*\u0004\b\u0002\u0010\u0003*\u0004\b\u0003\u0010\u0004*\u0004\b\u0004\u0010\u00052\u00020\u0006J\r\u0010\u0007\u001a\u00028\u0004H&\u00a2\u0006\u0002\u0010\bJ)\u0010\t\u001a\u00028\u00032\u0006\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\r2\b\b\u0002\u0010\u000e\u001a\u00020\u000fH&\u00a2\u0006\u0002\u0010\u0010J\u0017\u0010\u0011\u001a\u00028\u00002\b\b\u0001\u0010\u0012\u001a\u00020\rH&\u00a2\u0006\u0002\u0010\u0013J\r\u0010\u0014\u001a\u00028\u0001H&\u00a2\u0006\u0002\u0010\bJ/\u0010\u0015\u001a\u00028\u00022\n\b\u0003\u0010\u0016\u001a\u0004\u0018\u00010\r2\n\b\u0002\u0010\u0017\u001a\u0004\u0018\u00010\u00182\b\b\u0002\u0010\u0019\u001a\u00020\u000fH&\u00a2\u0006\u0002\u0010\u001a\u00a8\u0006\u001b", d2 = {"Lcom/renbemex/lolsumo/ui/lane/BuildItemsUiElementsInflater;", "SectionLabelViewType", "SectionSeparatingViewType", "ItemLabelViewType", "BuildItemViewType", "BuildItemConnectingViewType", "", "inflateBuildItemConnectingView", "()Ljava/lang/Object;", "inflateBuildItemView", "item", "Lcom/renbemex/lolsumo/domain/model/BuildItem;", "occurrence", "", "prominent", "", "(Lcom/renbemex/lolsumo/domain/model/BuildItem;Ljava/lang/Integer;Z)Ljava/lang/Object;", "inflateItemGroupLabelView", "labelRes", "(I)Ljava/lang/Object;", "inflateItemGroupSeparatingView", "inflateItemLabelView", "labelTextResource", "labelText", "", "isItemProminent", "(Ljava/lang/Integer;Ljava/lang/String;Z)Ljava/lang/Object;", "app_liveRelease"})
public interface BuildItemsUiElementsInflater<SectionLabelViewType, SectionSeparatingViewType, ItemLabelViewType, BuildItemViewType, BuildItemConnectingViewType> {
    @Metadata
    public static final class InflaterDefaults {
        public static Object inflateItemLabelView$default(BuildItemsUiElementsInflater buildItemsUiElementsInflater, Integer labelTextResource, String labelText,
                boolean isItemProminent, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: inflateItemLabelView");
            }
            if ((mask & 1) != 0) {
                labelTextResource = null;
            }
            if ((mask & 2) != 0) {
                labelText = null;
            }
            if ((mask & 4) != 0) {
                isItemProminent = true;
            }
            return buildItemsUiElementsInflater.inflateItemLabelView(labelTextResource, labelText, isItemProminent);
        }
    }

    BuildItemViewType inflateBuildItemView(BuildItem item, Integer occurrence, boolean prominent);

    SectionLabelViewType inflateItemGroupLabelView(@StringRes int labelRes);

    SectionSeparatingViewType inflateItemGroupSeparatingView();

    ItemLabelViewType inflateItemLabelView(@StringRes Integer labelTextResource, String labelText, boolean isItemProminent);
}
