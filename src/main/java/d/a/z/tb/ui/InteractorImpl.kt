/*
 * Implements the interactor by looking up every collaborator through ComponentHolder.component
 * cast to PDPShopTheCollectionComponentImpl, so ComponentHolder.initComponent must run first.
 * fetchCollection sends the bundle's SKU to the repository and maps the raw response through the
 * data-model transformer before calling back. loadCollectionData reports the page type and then
 * routes.
 */
package d.a.z.tb.ui

import app.cart.model.RecommendationType
import app.notifications.phone.editnumber.getProductPageType
import app.section.SectionContract
import d.a.z.favorites.MissingProductDataException
import d.a.z.optional.Optional
import app.ui.resources2.Section
import d.a.z.tb.bundle.ShopTheCollectionDataModel
import pdp.shopthecollection.di.ComponentHolder
import pdp.shopthecollection.di.PDPShopTheCollectionComponentImpl
import app.common.util.extensions.ifNotNull

class InteractorImpl : Section.Interactor {

    /**
     * This is re-read on every access, so it reflects whichever component was built last rather
     * than a value captured when the object was created.
     */
    val bundle: SectionContract.SectionItem
        get() = (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getBundle()

    /**
     * The tracker call runs only when the bundle is a ProductSectionItem with a non-null
     * dataModel. The router call after it runs in every case.
     */
    override fun loadCollectionData() {
        (bundle as? SectionContract.SectionItem.ProductSectionItem)?.dataModel.ifNotNull { dataModel ->
            (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getShopTheCollectionTracker()
                .navigate(dataModel.getProductPageType())
        }
        (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getRouter()
            .navigateTo(RecommendationType.MANUFACTURER_COLLECTION)
    }

    override fun fetchCollection(
        onSuccess: (Optional<ShopTheCollectionDataModel>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A bundle of any type other than the two handled falls to else, and neither callback is
        // called, so the caller gets no result at all.
        when (bundle) {
            is SectionContract.SectionItem.PlainSectionItem -> {
                // This reports the error synchronously, before any request is made. PresenterImpl
                // ignores this particular exception.
                onError(MissingProductDataException)
            }
            is SectionContract.SectionItem.ProductSectionItem -> {
                (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getRepository().requestCollection(
                    (bundle as SectionContract.SectionItem.ProductSectionItem).sku,
                    { response ->
                        onSuccess(
                            (ComponentHolder.component as PDPShopTheCollectionComponentImpl)
                                .getPDPDataModelTransformer().map(response)
                        )
                    },
                    { error -> onError(error) }
                )
            }
            else -> Unit
        }
    }

    override fun onDestroy() {
        (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getRepository().onDestroy()
    }
}
