/*
 * A special offer reminder parcelled through DefaultParcelable. writeToParcel passes all eleven
 * fields in constructor order, and CREATOR reads them back in that same order.
 */
package com.renbemex.lolsumo.domain.model.payment

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import java.util.Date

/** A time-limited special offer; interval is how often it may be shown. Travels to its screen in an Intent. */
data class DynamicOfferReminder(
        val trackingId: String?,
        val yearlyProduct: DynamicProduct?,
        val monthlyProduct: DynamicProduct?,
        val comparisonProduct: DynamicProduct?,
        val poster: String?,
        val name: String?,
        val text: String?,
        val expiresAt: Date?,
        val sellText: String?,
        val cancelText: String?,
        val interval: Int?) : DefaultParcelable {

    /**
     * A new field must be added here and in CREATOR at the same position, or every later read
     * shifts onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(dest, trackingId, yearlyProduct, monthlyProduct,
            comparisonProduct, poster, name, text, expiresAt, sellText, cancelText, interval)

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create {
            // The three products are read with DynamicProduct's class loader; the String, Date and
            // Int values are read with a null loader.
            val loader = DynamicProduct::class.java.classLoader
            DynamicOfferReminder(it.readValue(null) as String?, it.readValue(loader) as DynamicProduct?,
                    it.readValue(loader) as DynamicProduct?, it.readValue(loader) as DynamicProduct?,
                    it.readValue(null) as String?, it.readValue(null) as String?, it.readValue(null) as String?,
                    it.readValue(null) as Date?, it.readValue(null) as String?, it.readValue(null) as String?,
                    it.readValue(null) as Int?)
        }
    }
}
