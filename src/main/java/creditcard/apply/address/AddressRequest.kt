/*
 * Gson request body that wraps one address id; the private field is serialized under its own name,
 * so fromAddressId(42) gives {"address":{"address_id":42}}.
 */
package creditcard.apply.address

import com.google.gson.annotations.SerializedName

class AddressRequest private constructor(private val address: AddressId) {

    class AddressId(@SerializedName("address_id") val addressId: Long)

    companion object {

        fun fromAddressId(addressId: Long): AddressRequest =
            AddressRequest(
                AddressId(
                    addressId
                )
            )
    }
}
