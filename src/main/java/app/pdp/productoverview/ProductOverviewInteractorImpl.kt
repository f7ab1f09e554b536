/*
 * Loads the overview data for the current section and responds to taps on overview entries.
 * loadOverview reads the section bundle from the shared ProductOverviewComponentHolder component,
 * maps the product data through the component's transformer, and stores the result. renderProduct
 * then uses the stored model's page type to track the tap and open a screen. renderProduct does
 * nothing until a load has succeeded.
 */
package app.pdp.productoverview

import d.a.z.pb.productoverview.ProductOverviewInteractor
import d.a.z.pb.productoverview.ProductOverviewRouter
import d.a.z.pb.productoverview.ProductOverviewTracker
import d.a.z.pb.productoverview2.ProductOverviewComponentHolder
import d.a.z.pb.productoverview2.ProductOverviewSectionComponent
import d.a.z.pb.mapper.ComponentImpl.ProductOverviewInput
import d.a.z.pb.overview.PDPProductOverviewFeatureToggleResponse as FeatureToggleResponse
import d.a.z.pb.overview.PDPProductOverviewDataModel as ProductOverviewDataModel
import d.a.z.pb.overview.ProductOverviewText
import d.a.z.favorites.MissingProductDataException
import app.section.SectionContract

class ProductOverviewInteractorImpl : ProductOverviewInteractor {

    /**
     * Stays null until loadOverview first succeeds; a later failing load leaves the previous value
     * in place.
     */
    private var dataModel: ProductOverviewDataModel? = null

    override fun loadOverview(
        onSuccess: (ProductOverviewDataModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The cast throws if the holder holds a different component type.
        val component = ProductOverviewComponentHolder.component as ProductOverviewSectionComponent
        // An item other than a product carries no product data and reports MissingProductDataException.
        // The presenter ignores that error.
        when (val section = component.bundle) {
            is SectionContract.SectionItem.PlainSectionItem -> onError(MissingProductDataException)
            is SectionContract.SectionItem.ProductSectionItem -> {
                // The mapper input combines three values: the state taken from the bundle, the
                // product from the section, and a feature toggle built from the repository's
                // hasItems result.
                val state = component.bundle.state
                val dataModel = section.dataModel
                val productDetails = component.productOverviewDataModelTransformer.map(
                    ProductOverviewInput(
                        state = state,
                        product = dataModel,
                        featureToggleResponse = FeatureToggleResponse(component.getRepository().hasItems())
                    )
                )
                // The model is stored before onSuccess, so a renderProduct call made from inside
                // the callback already sees it.
                this.dataModel = productDetails
                onSuccess(productDetails)
            }
            else -> onError(MissingProductDataException)
        }
    }

    /**
     * Does nothing here.
     */
    override fun showEmptyState() = Unit

    /**
     * Each entry kind makes at most one tracking call and one router call, using pageType from the
     * stored model. For example, a Specifications tap calls trackAddToCart and then openDetails;
     * Reviews opens reviews without any tracking call.
     */
    override fun renderProduct(item: ProductOverviewText) {
        dataModel?.run {
            val pageType = pageType
            when (item) {
                is ProductOverviewText.AtAGlance -> {
                    tracker.trackShare(pageType)
                    navigator.openSizeGuide()
                }
                is ProductOverviewText.ProductInformation -> {
                    tracker.trackView(pageType)
                    navigator.openShare()
                }
                is ProductOverviewText.Specifications -> {
                    tracker.trackAddToCart(pageType)
                    navigator.openDetails()
                }
                is ProductOverviewText.ShippingInformation -> item.also {
                    tracker.trackClick(pageType)
                    navigator.openGallery2()
                }
                is ProductOverviewText.Reviews -> item.also {
                    navigator.openReviews2()
                }
                is ProductOverviewText.QuestionsAndAnswers -> item.also {
                    tracker.trackError(pageType)
                    navigator.openCart2()
                }
            }
        }
    }

    /**
     * The router and tracker are looked up on each access, so they follow whatever component the
     * holder holds at call time.
     */
    private val navigator: ProductOverviewRouter
        get() {
            return (ProductOverviewComponentHolder.component as ProductOverviewSectionComponent).getRouter()
        }

    private val tracker: ProductOverviewTracker
        get() {
            return (ProductOverviewComponentHolder.component as ProductOverviewSectionComponent).tracker
        }
}
