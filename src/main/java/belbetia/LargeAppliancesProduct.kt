/*
 * Holds the validated large-appliance product fields in serializable form and turns them back into
 * a WFProduct. LargeAppliancesProductDataParser builds it from a WFProduct.
 */
package belbetia

import com.eldaza.models.responses.WFBelbeTia
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOptionCategory
import java.io.Serializable

/**
 * Serializable, so every field type, including WFBelbeTia, must be serializable as well, or
 * writing fails with NotSerializableException.
 */
data class LargeAppliancesProduct(
    val name: String,
    val orderProductId: String,
    val productOptionsStandard: List<WFProductOptionCategory>,
    val selectedImageId: Long,
    val selectedOptions: Map<String, Long>,
    val sku: String,
    val zipCode: String,
    var belbeTia: WFBelbeTia?,
    var manufacturerName: String
) : Serializable {
    /**
     * Reverses the parser's mapping: selectedImageId goes back to ireId and belbeTia to
     * belbeTiaGql, while every other field keeps its name.
     */
    fun toWFProduct(): WFProduct {
        val product = WFProduct()
        product.ireId = selectedImageId
        product.name = name
        product.orderProductId = orderProductId
        product.productOptionsStandard = productOptionsStandard
        product.selectedOptions = selectedOptions
        product.sku = sku
        product.zipCode = zipCode
        product.belbeTiaGql = belbeTia
        product.manufacturerName = manufacturerName
        return product
    }
}
