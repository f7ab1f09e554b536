/*
 * Carries one financing plan's terms and disclosure map, and moves them across Android Parcels.
 * writeToParcel and PlanCreator.createFromParcel must handle fields in exactly the same order,
 * because a Parcel stores values without names. The map is stored as its entry count followed by
 * alternating keys and values. The framework finds the reader through the static CREATOR field.
 */
package financing.model

import android.os.Parcel
import android.os.Parcelable

class FinancingPlan(
    val title: String,
    val cardImageIreId: Long,
    val isMajorPurchasePlan: Boolean,
    val numberOfMonths: Int,
    val monthlyPayment: Int,
    val purchaseAmount: Float,
    val apr: Float,
    val paymentPercentage: Float,
    val disclosureMap: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeLong(cardImageIreId)
        // A Boolean is stored as an Int, 1 or 0; the reader treats any nonzero value as true.
        out.writeInt((if (isMajorPurchasePlan) 1 else 0))
        out.writeInt(numberOfMonths)
        out.writeInt(monthlyPayment)
        out.writeFloat(purchaseAmount)
        out.writeFloat(apr)
        out.writeFloat(paymentPercentage)
        // The count goes first so the reader knows how many key/value pairs follow.
        out.writeInt(disclosureMap.size)
        for ((key, value) in disclosureMap) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    private class PlanCreator : Parcelable.Creator<FinancingPlan> {
        override fun newArray(size: Int): Array<FinancingPlan?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): FinancingPlan {
            // The !! throws if the Parcel yields null here; the writer always stores a non-null
            // title.
            val title = parcel.readString()!!
            val cardImageIreId = parcel.readLong()
            val isMajorPurchasePlan = parcel.readInt() != 0
            val numberOfMonths = parcel.readInt()
            val monthlyPayment = parcel.readInt()
            val purchaseAmount = parcel.readFloat()
            val apr = parcel.readFloat()
            val paymentPercentage = parcel.readFloat()
            val disclosuresMapSize = parcel.readInt()

            // Sized to the stored count; a LinkedHashMap rebuilds the entries in the order they
            // were written.
            val disclosureMap = LinkedHashMap<String, String>(disclosuresMapSize)
            for (index in 0 until disclosuresMapSize) {
                // Key is read before value, mirroring the write loop; a null in either position
                // throws.
                disclosureMap[parcel.readString()!!] = parcel.readString()!!
            }

            return FinancingPlan(
                title,
                cardImageIreId,
                isMajorPurchasePlan,
                numberOfMonths,
                monthlyPayment,
                purchaseAmount,
                apr,
                paymentPercentage,
                disclosureMap
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancingPlan> = PlanCreator()
    }
}
