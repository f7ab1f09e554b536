/*
 * Parcelable holder of one sku; @Parcelize generates its Parcel code.
 */
package app.pdp.servicestate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPAssemblyServiceState(
    val sku: String,
) : Parcelable
