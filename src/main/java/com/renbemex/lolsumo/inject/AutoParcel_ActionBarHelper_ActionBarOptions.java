/*
 * Holds the four action-bar option values in final fields and gives them value equality, hashing,
 * printing and Parcel support. Equality and hashing look at all four fields and treat null as a
 * value of its own, and toString prints each field by name. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR is the entry
 * point Android uses to rebuild instances from a Parcel.
 */
package com.renbemex.lolsumo.inject;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ActionBarHelper_ActionBarOptions extends ActionBarHelper$ActionBarOptions {

  AutoParcel_ActionBarHelper_ActionBarOptions(Boolean shouldShowUpNavigation, Boolean shouldShowTitle, Integer upNavigationIconResource, CharSequence title) {
    this.shouldShowUpNavigation = shouldShowUpNavigation;
    this.shouldShowTitle = shouldShowTitle;
    this.upNavigationIconResource = upNavigationIconResource;
    this.title = title;
  }

  @Override
  Boolean getShouldShowUpNavigation() {
    return shouldShowUpNavigation;
  }

  @Override
  Boolean getShouldShowTitle() {
    return shouldShowTitle;
  }

  @Override
  Integer getUpNavigationIconResource() {
    return upNavigationIconResource;
  }

  @Override
  CharSequence getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "ActionBarOptions{"
         + "shouldShowUpNavigation=" + shouldShowUpNavigation + ", "
         + "shouldShowTitle=" + shouldShowTitle + ", "
         + "upNavigationIconResource=" + upNavigationIconResource + ", "
         + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ActionBarHelper$ActionBarOptions) {
      ActionBarHelper$ActionBarOptions that = (ActionBarHelper$ActionBarOptions) o;
      // Compares through the other object's getters, so any ActionBarHelper$ActionBarOptions with
      // equal values counts as equal. Two nulls match; a null and a value never do.
      return ((this.shouldShowUpNavigation == null) ? (that.getShouldShowUpNavigation() == null) : this.shouldShowUpNavigation.equals(that.getShouldShowUpNavigation()))
           && ((this.shouldShowTitle == null) ? (that.getShouldShowTitle() == null) : this.shouldShowTitle.equals(that.getShouldShowTitle()))
           && ((this.upNavigationIconResource == null) ? (that.getUpNavigationIconResource() == null) : this.upNavigationIconResource.equals(that.getUpNavigationIconResource()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash, or 0
    // for null. Int overflow simply wraps, which is harmless for a hash.
    int h = 1;
    h *= 1000003;
    h ^= (shouldShowUpNavigation == null) ? 0 : shouldShowUpNavigation.hashCode();
    h *= 1000003;
    h ^= (shouldShowTitle == null) ? 0 : shouldShowTitle.hashCode();
    h *= 1000003;
    h ^= (upNavigationIconResource == null) ? 0 : upNavigationIconResource.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    return h;
  }

  private final Boolean shouldShowUpNavigation;
  private final Boolean shouldShowTitle;
  private final Integer upNavigationIconResource;
  private final CharSequence title;

  /**
   * Reads the values in the order writeToParcel wrote them; changing the order on only one side
   * would cast values into the wrong fields.
   */
  AutoParcel_ActionBarHelper_ActionBarOptions(Parcel in) {
    this(
      (Boolean) in.readValue(CL),
      (Boolean) in.readValue(CL),
      (Integer) in.readValue(CL),
      (CharSequence) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(shouldShowUpNavigation);
    dest.writeValue(shouldShowTitle);
    dest.writeValue(upNavigationIconResource);
    dest.writeValue(title);
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_ActionBarHelper_ActionBarOptions> CREATOR =
      new Parcelable.Creator<AutoParcel_ActionBarHelper_ActionBarOptions>() {
      @Override
      public AutoParcel_ActionBarHelper_ActionBarOptions createFromParcel(Parcel in) {
        return new AutoParcel_ActionBarHelper_ActionBarOptions(in);
      }

      @Override
      public AutoParcel_ActionBarHelper_ActionBarOptions[] newArray(int size) {
        return new AutoParcel_ActionBarHelper_ActionBarOptions[size];
      }
  };

  /**
   * Class loader handed to readValue so the stored values can be resolved when they are read back.
   */
  private static final ClassLoader CL = AutoParcel_ActionBarHelper_ActionBarOptions.class.getClassLoader();

}
