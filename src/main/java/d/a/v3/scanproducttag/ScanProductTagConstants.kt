/*
 * Screen name, click location key and value, and tap action name. The scan product tag interactor
 * sends them with its intro display event and its confirm tap event.
 */
package d.a.v3.scanproducttag

abstract class ScanProductTagConstants {
    companion object {
        const val SCAN_PRODUCT_TAG_INTRO_SCREEN_NAME = "ScanProductTagIntro"
        const val SCAN_PRODUCT_TAG_INTRO_CLICK_LOCATION_KEY = "ClickLocation"
        const val SCAN_PRODUCT_TAG_INTRO_CLICK_LOCATION_VALUE = "ScanProductTag"
        const val SCAN_PRODUCT_TAG_CLICK_ACTION = "ScanProductTagIntroConfirm"
    }
}
