/*
 * View contract that receives a package name, an app link and an installed flag.
 */
package com.renbemex.lolsumo.ui.invite_friends;


public abstract interface InviteFriendsView
{
  public abstract void setupAppLink(String packageName, String link, boolean appInstalled);
}
