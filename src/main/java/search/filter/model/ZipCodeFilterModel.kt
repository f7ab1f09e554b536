package search.filter.model

import app.databinding26.model.BaseDataModel

/**
 * Holds the data in the Zip Code section
 */
class ZipCodeFilterModel @JvmOverloads constructor(
    zipCode: String = ""
) : BaseDataModel() {

    var zipCodeText: String = zipCode

    /**
     * Observers are notified only through this setter; assigning zipCodeText directly stays
     * silent.
     */
    fun setZipCodeTextValue(zipCode: String) {
        zipCodeText = zipCode
        notifyChange()
    }
}
