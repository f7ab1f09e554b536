package pdp.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @property manufacturerName [String] maker of the product
 * @property productName [String] name of the product
 * @property rating rating of the product
 * Data class that describes the PDP basic info of a product.
 */
@Parcelize
data class PDPBasicInfo(
    val manufacturerName: String,
    val productName: String,
    val rating: Rating
) : Parcelable
