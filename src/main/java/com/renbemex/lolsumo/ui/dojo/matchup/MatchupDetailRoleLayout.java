package com.renbemex.lolsumo.ui.dojo.matchup;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.e.b.j;
import c.l;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ViewIds;
import com.renbemex.lolsumo.domain.model.dojo.MatchupRole;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;

import java.util.HashMap;

@l(a = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0002J\u0018\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\t2\u0006\u0010\u000f\u001a\u00020\tH\u0014J\u0016\u0010\u0010\u001a\u00020\u00002\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014\u00a8\u0006\u0015", b = {"Lcom/renbemex/lolsumo/ui/dojo/matchup/MatchupDetailRoleLayout;",
        "Landroid/support/constraint/ConstraintLayout;", "context", "Landroid/content/Context;",
        "(Landroid/content/Context;)V", "attributeSet", "Landroid/util/AttributeSet;",
        "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "imageResForRoleType", "", "roleType",
        "Lcom/renbemex/lolsumo/domain/model/sumo_lab/RoleType;", "onMeasure", "", "widthMeasureSpec",
        "heightMeasureSpec", "setup", "role", "Lcom/renbemex/lolsumo/domain/model/dojo/MatchupRole;", "imageLoader",
        "Lcom/renbemex/lolsumo/image/IImageLoader;", "app_liveRelease"})
public final class MatchupDetailRoleLayout
  extends ConstraintLayout
{
  private HashMap viewCache;
  
  public MatchupDetailRoleLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      j.b(context, "context");
      ViewExtensionsKt.inflate$default(this, R.layout.match_up_detail_role, false, 2, null);
  }
  
  public MatchupDetailRoleLayout(Context context)
  {
    this(context, (AttributeSet)null);
    j.b(context, "context");
  }
  
  public final MatchupDetailRoleLayout setup(MatchupRole role, ImageLoader imageLoader)
  {
    j.b(role, "role");j.b(imageLoader, "imageLoader");
    imageLoader.loadResource(imageResForRoleType(role.getRole()), (ImageView)findCachedViewById(ViewIds.id.matchupDetailRoleImage));
    TextView tvRate = (TextView)findCachedViewById(ViewIds.id.matchupDetailRoleRate);
    j.a(tvRate, "matchupDetailRoleRate");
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
    View view = (View)viewCache.get(Integer.valueOf(viewId));
    if (view == null)
    {
      view = findViewById(viewId);
      viewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }
}
