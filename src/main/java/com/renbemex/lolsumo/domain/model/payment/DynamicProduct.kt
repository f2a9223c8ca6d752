/*
 * Product identifiers and average revenue for one offer product, parcelled through
 * DefaultParcelable. CREATOR reads the values back in write order with a null class loader, and
 * all four may be null.
 */
package com.renbemex.lolsumo.domain.model.payment

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable

data class DynamicProduct(
        val trackingId: String?,
        val adjustToken: String?,
        val averageRevenue: Double?,
        val productId: String?) : DefaultParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = write(dest, trackingId, adjustToken, averageRevenue, productId)

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create {
            DynamicProduct(it.readValue(null) as String?, it.readValue(null) as String?, it.readValue(null) as Double?,
                    it.readValue(null) as String?)
        }
    }
}
