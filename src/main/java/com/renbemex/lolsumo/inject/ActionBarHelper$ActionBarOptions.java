/*
 * Describes action-bar settings as four nullable values that can travel in a Parcel; of builds the
 * concrete subclass, and the package-private constructor keeps subclasses inside this package.
 */
package com.renbemex.lolsumo.inject;

import android.os.Parcelable;

public abstract class ActionBarHelper$ActionBarOptions implements Parcelable {

ActionBarHelper$ActionBarOptions() {}

 public static ActionBarHelper$ActionBarOptions of(Boolean shouldShowUpNavigation, Boolean shouldShowTitle, Integer upNavigationIconResource, CharSequence title){return new AutoParcel_ActionBarHelper_ActionBarOptions(shouldShowUpNavigation,shouldShowTitle,upNavigationIconResource,title);}

abstract Boolean getShouldShowUpNavigation();

abstract Boolean getShouldShowTitle();

abstract Integer getUpNavigationIconResource();

abstract CharSequence getTitle();

}
