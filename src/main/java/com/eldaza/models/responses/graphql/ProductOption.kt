/*
 * Gson model of a selectable product option with a name, id, optional sample, upcharge price and
 * material metadata. optionLabel and optionIdentifier are read-only views of optionName and
 * optionId. equals and hashCode use all five stored fields.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.ProductPrice
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductOption : BrowseSimpleResponse, Serializable {

    /**
     * The getter reads a lateinit property, so calling it before Gson has filled optionName
     * throws.
     */
    val optionLabel: String
        get() = optionName

    val optionIdentifier: Long
        get() = optionId

    @SerializedName(value = "name")
    lateinit var optionName: String

    /**
     * Taken from "id" or the alternate "option_id"; it stays 0 when neither key is present.
     */
    @SerializedName(value = "id", alternate = ["option_id"])
    var optionId: Long = 0

    @SerializedName("sample")
    private var sample: SampleProduct? = null

    @SerializedName("upchargePrice")
    private var upchargePrice: ProductPrice? = null

    @SerializedName("materialMetadata")
    private var materialMetaData: MaterialMetadata? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOption) return false
        if (optionName != other.optionName) return false
        if (optionId != other.optionId) return false
        if (sample != other.sample) return false
        if (upchargePrice != other.upchargePrice) return false
        return materialMetaData == other.materialMetaData
    }

    override fun hashCode(): Int {
        var result = optionName.hashCode()
        // Long.hashCode xors the high and low 32 bits; for example, id 5 gives 5.
        result = result * 31 + optionId.hashCode()
        result = result * 31 + (sample?.hashCode() ?: 0)
        result = result * 31 + (upchargePrice?.hashCode() ?: 0)
        result = result * 31 + (materialMetaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductOption(optionName=$optionName, optionId=$optionId, sample=$sample, " +
            "upchargePrice=$upchargePrice, materialMetaData=$materialMetaData)"
    }
}
