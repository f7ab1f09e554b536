/*
 * Shortens a request's sku to the part before its first underscore and keeps every other request
 * field through copy.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import pdp.config.ProductRequestBundle
import app.pdp.Converter2

class ProductIdTransformer : Converter2<ProductRequestBundle.Request, ProductRequestBundle.Request> {

    override fun mapList(list: List<ProductRequestBundle.Request>): List<ProductRequestBundle.Request> {
        return mapSafely(this, list)
    }

    override fun map(input: ProductRequestBundle.Request): ProductRequestBundle.Request {
        // For example, "AB12_3_4" splits into "AB12", "3" and "4", and only "AB12" is kept; a sku
        // with no underscore passes through unchanged.
        val sku = if(input.sku.contains("_")) {
            input.sku.split("_")[0]
        } else {
            input.sku
        }

        return input.copy(sku = sku, selectedOptions = input.selectedOptions)
    }

}
