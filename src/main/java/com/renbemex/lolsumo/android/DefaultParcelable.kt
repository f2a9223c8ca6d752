/*
 * Lets a class become Parcelable by writing its values in order and building its CREATOR from a
 * single read lambda.
 */
package com.renbemex.lolsumo.android

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcelable whose values are written with writeValue, in order, and read back in the same
 * order by the CREATOR that [create] builds.
 */
interface DefaultParcelable : Parcelable {

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    fun write(dest: Parcel, vararg values: Any?) = dest.write(*values)

    companion object CreatorFactory {
        inline fun <reified T> create(crossinline read: (Parcel) -> T): Parcelable.Creator<T> =
                object : Parcelable.Creator<T> {
                    override fun createFromParcel(source: Parcel): T = read(source)

                    // Returns an array of nulls of the requested size, as the Creator contract
                    // allows.
                    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
                }
    }
}

/**
 * Writes the values in order with writeValue, as AndroidExtensionsKt.write does for Java callers.
 */
fun Parcel.write(vararg values: Any?) = values.forEach { writeValue(it) }
