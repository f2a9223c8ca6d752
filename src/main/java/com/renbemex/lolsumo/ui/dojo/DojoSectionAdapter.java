package com.renbemex.lolsumo.ui.dojo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.GameType;
import com.renbemex.lolsumo.ui.dojo.matchup.MatchupFragment;

@kotlin.Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\r\n\u0002\b\u0005\u0018\0 \u00192\u00020\u0001:\u0001\u0019B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u000eH\u0016J\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0011\u001a\u00020\u000eH\u0016J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0011\u001a\u00020\u000eH\u0016J\b\u0010\u0016\u001a\u00020\u0010H\u0002J\b\u0010\u0017\u001a\u00020\u0010H\u0002J\b\u0010\u0018\u001a\u00020\u0005H\u0002R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001a", d2 = {"Lcom/renbemex/lolsumo/ui/dojo/DojoSectionAdapter;",
        "Landroid/support/v4/app/FragmentPagerAdapter;", "fragmentManager", "Landroid/support/v4/app/FragmentManager;",
        "landscape", "", "game", "Lcom/renbemex/lolsumo/domain/model/dojo/Game;",
        "(Landroid/support/v4/app/FragmentManager;ZLcom/renbemex/lolsumo/domain/model/dojo/Game;)V", "getGame",
        "()Lcom/renbemex/lolsumo/domain/model/dojo/Game;", "getLandscape", "()Z", "getCount", "", "getItem",
        "Landroid/support/v4/app/Fragment;", "position", "getItemId", "", "getPageTitle", "",
        "instantiateEnemyTeamFragment", "instantiateLaneFragment", "matchupsAvailable", "Companion", "app_liveRelease"})
public final class DojoSectionAdapter
  extends FragmentPagerAdapter
{
  private final boolean landscape;
  private final Game game;
  
  public DojoSectionAdapter(FragmentManager fragmentManager, boolean landscape, Game game)
  {
    super(fragmentManager);
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(game, "game");
    this.landscape = landscape;
    this.game = game;
  }
  
  @Override
  public Fragment getItem(int position)
  {
    if (position == dojoPosition) {
      return instantiateLaneFragment();
    }
    if (position == matchupPosition) {
      return instantiateEnemyTeamFragment();
    }
    throw new UnsupportedOperationException("Unsupported fragment position: " + position);
  }
  
  @Override
  public int getCount()
  {
    int i;
    if (!landscape)
    {
      boolean bool = matchupsAvailable();
      if (bool) {
        i = 2;
      } else {
        i = 1;
      }
    }
    else
    {
      i = 1;
    }
    return i;
  }
  
  @Override
  public long getItemId(int position)
  {
    if (position == matchupPosition) {
      return matchupFragmentId;
    }
    if (position == dojoPosition) {
      return dojoFragmentId;
    }
    throw new UnsupportedOperationException("Unsupported position: " + position);
  }
  
  // 3v3 games have no matchup page
  private final boolean matchupsAvailable()
  {
    boolean bool;
    GameType type = game.getType();
    switch (type)
    {
    case UNRANKED_3X3: 
    case RANKED_3X3: 
      bool = false;
      break;
    default: 
      bool = true;
    }
    return bool;
  }
  
  @Override
  public CharSequence getPageTitle(int position)
  {
    CharSequence title;
    switch (position)
    {
    case 0: 
      title = (CharSequence)"Dojo";
      break;
    case 1: 
      title = (CharSequence)"Matchup";
      break;
    default: 
      title = (CharSequence)"";
    }
    return title;
  }
  
  private final Fragment instantiateEnemyTeamFragment()
  {
    return (Fragment)MatchupFragment.Companion.createInstance();
  }
  
  private final Fragment instantiateLaneFragment()
  {
    return (Fragment)DojoFragment.Companion.createInstance();
  }

  private static final int dojoPosition = 0;
  private static int matchupPosition = 1;
  private static final long dojoFragmentId = 0L;
  private static long matchupFragmentId = 1L;
  public static final DojoSectionAdapter.Companion companion = new DojoSectionAdapter.Companion();
  
  @kotlin.Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\b\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/renbemex/lolsumo/ui/dojo/DojoSectionAdapter$Companion;",
          "", "()V", "DOJO_FRAGMENT_ID", "", "DOJO_POSITION", "", "MATCHUP_FRAGMENT_ID", "MATCHUP_POSITION",
          "app_liveRelease"})
  public static final class Companion
  {
    private Companion() {}
  }
}
