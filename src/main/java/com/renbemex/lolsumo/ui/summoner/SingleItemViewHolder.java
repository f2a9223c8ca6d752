package com.renbemex.lolsumo.ui.summoner;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.ui.common.RegionFormatter;

@Metadata(
        d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\t"},
        d2 = {"Lcom/renbemex/lolsumo/ui/summoner/SingleItemViewHolder;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "itemView", "Landroid/view/View;", "(Landroid/view/View;)V", "render", "", "region", "Lcom/renbemex/lolsumo/domain/model/Region;", "app_liveRelease"}
)
public final class SingleItemViewHolder extends RecyclerView.ViewHolder {
    public SingleItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }

    public final void render(Region region) {
        Intrinsics.checkParameterIsNotNull(region, "region");
        View itemView = super.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        TextView view = (TextView) itemView.findViewById(R.id.txtLabel);
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView.txtLabel");
        RegionFormatter formatter = RegionFormatter.INSTANCE;
        View rowView = super.itemView;
        Intrinsics.checkExpressionValueIsNotNull(rowView, "itemView");
        Resources resources = rowView.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "itemView.resources");
        view.setText(formatter.format(region, resources));
    }
}
