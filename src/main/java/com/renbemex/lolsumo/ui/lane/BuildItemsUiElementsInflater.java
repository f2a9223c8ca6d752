package com.renbemex.lolsumo.ui.lane;

import android.support.annotation.StringRes;

import com.renbemex.lolsumo.domain.model.BuildItem;


public interface BuildItemsUiElementsInflater<SectionLabelViewType, SectionSeparatingViewType, ItemLabelViewType, BuildItemViewType, BuildItemConnectingViewType> {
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
