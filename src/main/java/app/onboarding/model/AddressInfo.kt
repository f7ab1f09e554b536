/*
 * Holds one onboarding address as mutable fields plus its province lookup map, and compares and
 * hashes by value over all six fields, so two instances with the same text and the same map count
 * as equal.
 */
package app.onboarding.model

import app.databinding26.model.BaseDataModel

/**
 * Represents address information for a user during onboarding.
 */
open class AddressInfo(
    open var addressLine1: String,
    open var addressLine2: String?,
    open var city: String,
    open var province: String,
    open val provinceMap: Map<String, String>,
    open var postalCode: String,
) : BaseDataModel() {

    companion object {}

    /**
     * The other object must be an AddressInfo, subclasses included, and every field must match; a
     * null addressLine2 equals only another null, not an empty string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressInfo) return false
        if (addressLine1 != other.addressLine1) return false
        if (addressLine2 != other.addressLine2) return false
        if (city != other.city) return false
        if (province != other.province) return false
        if (provinceMap != other.provinceMap) return false
        if (postalCode != other.postalCode) return false
        return true
    }

    /**
     * Folds in the same six fields that equals checks, using the 31 multiplier, so equal instances
     * hash alike, and a null addressLine2 contributes 0. Because the fields are var, editing one
     * after the object is used as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = addressLine1.hashCode()
        result = 31 * result + (addressLine2?.hashCode() ?: 0)
        result = 31 * result + city.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + provinceMap.hashCode()
        result = 31 * result + postalCode.hashCode()
        return result
    }

    override fun toString(): String =
        "AddressInfoDataModel(addressLine1=$addressLine1, addressLine2=$addressLine2, city=$city, " +
            "province=$province, provinceMap=$provinceMap, postalCode=$postalCode)"
}
