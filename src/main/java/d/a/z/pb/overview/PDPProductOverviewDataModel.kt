/*
 * Carries the ordered sections and page type to the text mapper; only the reviews entry holds
 * data, its average rating and review count.
 */
package d.a.z.pb.overview

data class PDPProductOverviewDataModel(val items: List<OverviewItem>, val pageType: String) {
    sealed class OverviewItem {
        object AtAGlance : OverviewItem()
        object Information : OverviewItem()
        object Specifications : OverviewItem()
        object Shipping : OverviewItem()
        data class Reviews(val average: Float, val total: Int) : OverviewItem()
        object QuestionsAndAnswers : OverviewItem()
    }
}
