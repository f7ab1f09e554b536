/*
 * Abstract type whose empty companion object lets other code attach companion extensions.
 */
package financing.offers

abstract class OffersCompanionHolder {
    companion object
}
