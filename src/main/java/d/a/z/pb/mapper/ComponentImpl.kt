package d.a.z.pb.mapper

import app.notifications.phone.editnumber.getProductPageType
import app.notifications.phone.editnumber.hasAnyAttribute
import app.locale.LocaleManager
import app.pdp.Converter2
import app.pdp.model.PdpFeatureFlag as ProductAttribute
import app.pdp.model.PDPProductDataModel as ProductDataModel
import d.a.z.pb.overview.PDPProductOverviewDataModel
import d.a.z.pb.overview.PDPProductOverviewDataModel.OverviewItem
import d.a.z.pb.overview.PDPProductOverviewFeatureToggleResponse
import d.a.z.pb.productoverview2.ProductOverviewComponentHolder
import d.a.z.pb.productoverview2.ProductOverviewSectionComponent
import app.pdp.servicestate.PdpServiceState

/**
 * Builds the ordered list of overview sections for a product page.
 */
class ComponentImpl : Converter2<ComponentImpl.Input, PDPProductOverviewDataModel> {

    data class Input(
        private val state: PdpServiceState,
        val product: ProductDataModel,
        val featureToggleResponse: PDPProductOverviewFeatureToggleResponse
    )

    /**
     * The order is AtAGlance if present, then the four fixed sections, then the FAQ last.
     */
    override fun map(input: Input): PDPProductOverviewDataModel {
        val featureToggleResponse = input.featureToggleResponse
        val items = ArrayList<OverviewItem>()
        val product = input.product
        /**
         * AtAGlance is added only for products with visual content.
         */
        if (product.hasAnyAttribute(ProductAttribute.HAS_VISUAL_CONTENT)) {
            items.add(OverviewItem.AtAGlance)
        }
        /**
         * Reviews is added even with a zero total; ResourcesWrapper drops such entries.
         */
        items.addAll(
            listOf(
                OverviewItem.Information,
                OverviewItem.Specifications,
                OverviewItem.Shipping,
                OverviewItem.Reviews(product.rating.average, product.rating.count)
            )
        )
        // The FAQ section is not offered in French.
        val languageFeatureFlag = !(ProductOverviewComponentHolder.component as ProductOverviewSectionComponent)
            .getDispatcher().isLanguage(LocaleManager.Language.FRENCH)
        /**
         * The FAQ needs both the toggle on and a non-French language.
         */
        if (featureToggleResponse.enableFaqOnPDP && languageFeatureFlag) {
            items.add(OverviewItem.QuestionsAndAnswers)
        }

        return PDPProductOverviewDataModel(okhttp3.internal.Util.immutableList(items), product.getProductPageType())
    }
}
