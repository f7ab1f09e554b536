/*
 * Abstract class with an empty companion object; it declares no members.
 */
package app.ugc.purchasereview

abstract class PurchaseReviewConstants {
    companion object
}
