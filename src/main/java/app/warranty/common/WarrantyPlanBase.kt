/*
 * Abstract type whose empty companion object lets extension members attach to WarrantyPlanBase.
 */
package app.warranty.common

abstract class WarrantyPlanBase {
    companion object
}
