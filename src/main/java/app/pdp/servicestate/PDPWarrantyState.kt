/*
 * Wraps one sku; @Parcelize generates its Parcel writing and reading code.
 */
package app.pdp.servicestate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPWarrantyState(
    val sku: String,
) : Parcelable
