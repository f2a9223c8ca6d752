/*
 * A ranked standing made of a tier and a division. Jackson maps both from lowercase JSON strings.
 * Ranks compare by tier first and then by division, and they go into a parcel as enum constant
 * names.
 */
package com.renbemex.lolsumo.domain.model.summoner

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SummonerRank(
    val tier: Tier,
    val division: Division
) : Parcelable, Comparable<SummonerRank> {

    /**
     * compareTo relies on declaration order, from NONE as the lowest to CHALLENGER as the highest,
     * so inserting or reordering constants changes rank ordering.
     */
    enum class Tier {
        @JsonProperty("unranked") NONE,
        @JsonProperty("iron") IRON,
        @JsonProperty("bronze") BRONZE,
        @JsonProperty("silver") SILVER,
        @JsonProperty("gold") GOLD,
        @JsonProperty("platinum") PLATINUM,
        @JsonProperty("diamond") DIAMOND,
        @JsonProperty("master") MASTER,
        @JsonProperty("grandmaster") GRANDMASTER,
        @JsonProperty("challenger") CHALLENGER
    }

    enum class Division {
        @JsonProperty("unranked") NONE,
        @JsonProperty("v") V,
        @JsonProperty("iv") IV,
        @JsonProperty("iii") III,
        @JsonProperty("ii") II,
        @JsonProperty("i") I
    }


    override fun compareTo(other: SummonerRank): Int {
        val comparedTiers = this.tier.compareTo(other.tier)


        return if (comparedTiers != 0) {
            comparedTiers
        } else {
            division.compareTo(other.division)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.tier.name)
        dest.writeString(this.division.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummonerRank> = object : Parcelable.Creator<SummonerRank> {

            override fun createFromParcel(source: Parcel): SummonerRank {
                // valueOf throws if the stored name matches no constant, so renaming a constant
                // breaks reading parcels written with the old name.
                val tier: Tier = Tier.valueOf(source.readString())
                val division: Division = Division.valueOf(source.readString())

                return SummonerRank(tier, division)
            }

            override fun newArray(size: Int): Array<SummonerRank?> = arrayOfNulls(size)
        }
    }
}
