/*
 * Turns the ordered overview items into display entries, pairing each with its localized title
 * from Android string resources and keeping the input order. Reviews keep their average and count,
 * and a reviews entry with no reviews is dropped, so the output can be shorter than the input.
 */
package d.a.z.pb.mapper

import android.content.res.Resources
import app.pdp.Converter2
import app.shop.pdp.productoverview.R
import d.a.z.pb.overview.OverviewSectionList
import d.a.z.pb.overview.PDPProductOverviewDataModel
import d.a.z.pb.overview.ProductOverviewText

class ResourcesWrapper(private val resources: Resources) : Converter2<PDPProductOverviewDataModel, OverviewSectionList> {

    override fun map(input: PDPProductOverviewDataModel): OverviewSectionList {
        val items = input.items
        // mapNotNull drops any entry whose branch returns null, and only the reviews branch can.
        // For example, Reviews(4.5, 0) is removed while Reviews(4.5, 3) is kept.
        val actions = items.mapNotNull {
            // The when is exhaustive over the sealed item type, so a new item kind will not
            // compile until a branch here maps it.
            when (it) {
                PDPProductOverviewDataModel.OverviewItem.AtAGlance -> {
                    val string = resources.getString(R.string.pdp_product_overview_at_a_glance)
                    ProductOverviewText.AtAGlance(string)
                }
                PDPProductOverviewDataModel.OverviewItem.Information -> {
                    val string = resources.getString(R.string.pdp_product_overview_information)
                    ProductOverviewText.ProductInformation(string)
                }
                PDPProductOverviewDataModel.OverviewItem.Specifications -> {
                    val string = resources.getString(R.string.pdp_product_overview_specifications)
                    ProductOverviewText.Specifications(string)
                }
                PDPProductOverviewDataModel.OverviewItem.Shipping -> {
                    val string = resources.getString(R.string.pdp_product_overview_shipping)
                    ProductOverviewText.ShippingInformation(string)
                }
                is PDPProductOverviewDataModel.OverviewItem.Reviews -> {
                    val string = resources.getString(R.string.pdp_product_overview_reviews)
                    // Reviews are only shown when there is at least one.
                    ProductOverviewText.Reviews(string, it.average, it.total).takeIf { action -> action.total > 0 }
                }
                PDPProductOverviewDataModel.OverviewItem.QuestionsAndAnswers -> {
                    val string = resources.getString(R.string.pdp_product_overview_questions_and_answers)
                    ProductOverviewText.QuestionsAndAnswers(string)
                }
            }
        }
        return OverviewSectionList(actions)
    }
}
