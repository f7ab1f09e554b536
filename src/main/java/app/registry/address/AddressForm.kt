package app.registry.address

import app.databinding26.model.BaseDataModel
import java.util.Calendar

/** Base data model holding the fields of a registry address form. */
open class AddressForm(val addressType: AddressType): BaseDataModel() {

    /**
     * RegistryAddress parcels these constants by name, so renaming one breaks reading existing
     * parcels.
     */
    enum class AddressType { Current, Future, Unset }

    var startingDate: Calendar? = null
    var state: RegistryAddress.StateModel? = null
    var fullName = ""
    var address1 = ""
    var address2 = ""
    var city = ""
    var zip = ""
    var phone = ""

    companion object
}
