/*
 * Feature toggles for product info; its one flag says whether large appliances are supported.
 */
package pdp.model

data class PDPProductInfoTogglesResponse(
    val doesSupportLargeAppliances: Boolean
)
