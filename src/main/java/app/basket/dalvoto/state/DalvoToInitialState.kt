/*
 * Carries a shipment product as Parcelable state by writing it as one Serializable value and
 * reading it back with a cast.
 */
package app.basket.dalvoto.state

import android.os.Parcel
import android.os.Parcelable
import com.eldaza.models.responses.WFBasketShipmentProduct

data class DalvoToInitialState(
    val wfBasketShipmentProduct: WFBasketShipmentProduct
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(wfBasketShipmentProduct)
    }

    companion object CREATOR : Parcelable.Creator<DalvoToInitialState> {
        /**
         * The cast throws if the parcel holds null or another type, so this read must mirror
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            DalvoToInitialState(parcel.readSerializable() as WFBasketShipmentProduct)
        override fun newArray(size: Int) = arrayOfNulls<DalvoToInitialState?>(size)
    }
}
