/*
 * Converts any product to null; list conversion hands this converter and the list to mapSafely.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.product.model.PdpProduct

class NullTransformer : Converter2<PdpProduct, Any?> {

    override fun mapList(list: List<PdpProduct>): List<Any?> {
        return mapSafely(this, list)
    }

    override fun map(input: PdpProduct): Any? {
        return null
    }

}
