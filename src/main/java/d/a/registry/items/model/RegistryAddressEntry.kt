/*
 * Gson model pairing an address with the date it takes effect. Setters are private, so values come
 * from deserialization. If effectiveDate is absent, it keeps the Date() made when the object was
 * built.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Address
import java.util.Date

class RegistryAddressEntry {


    @SerializedName("address")
    var address: Address? = null
        private set

    @SerializedName("effectiveDate")
    var effectiveDate: Date = Date()
        private set
}
