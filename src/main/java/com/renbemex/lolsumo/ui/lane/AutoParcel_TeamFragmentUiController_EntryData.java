/*
 * Immutable holder for one team entry: a summoner id and a champion that must not be null, plus a
 * hint and a rank that may be null. Equality and hashing use all four fields and accept any
 * EntryData on the other side by reading it through its getters. It is Parcelable: writeToParcel
 * writes the four fields in a fixed order, and the Parcel constructor reads them back in that same
 * order and passes them to the checking constructor, so a parcel holding a null id or champion
 * throws when read.
 */
package com.renbemex.lolsumo.ui.lane;

import android.os.Parcel;
import android.os.Parcelable;

import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.SummonerLolId;
import com.renbemex.lolsumo.domain.model.SummonerRank;
import com.renbemex.lolsumo.network.rest.SummonerHintService;

final class AutoParcel_TeamFragmentUiController_EntryData extends TeamFragmentUiController.EntryData {

  private final SummonerLolId summonerId;
  private final SummonerHintService.SummonerHint hint;
  private final SummonerRank summonerRank;
  private final Champion champion;

  AutoParcel_TeamFragmentUiController_EntryData(
      SummonerLolId summonerId,
      SummonerHintService.SummonerHint hint,
      SummonerRank summonerRank,
      Champion champion) {
    // Id and champion are rejected when null because equals and hashCode call methods on them
    // directly; hint and rank are stored as given and may be null.
    if (summonerId == null) {
      throw new NullPointerException("Null summonerId");
    }
    this.summonerId = summonerId;
    this.hint = hint;
    this.summonerRank = summonerRank;
    if (champion == null) {
      throw new NullPointerException("Null champion");
    }
    this.champion = champion;
  }

  @Override
  SummonerLolId getSummonerId() {
     return summonerId;
  }

  @Override
  SummonerHintService.SummonerHint getHint() {
     return hint;
  }

  @Override
  SummonerRank getSummonerRank() {
     return summonerRank;
  }

  @Override
  Champion getChampion() {
     return champion;
  }

  @Override
  public String toString() {
    return "EntryData{"
        + "summonerId=" + summonerId + ", "
        + "hint=" + hint + ", "
        + "summonerRank=" + summonerRank + ", "
        + "champion=" + champion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EntryData can match, not only this class, because the other side is compared through its
    // getters.
    if (o instanceof TeamFragmentUiController.EntryData) {
      TeamFragmentUiController.EntryData that = (TeamFragmentUiController.EntryData) o;
      // For the nullable hint and rank, two nulls count as equal, and a null never equals a
      // non-null value.
      return (this.summonerId.equals(that.getSummonerId()))
           && ((this.hint == null) ? (that.getHint() == null) : this.hint.equals(that.getHint()))
           && ((this.summonerRank == null) ? (that.getSummonerRank() == null) : this.summonerRank.equals(that.getSummonerRank()))
           && (this.champion.equals(that.getChampion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds in each field in declaration order: multiply by 1000003, then XOR that
    // field's hash, using 0 for a null hint or rank. Overflow wraps silently. Equal entries get
    // equal hashes because equals compares the same four fields.
    int h = 1;
    h *= 1000003;
    h ^= this.summonerId.hashCode();
    h *= 1000003;
    h ^= (this.hint == null) ? 0 : this.hint.hashCode();
    h *= 1000003;
    h ^= (this.summonerRank == null) ? 0 : this.summonerRank.hashCode();
    h *= 1000003;
    h ^= this.champion.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_TeamFragmentUiController_EntryData> CREATOR
      = new Parcelable.Creator<AutoParcel_TeamFragmentUiController_EntryData>() {
    @Override
    public AutoParcel_TeamFragmentUiController_EntryData createFromParcel(Parcel in) {
      return new AutoParcel_TeamFragmentUiController_EntryData(in);
    }

    @Override
    public AutoParcel_TeamFragmentUiController_EntryData[] newArray(int size) {
      return new AutoParcel_TeamFragmentUiController_EntryData[size];
    }
  };

  /**
   * This class's loader is handed to readValue so the model classes can be resolved when the entry
   * is unparcelled.
   */
  private static final ClassLoader CL = AutoParcel_TeamFragmentUiController_EntryData.class.getClassLoader();

  /**
   * Values must be read in exactly the order writeToParcel writes them, otherwise the casts fail
   * with ClassCastException. Delegating to the main constructor means a null id or champion in the
   * parcel throws NullPointerException.
   */
  AutoParcel_TeamFragmentUiController_EntryData(Parcel in) {
    this(
      (SummonerLolId) in.readValue(CL),
      (SummonerHintService.SummonerHint) in.readValue(CL),
      (SummonerRank) in.readValue(CL),
      (Champion) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue records each value's type along with it, so a null hint or rank comes back as
    // null.
    dest.writeValue(summonerId);
    dest.writeValue(hint);
    dest.writeValue(summonerRank);
    dest.writeValue(champion);
  }

  @Override
  public int describeContents() {
    // Returns 0 because the entry holds no special objects such as file descriptors.
    return 0;
  }

}
