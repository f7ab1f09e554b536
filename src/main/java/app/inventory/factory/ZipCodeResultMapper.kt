/*
 * Maps a zip code update response to a result that is valid only when isValid is true (null counts
 * as false) and a city is present, otherwise invalid with the response's error or a fixed fallback
 * message.
 */
package app.inventory.factory

import app.pdp.Converter2
import pdp.model.PDPProductInfoUpdateZipCodeResponse as UpdateZipCodeResponse
import pdp.model.ZipCodeResult

internal class ZipCodeResultMapper : Converter2<UpdateZipCodeResponse, ZipCodeResult> {

    override fun map(input: UpdateZipCodeResponse): ZipCodeResult =
        when {
            input.isValid == true && input.city != null -> ZipCodeResult.ZipCodeValid(input.zipCode, input.city!!)
            else -> ZipCodeResult.ZipCodeInvalid(
                input.errorMessage
                    ?: "Zip code is not valid or does not have city data available."
            )
        }
}
