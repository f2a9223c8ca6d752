/*
 * Custom ConstraintLayout that shows one matchup role as an icon chosen by role type and a
 * percentage rate text. Construction inflates the role layout into this view. setup then loads the
 * icon through the given ImageLoader, formats the rate and returns the view so calls can be
 * chained. Child views are looked up once and kept in a lazily created map keyed by view id.
 */
package com.renbemex.lolsumo.ui.dojo.matchup;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.dojo.MatchupRole;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;

import java.util.HashMap;

public final class MatchupDetailRoleLayout
  extends ConstraintLayout
{
  private HashMap viewCache;
  
  public MatchupDetailRoleLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Attaches the inflated children to this view, which findCachedViewById relies on to find
      // the role image and rate views.
      ViewExtensionsKt.inflate(this, R.layout.match_up_detail_role, true);
  }
  
  public MatchupDetailRoleLayout(Context context)
  {
    this(context, (AttributeSet)null);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }
  
  public final MatchupDetailRoleLayout setup(MatchupRole role, ImageLoader imageLoader)
  {
    Intrinsics.checkParameterIsNotNull(role, "role");Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    imageLoader.loadResource(imageResForRoleType(role.getRole()), (ImageView)findCachedViewById(R.id.matchupDetailRoleImage));
    TextView tvRate = (TextView)findCachedViewById(R.id.matchupDetailRoleRate);
    Intrinsics.checkExpressionValueIsNotNull(tvRate, "matchupDetailRoleRate");
    // The fractional rate is scaled by 100 and truncated by the int cast, so 0.537 becomes 53
    // before formatting.
    tvRate.setText((CharSequence)getContext().getString(R.string.matchup_role_rate, Integer.valueOf((int)(role.getRate() * 100))));
    return this;
  }
  
  private final int imageResForRoleType(RoleType roleType)
  {
    int resId;
    switch (roleType) {
      case TOP: 
        resId = R.drawable.top_lane;
        break;
      case MIDDLE: 
        resId = R.drawable.mid_lane;
        break;
      case BOTTOM: 
        resId = R.drawable.bottom_lane;
        break;
      case SUPPORT: 
        resId = R.drawable.support;
        break;
      case JUNGLE: 
        resId = R.drawable.jungle;
        break;
      // Any role type not listed above falls back to the top lane icon.
      default: 
        resId = R.drawable.top_lane;
    }
    return resId;
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
  }
  
  public View findCachedViewById(int viewId)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // A view that is not found is stored as null and looked up again on the next call, because a
    // null entry reads the same as no entry.
    View view = (View)viewCache.get(Integer.valueOf(viewId));
    if (view == null)
    {
      view = findViewById(viewId);
      viewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }
}
