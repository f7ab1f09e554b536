/*
 * Holds one registry address as immutable values and passes it between Android components as a
 * Parcelable. The create factory builds it from a GraphQL Address and a Date, using empty strings
 * for missing text. writeToParcel and RegistryAddressCreator write and read the same fields in one
 * fixed order, which both must keep. StateModel is written inline for the state list and for the
 * optional selected state, so its own write and read order must also stay matched.
 */
package app.registry.address

import android.os.Parcel
import android.os.Parcelable
import app.registry.address.AddressForm.AddressType
import com.eldaza.models.responses.graphql.Address
import com.eldaza.models.responses.graphql.State
import java.util.Calendar
import java.util.Date

/**
 * Parcelable registry address of a given [AddressType].
 */
class RegistryAddress(
    val registryId: Int,
    val stateList: List<StateModel>,
    val addressType: AddressType,
    val fullName: String,
    val address1: String,
    val address2: String,
    val city: String,
    val state: StateModel?,
    val zip: String,
    val phone: String,
    val startingDate: Calendar?
) : Parcelable {

    //region parcel
    companion object {

        /**
         * Used for each text field that the GraphQL address or its state leaves null, so the
         * non-null String properties can always be filled.
         */
        private const val EMPTY_STRING = ""

        @JvmField
        val CREATOR: Parcelable.Creator<RegistryAddress> = RegistryAddressCreator()

        /** Static factory for the registry address types. */
        fun create(
            registryId: Int,
            stateList: List<StateModel>,
            addressType: AddressType,
            address: Address?,
            startingDate: Date?
        ): RegistryAddress {

            // A null Date gives a null startingDate; otherwise a new Calendar in the default time
            // zone and locale is set to the same instant.
            val calendar = if (startingDate != null) {
                Calendar.getInstance().apply { time = startingDate }
            } else {
                null
            }

            // With a null address every text field becomes an empty string and state is null, e.g.
            // create(7, list, Future, null, null) gives an empty Future address for registry 7
            // with no starting date.
            return RegistryAddress(
                registryId = registryId,
                stateList = stateList,
                addressType = addressType,
                fullName = address?.fullName ?: EMPTY_STRING,
                address1 = address?.address1 ?: EMPTY_STRING,
                address2 = address?.address2 ?: EMPTY_STRING,
                city = address?.city ?: EMPTY_STRING,
                state = address?.state?.run {
                    // Keeps the GraphQL id as is and replaces only a missing short or long name
                    // with an empty string.
                    StateModel(
                        id,
                        shortName ?: EMPTY_STRING,
                        longName ?: EMPTY_STRING
                    )
                },
                zip = address?.postalCode ?: EMPTY_STRING,
                phone = address?.phone ?: EMPTY_STRING,
                startingDate = calendar
            )
        }

    }

    override fun describeContents() = 0

    /**
     * The field order here is the parcel format: createFromParcel reads registry id, list size,
     * list items, type name, four strings, state marker and state, zip, phone and the Calendar in
     * exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(registryId)
        // The size goes first so the reader knows how many StateModel records follow, e.g. two
        // states give 2 and then two id, short name, long name triples.
        writeInt(stateList.size)
        for (stateModel in stateList) {
            stateModel.writeToParcel(out, flags)
        }
        // The enum is sent by name and restored with valueOf, so renaming a constant stops older
        // parcels from being read.
        writeString(addressType.name)
        writeString(fullName)
        writeString(address1)
        writeString(address2)
        writeString(city)

        // A 0 or 1 marker comes before the optional state, because nothing is written for a null
        // state and the reader must know whether a record follows.
        if (state == null) {
            writeInt(0)
        } else {
            writeInt(1)
            state.writeToParcel(out, flags)
        }

        writeString(zip)
        writeString(phone)
        // Calendar goes through Java serialization, and a null value is read back as null.
        writeSerializable(startingDate)
    }

    class RegistryAddressCreator : Parcelable.Creator<RegistryAddress> {
        override fun createFromParcel(parcel: Parcel): RegistryAddress = parcel.run {

            val registryId = readInt()
            val stateListSize = readInt()
            val stateList = ArrayList<StateModel>(stateListSize)
            repeat(stateListSize) {
                stateList.add(StateModel.CREATOR.createFromParcel(this))
            }
            // The non-null assertions hold because writeToParcel writes non-null Strings for these
            // fields.
            val addressType = AddressType.valueOf(readString()!!)
            val fullName = readString()!!
            val address1 = readString()!!
            val address2 = readString()!!
            val city = readString()!!
            // Mirrors the writer's marker, where 0 means no state record follows.
            val state = if (readInt() == 0) {
                null
            } else {
                StateModel.CREATOR.createFromParcel(this)
            }
            val zip = readString()!!
            val phone = readString()!!
            val startingDate = readSerializable() as Calendar?

            RegistryAddress(
                registryId,
                stateList,
                addressType,
                fullName,
                address1,
                address2,
                city,
                state,
                zip,
                phone,
                startingDate
            )
        }

        override fun newArray(size: Int): Array<RegistryAddress?> {
            return arrayOfNulls(size)
        }
    }
    //endregion

    /** Parcelable state with its id and its short and long names. **/
    data class StateModel(val id: Int, val shortName: String, val longName: String) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes id, short name and long name, which StateModelCreator reads back in the same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeInt(id)
            writeString(shortName)
            writeString(longName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StateModel> = StateModelCreator()
        }

        private class StateModelCreator : Parcelable.Creator<StateModel> {
            override fun createFromParcel(parcel: Parcel) =
                StateModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<StateModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
