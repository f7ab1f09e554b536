/*
 * Abstract class with only an empty companion object and no members.
 */
package d.a.g.f.purchasereviews.presenter

abstract class PurchaseReviewsBase {
    companion object
}
