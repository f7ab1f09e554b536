/*
 * Lets a list of review data models travel through a Parcel by writing the list size and then each
 * element, and rebuilding the list in the same order when it is read back. Writing and reading
 * must stay in step, so any change to writeToParcel needs the matching change in createFromParcel.
 */
package d.a.g.f.purchasereviews

import android.os.Parcel
import android.os.Parcelable
import app.ugc.reviews.PurchaseReviewDataModel

data class PurchaseReviewDataModelWrapper(val purchaseReviewDataModelList: List<PurchaseReviewDataModel>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseReviewDataModelWrapper> = object : Parcelable.Creator<PurchaseReviewDataModelWrapper> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PurchaseReviewDataModelWrapper {
                // The count written first by writeToParcel fixes how many elements are read, so an
                // empty list writes 0 and reads back empty.
                val size = parcel.readInt()
                val list = ArrayList<PurchaseReviewDataModel?>(size)
                for (i in 0 until size) {
                    // The wrapper's class loader is passed so that the element class can be
                    // resolved while unparcelling.
                    list.add(parcel.readParcelable(PurchaseReviewDataModelWrapper::class.java.classLoader))
                }
                // The unchecked cast only retypes the list and checks no element.
                return PurchaseReviewDataModelWrapper(list as List<PurchaseReviewDataModel>)
            }
            override fun newArray(size: Int): Array<PurchaseReviewDataModelWrapper?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(purchaseReviewDataModelList.size)
        for (dataModel in purchaseReviewDataModelList) {
            out.writeParcelable(dataModel, flags)
        }
    }
}
