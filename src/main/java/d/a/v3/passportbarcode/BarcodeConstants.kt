/*
 * Keys and values for the barcode screen's display tracking event and its click location payload.
 */
package d.a.v3.passportbarcode

abstract class BarcodeConstants {
    companion object {
        const val BARCODE_CLICK_LOCATION_KEY = "ClickLocation"
        const val BARCODE_CLICK_LOCATION_VALUE = "PassportCheckout"
        const val BARCODE_SCREEN_NAME = "PassportCheckoutBarcode"
    }
}
