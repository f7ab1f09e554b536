/*
 * Implements the product-info section's interactor, reading each collaborator from the component
 * in PdpComponentHolder at the moment it is used. Lifecycle calls from the presenter become router
 * navigation and tracker events. fetchProduct checks the section item's pricing, requests product
 * info from the repository and caches the raw response, which loadReviews later maps again without
 * a new request. submitReview publishes the entered zip code as section state, validates it
 * through the repository, and saves a valid zip and city on the customer when the user is logged
 * in.
 */
package app.pdp.productinfo.ui

import app.notifications.phone.editnumber.getProductPageType
import app.common.optional.toOptionalState
import d.a.z.favorites.MissingProductDataException
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import d.a.z.optional.Optional
import app.pdp.selection.PdpZipCodeState
import app.pdp.model.PDPProductDataModel as ProductDataModel
import pdp.productinfo.PdpProductInfoSection
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent
import pdp.productinfo.di.PdpComponentHolder
import pdp.model.PDPProductInfoDataModel as PdpProductInfo
import pdp.model.PDPProductInfoResponse as ProductInfoResponse
import pdp.model.ZipCodeResult
import app.section.SectionContract

class ProductInfoPresenterImpl : PdpProductInfoSection.Interactor {

    class ProductInfoException(message: String) : Throwable(message)

    /**
     * The component is read again and cast on every access, and the getters below delegate to it
     * the same way, so none of them keeps a value. If the holder contains another component type,
     * the cast throws.
     */
    private val component get() = PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent
    val sectionItem get() = component.getBundle()
    val customerStore get() = component.customerStore
    val loginStateProvider get() = component.loginStateProvider
    val repository get() = component.repository
    val router get() = component.router
    val tracker get() = component.getSectionTracker()

    /**
     * Stays null until a fetchProduct call succeeds, and loadReviews does nothing while it is
     * null.
     */
    private var lastPDPProductInfoResponse: ProductInfoResponse? = null

    override fun start() {
        // Navigation runs inside the repository callback, so it happens only after the settings
        // arrive.
        repository.fetchSettings { settingDataModel ->
            if (settingDataModel.citiIntegrationEnabled) {
                router.openSearch()
            } else {
                router.openCart()
            }
        }
    }

    override fun stop() {
        router.openWishlist()
    }

    override fun pause() {
        tracker.trackClick(sectionItem.sku)

        // A logged-out user gets the login bottom sheet, and closeScreenIfNeeded runs after its
        // listener reports an email change. A logged-in user without an email reaches
        // closeScreenIfNeeded directly; its check then holds, so the screen closes at once.
        if (!loginStateProvider.isLoggedIn()) {
            router.openBottomSheet(object : EmailChangeListener {
                override fun onEmailChanged(email: String) {
                    closeScreenIfNeeded()
                }
            }, LoginPathType.NORMAL)
        } else if (!customerStore.customer.hasEmail) {
            closeScreenIfNeeded()
        }
    }

    fun closeScreenIfNeeded() {
        // The screen closes only when both conditions hold, so it stays open for a logged-out user
        // or for a customer who has an email.
        if (!customerStore.customer.hasEmail && loginStateProvider.isLoggedIn()) {
            router.closeScreen()
        }
    }

    override fun fetchProduct(
        onSuccess: (PdpProductInfo) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Each failure path calls onError and never onSuccess. A plain item reports
        // MissingProductDataException, and missing pricing or a missing sale price reports
        // ProductInfoException.
        when (val item = sectionItem) {
            is SectionContract.SectionItem.PlainSectionItem -> onError(MissingProductDataException)
            is SectionContract.SectionItem.ProductSectionItem -> {
                val productState = item.state
                // The cast throws, rather than calling onError, if dataModel is not a
                // PDPProductDataModel.
                val pricingInfo = (item.dataModel as ProductDataModel).pricingInformation
                when (pricingInfo) {
                    is Optional.Present -> {
                        val salePrice = pricingInfo.value.salePrice
                        when (salePrice) {
                            is Optional.Present -> {
                                // A missing shippingInfo or selections becomes an empty list, so
                                // the repository never receives null ids.
                                val ids =
                                    productState.shippingInfo?.selections?.map { it.value.id }
                                        ?: emptyList()
                                repository.fetchProductInfo(
                                    item.sku,
                                    ids,
                                    salePrice.value.toDouble(),
                                    { pdpResponse ->
                                        onSuccess(
                                            component.getProductInfoDataModelTransformer()
                                                .map(pdpResponse)
                                        )
                                        // The response is cached only after onSuccess returns, so
                                        // if the mapper or the handler throws, the previous
                                        // response stays cached.
                                        lastPDPProductInfoResponse = pdpResponse
                                    },
                                    onError
                                )
                            }
                            else -> {
                                onError(ProductInfoException("salePrice is not present."))
                            }
                        }
                    }
                    else -> {
                        onError(ProductInfoException("pricingInfo is not present."))
                    }
                }
            }
            else -> Unit
        }
    }

    override fun destroy() {
        repository.clearCache()
    }

    override fun subscribe() {
        when (val item = sectionItem) {
            is SectionContract.SectionItem.ProductSectionItem -> {
                val productState = item.state
                val ids =
                    productState.shippingInfo?.selections?.map { it.value.id } ?: emptyList()
                // Only the first selected shipping id is used; when nothing is selected, openUrl
                // receives an empty id.
                val id = if (ids.isNullOrEmpty()) "" else ids.first().toString()
                tracker.trackView(item.dataModel.getProductPageType())
                router.openUrl(id)
            }
            else -> Unit
        }
    }

    override fun retry() {
        router.openGallery()
    }

    override fun close() {
        tracker.trackToggle(true)
    }

    override fun submitReview(
        enteredZipCode: String,
        onSuccess: (ZipCodeResult) -> Unit,
        onError: () -> Unit
    ) {
        tracker.trackError(enteredZipCode)

        // The state is published before validation and whatever the result, and an empty entry is
        // wrapped as null.
        val zipCodeState =
            if (enteredZipCode.isEmpty()) null else
                PdpZipCodeState(enteredZipCode)
        component.productInfoState.onNext(zipCodeState.toOptionalState())

        if (enteredZipCode.isNotEmpty()) {
            // Only non-empty input reaches the repository, and whitespace-only input counts as
            // non-empty. Empty input calls onError without a request.
            repository.fetchReviews(enteredZipCode) { updateZipCodeResponse ->
                val transform =
                    component.getProductInfoUpdateZipCodeResponseTransformer()
                        .map(updateZipCodeResponse)
                if (transform is ZipCodeResult.ZipCodeValid) {
                    // The customer store is updated before onSuccess runs, and onSuccess receives
                    // valid and invalid results alike.
                    if (loginStateProvider.isLoggedIn()) {
                        customerStore.updateZipAndCity(
                            transform.zipCode
                            , transform.zipCodeCity
                        )

                    }
                }
                onSuccess(transform)
            }
        } else {
            onError()
        }
    }

    override fun loadReviews(onSuccess: (PdpProductInfo) -> Unit) {
        lastPDPProductInfoResponse?.let {
            onSuccess(component.getProductInfoDataModelTransformer().map(it))
        }
    }

    override fun load() {
        val item = sectionItem
        // Tracks singleSamplePrice as a Double only when the pricing and that price are both
        // present, and tracks 0.0 otherwise. For example, a present value of 5 tracks 5.0, while a
        // plain item or absent pricing tracks 0.0.
        val secondSamplePrice = when (item) {
            is SectionContract.SectionItem.ProductSectionItem -> {
                val dataModel = item.dataModel as ProductDataModel
                val pricingInfo = dataModel.pricingInformation
                when (pricingInfo) {
                    is Optional.Present -> {

                        when (val secondSamplePriceInfo =
                            pricingInfo.value.singleSamplePrice) {
                            is Optional.Present -> {

                                (secondSamplePriceInfo.value).toDouble()
                            }
                            else -> {
                                0.toDouble()
                            }
                        }
                    }
                    else -> {
                        0.toDouble()
                    }
                }
            }
            else -> {
                0.toDouble()
            }
        }
        tracker.trackPrice(item.sku, secondSamplePrice)

        router.openReviews()
    }
}
