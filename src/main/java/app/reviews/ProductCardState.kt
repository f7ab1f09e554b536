/*
 * Two singleton states record whether the product card is shown, which isProductCardShown reads
 * back, and both can be stored in a Parcel. Each state writes one int, and its creator reads that
 * int and returns the same object, so a restored state keeps its identity and can be compared with
 * ==.
 */
package app.reviews

import android.os.Parcel
import android.os.Parcelable

sealed class ProductCardState(private val showProductCard: Boolean) : Parcelable {

    object ProductCardShown : ProductCardState(true) {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductCardShown> = ShownCardCreator()

        private class ShownCardCreator : Parcelable.Creator<ProductCardShown> {
            override fun createFromParcel(source: Parcel): ProductCardShown {
                // The int is read only to keep the parcel position in step; its value is ignored
                // and the singleton is returned.
                source.readInt()
                return ProductCardShown
            }

            override fun newArray(size: Int) = arrayOfNulls<ProductCardShown?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object ProductCardHidden : ProductCardState(false) {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductCardHidden> = HiddenCardCreator()

        private class HiddenCardCreator : Parcelable.Creator<ProductCardHidden> {
            override fun createFromParcel(source: Parcel): ProductCardHidden {
                source.readInt()
                return ProductCardHidden
            }

            override fun newArray(size: Int) = arrayOfNulls<ProductCardHidden?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    fun isProductCardShown() = showProductCard
}
