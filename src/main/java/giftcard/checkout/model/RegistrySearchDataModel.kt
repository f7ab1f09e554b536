/*
 * Carries a chosen registry's ID, recipient name and search text, and can be written to a Parcel
 * and read back between Android components.
 */
package giftcard.checkout.model

import android.os.Parcel
import android.os.Parcelable
import app.databinding26.model.BaseDataModel

class RegistrySearchDataModel(
    val registryId: Int,
    val recipientName: String,
    val searchText: String
) : BaseDataModel(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: the int first, then the
        // recipient name, then the search text.
        out.writeInt(registryId)
        out.writeString(recipientName)
        out.writeString(searchText)
    }

    companion object CREATOR : Parcelable.Creator<RegistrySearchDataModel> {
        override fun createFromParcel(parcel: Parcel): RegistrySearchDataModel {
            // The !! reads depend on writeToParcel never writing a null string, and the non-null
            // String properties make sure of that.
            return RegistrySearchDataModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegistrySearchDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
