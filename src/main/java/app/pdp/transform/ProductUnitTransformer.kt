/*
 * Turns a product's 3D info into an available status with dimensions, class id, approval flag and
 * url, or into PdpUnavailable otherwise.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.product.model.PdpProduct
import app.pdp.model.PdpStatus

class ProductUnitTransformer : Converter2<PdpProduct, PdpStatus> {
    override fun mapList(list: List<PdpProduct>): List<PdpStatus> {
        return mapSafely(this, list)
    }

    override fun map(input: PdpProduct): PdpStatus {
        // takeIf lets the info through only when deviceApproval is exactly true, so missing info,
        // or an approval that is null or false, falls to PdpUnavailable. Inside, a missing x, y, z
        // or masterClassId becomes -1 and a missing url becomes an empty string.
        return input.product3dInfo?.takeIf { it.deviceApproval == true }?.let { info ->

            val dimens = PdpStatus.PdpAvailable.PdpDimensions(
                info.x?.toFloat() ?: -1f,
                info.y?.toFloat() ?: -1f,
                info.z?.toFloat() ?: -1f
            )

            PdpStatus.PdpAvailable(
                dimens,
                info.masterClassId?.toInt() ?: -1,
                info.deviceApproval ?: false,
                info.url ?: ""
            )
        } ?: PdpStatus.PdpUnavailable
    }


}
