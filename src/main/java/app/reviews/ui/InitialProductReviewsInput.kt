/*
 * Carries the inputs for a product reviews screen across Android component boundaries as a
 * Parcelable. The secondary constructor copies the four primary fields out of a product model and
 * keeps that model in productDataModel. writeToParcel writes only the four primary fields, and
 * createFromParcel reads them back in the same order, so productDataModel is null after a parcel
 * round trip.
 */
package app.reviews.ui

import android.os.Parcel
import android.os.Parcelable
import app.cart.model.PdpProductModel
import com.eldaza.models.local.ProductSessionData

data class InitialProductReviewsInput(val sku: String = "", val eventId: Long = 0, val productThumbnailIreId: Long = 0, val productSessionDataMap: Map<String, ProductSessionData> = emptyMap()): Parcelable {

    var productDataModel: PdpProductModel? = null
        private set

    constructor(productDataModel: PdpProductModel) : this(
        sku = productDataModel.sku,
        eventId = productDataModel.eventId,
        productThumbnailIreId = productDataModel.ireIdValue,
        productSessionDataMap = productDataModel.product.productSessionDataMap
    ) {
        this.productDataModel = productDataModel
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sku)
        out.writeLong(eventId)
        out.writeLong(productThumbnailIreId)
        // The map is written as its entry count followed by key and serialized value pairs, and
        // the count tells createFromParcel how many pairs to read.
        out.writeInt(productSessionDataMap.size)
        for ((key, value) in productSessionDataMap) {
            out.writeString(key)
            out.writeSerializable(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitialProductReviewsInput> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): InitialProductReviewsInput {
            // The non-null assertion relies on writeToParcel having written sku first as a
            // non-null String.
            val sku = parcel.readString()!!
            val eventId = parcel.readLong()
            val productThumbnailIreId = parcel.readLong()
            val size = parcel.readInt()
            // The LinkedHashMap keeps entries in the order they were written, and the unchecked
            // cast below retypes it as a map of ProductSessionData values.
            val productSessionDataMap = LinkedHashMap<String?, Any?>(size)
            repeat(size) {
                productSessionDataMap[parcel.readString()] = parcel.readSerializable()
            }
            return InitialProductReviewsInput(sku, eventId, productThumbnailIreId, productSessionDataMap as Map<String, ProductSessionData>)
        }

        override fun newArray(size: Int): Array<InitialProductReviewsInput?> {
            return arrayOfNulls(size)
        }
    }
}
