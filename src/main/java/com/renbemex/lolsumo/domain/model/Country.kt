/*
 * A country with a name, dial code and code, parcelled through the DefaultParcelable helpers.
 */
package com.renbemex.lolsumo.domain.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable

data class Country(val name: String, val dialCode: String, val code: String) : DefaultParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = write(dest, name, dialCode, code)

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create {
            // Reads the three values back in the order writeToParcel passes them.
            Country(it.readValue(null) as String, it.readValue(null) as String, it.readValue(null) as String)
        }
    }
}
