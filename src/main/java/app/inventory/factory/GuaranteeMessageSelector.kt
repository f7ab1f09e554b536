package app.inventory.factory

import app.inventory.WellarexInventoryStore
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.getBaseSku
import java.util.Locale
import java.util.regex.Pattern

/**
 * This class will select the guarantee message
 */
class GuaranteeMessageSelector(
    private val productDataModel: ProductDataModel,
    private val productDetailsMapper: ProductDetailsMapper
) : (WellarexInventoryStore.InventoryState) -> String? {

    override fun invoke(response: WellarexInventoryStore.InventoryState): String? {
        val lnrsError =
            response.wellarexInventoryDataModel.getInventory(productDataModel.getBaseSku())
        // The out-of-stock ordering message takes precedence over the guarantee message
        return lnrsError.outOfStockOrderingMessage.takeIf {
            !it.isNullOrBlank()
        } ?: let {
            // A missing or blank guarantee message gives null; otherwise it is formatted before any
            // locale adjustment.
            var output = lnrsError.guaranteeMessage
            if (!output.isNullOrBlank()) {
                output =
                        productDetailsMapper.stringUtil.toSpanned(output).toString()
                val locale = productDetailsMapper.localeManager.locale

                // For these locales the currency symbol is moved behind the amount
                if (locale == Locale.CANADA_FRENCH || locale == Locale.GERMANY) {
                    // The currency symbol and the amount right after it swap places, so "$12"
                    // becomes "12$" and "€40" becomes "40€".
                    val pattern = Pattern.compile("([\$€])(\\d+(?:[.,]\\d+)*)")
                    val matcher = pattern.matcher(output)
                    // "$2$1" are group references for replaceAll, not Kotlin templates, because
                    // "$" followed by a digit stays literal.
                    output = matcher.replaceAll("$2$1")
                }

                output
            } else {
                null
            }
        }
    }

}
