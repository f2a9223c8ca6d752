/*
 * Binds a list of AccountMenuItem entries into a RecyclerView, showing each one as a header row or
 * a menu row depending on its isHeader flag. Header rows show only text. For menu rows, the setup
 * helpers fill in the label, colour, icon and description. Each helper sets every view it touches
 * both ways, because holders are reused across positions. The icon width and its side margins
 * always add up to the same fixed total before conversion. A click on a menu row is passed to the
 * MenuItemListener as that item's menu id.
 */
package com.renbemex.lolsumo.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMenuAdapter extends RecyclerView.Adapter<BaseMenuHolder> {

    private final Context context;
    private final List<AccountMenuItem> items;
    private final MenuItemListener itemListener;

    public final MenuItemListener getItemListener() {
        return this.itemListener;
    }
    /**
     * View type values returned by getItemViewType; onCreateViewHolder treats any value other than
     * TYPE_MENU as a header.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_MENU = 1;
    /**
     * Combined width of the icon and its left and right margins, in the units passed to toPixels;
     * getDimensions splits it between them.
     */
    private final int ICON_TOTAL_SIZE = 52;

    @Override
    public BaseMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseMenuHolder holder;
        if (viewType == TYPE_MENU) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_account_item, parent, false);
            // The Intrinsics checks throw with the given message if the value is null, so a
            // missing view fails here rather than at a later call.
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…ount_item, parent, false)");
            holder = new BaseMenuHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_account_item_header, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…em_header, parent, false)");
            holder = new BaseMenuHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseMenuHolder holder, int position) {
        // Held as final so the click listener below reports the item bound at this position.
        final AccountMenuItem item = items.get(position);
        int itemViewType = getItemViewType(position);
        if(itemViewType == TYPE_HEADER) {
            TextView textView = (TextView) holder.itemView.findViewById(R.id.txtAccountMenuHeader);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.txtAccountMenuHeader");
            textView.setText(context.getText(item.getTextRes()));
        } else if (itemViewType == TYPE_MENU) {
            setupText(item, holder);
            setupIcon(item, holder);
            setupDescription(item, holder);
            // The option image follows hasIcon, which is separate from the iconRes test in
            // setupIcon that controls imgAccountMenu.
            if (!item.hasIcon()) {
                ImageView view = (ImageView) holder.itemView.findViewById(R.id.imgAccountMenuOption);
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.imgAccountMenuOption");
                view.setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.imgAccountMenuOption).setVisibility(View.VISIBLE);
            }
            // Each bind replaces any earlier listener, so a recycled row reports the menu id of
            // the item it shows now, not the one it showed before.
            holder.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    AccountMenuAdapter.this.getItemListener().menuClicked(item.getMenuId());
                }
            }));
        }
    }

    private final void setupText(AccountMenuItem accountMenuItem, BaseMenuHolder holder) {
        TextView textView = (TextView) holder.itemView.findViewById(R.id.txtAccountMenu);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.txtAccountMenu");
        textView.setText(context.getText(accountMenuItem.getTextRes()));
        ((TextView)holder.itemView.findViewById(R.id.txtAccountMenu)).setTextColor(ContextCompat.getColor(
                context, accountMenuItem.getTextColorRes()));
    }

    /**
     * Returns (icon width, leftover) and clamps sizes above the total: size 40 gives (40, 12),
     * size 60 gives (52, 0).
     */
    private final Pair<Integer,Integer> getDimensions(int size) {
        if(size  > ICON_TOTAL_SIZE) {
            return new Pair<>(ICON_TOTAL_SIZE, 0);
        }
        return new Pair<>(size, ICON_TOTAL_SIZE - size);
    }

    private final void setupLayoutParamsForIcon(AccountMenuItem accountMenuItem, BaseMenuHolder holder){
        Pair<Integer,Integer> sizes = getDimensions(accountMenuItem.getIconSize());
        ViewGroup.LayoutParams layoutParams = holder.itemView.findViewById(R.id.imgAccountMenu).getLayoutParams();
        // The width is written into the view's existing LayoutParams; it only takes effect on a
        // later layout pass, which setupIcon requests.
        layoutParams.width  =    (int) DimensionUtils.ConnectivityChecker.toPixels(sizes.getFirst().intValue(), context.getResources());
        ViewGroup.LayoutParams imageParams =
                holder.itemView.findViewById(R.id.imgAccountMenu).getLayoutParams();
        if(imageParams instanceof ViewGroup.MarginLayoutParams) {
            // The cast applies to the converted leftover before the integer division, so each side
            // gets half and an odd pixel is dropped: a leftover of 25 px gives 12 px left and 12
            // px right. Margins are set only when the params support them.
            int margin = (int) DimensionUtils.ConnectivityChecker.toPixels(sizes.getSecond().intValue(), context.getResources()) / 2;
            ((ViewGroup.MarginLayoutParams) imageParams).rightMargin = margin;
            ((ViewGroup.MarginLayoutParams) imageParams).leftMargin = margin;
        }
    }
    private final void setupIcon(AccountMenuItem accountMenuItem, BaseMenuHolder holder) {
        // A negative icon resource means no icon: the icon is hidden and viewIconlessGap is shown
        // in its place, so exactly one of the two is visible after either branch.
        if (accountMenuItem.getIconRes() > -1) {
            // Layout params are adjusted before the image is set, and requestLayout then applies
            // the new width and margins.
            setupLayoutParamsForIcon(accountMenuItem, holder);
            ((ImageView)holder.itemView.findViewById(R.id.imgAccountMenu)).setImageResource(accountMenuItem.getIconRes());
            holder.itemView.findViewById(R.id.imgAccountMenu).requestLayout();
            ViewExtensionsKt.gone(holder.itemView.findViewById(R.id.viewIconlessGap));
            ViewExtensionsKt.visible(holder.itemView.findViewById(R.id.imgAccountMenu));
        } else {
            ImageView view = (ImageView) holder.itemView.findViewById(R.id.imgAccountMenu);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.imgAccountMenu");
            ViewExtensionsKt.gone(view);
            View view1 = holder.itemView.findViewById(R.id.viewIconlessGap);
            Intrinsics.checkExpressionValueIsNotNull(view1, "holder.itemView.viewIconlessGap");
            ViewExtensionsKt.visible(view1);
        }
    }

    private final void setupDescription(AccountMenuItem accountMenuItem, BaseMenuHolder holder) {
        // Made visible first because an earlier bind of this holder may have hidden it.
        ViewExtensionsKt.visible(holder.itemView.findViewById(R.id.txtAccountMenuDescription));
        // A negative resource id selects the plain description string, and a null or empty string
        // hides the view. A non-negative id loads that string resource instead.
        if (accountMenuItem.getDescriptionRes() < 0) {
            CharSequence description = (CharSequence)accountMenuItem.getDescription();
            if (description != null && description.length() != 0)
                ((TextView)holder.itemView.findViewById(R.id.txtAccountMenuDescription))
                        .setText((CharSequence)accountMenuItem.getDescription());
            else
                ViewExtensionsKt.gone(holder.itemView.findViewById(R.id.txtAccountMenuDescription));
        } else {
            ((TextView)holder.itemView.findViewById(R.id.txtAccountMenuDescription))
                    .setText(context.getString(accountMenuItem.getDescriptionRes()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader()?TYPE_HEADER:TYPE_MENU
                ;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is kept by reference, and positions and view types are read from it on every call.
     */
    public AccountMenuAdapter(Context context,
                              List<AccountMenuItem> items,
                              MenuItemListener itemListener) {
        super();
        this.context = context;
        this.items = items;
        this.itemListener = itemListener;
    }
}
