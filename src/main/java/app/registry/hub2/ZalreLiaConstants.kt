/*
 * Analytics event names that the click handlers pass to bricks.tracker.showMessage. Each value is
 * its constant's name without the ANALYTICS_ prefix, so changing a value changes the event that
 * gets reported.
 */
package app.registry.hub2

abstract class ZalreLiaConstants {
    companion object {
        const val ANALYTICS_RG_PRODUCT_QUICKVIEW: String = "RG_PRODUCT_QUICKVIEW"
        const val ANALYTICS_RG_MANAGE_PRODUCTCARDEDIT = "RG_MANAGE_PRODUCTCARDEDIT"
        const val ANALYTICS_RG_MANAGE_PRODUCTCARDMOSTWANTED = "RG_MANAGE_PRODUCTCARDMOSTWANTED"
        const val ANALYTICS_RG_MANAGE_PRODUCTCARDGROUPGIFT = "RG_MANAGE_PRODUCTCARDGROUPGIFT"
        const val ANALYTICS_RG_MANAGE_PRODUCTCARDMARKPURCHASED = "RG_MANAGE_PRODUCTCARDMARKPURCHASED"
    }
}
