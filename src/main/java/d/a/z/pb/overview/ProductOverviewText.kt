/*
 * Display entries, one per overview section, each holding its localized title; the reviews entry
 * also keeps the average rating and count, which the resources mapper only emits when above zero.
 */
package d.a.z.pb.overview

sealed class ProductOverviewText(open val text: String) {
    data class AtAGlance(override val text: String) : ProductOverviewText(text)
    data class ProductInformation(override val text: String) : ProductOverviewText(text)
    data class Specifications(override val text: String) : ProductOverviewText(text)
    data class ShippingInformation(override val text: String) : ProductOverviewText(text)
    data class Reviews(override val text: String, val average: Float, val total: Int) : ProductOverviewText(text)
    data class QuestionsAndAnswers(override val text: String) : ProductOverviewText(text)
}
