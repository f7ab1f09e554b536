/*
 * Fetches gift card styles over the network with RxJava and hands the result to the bound
 * interactor. loadGiftCardStyles subscribes on one scheduler and observes on another. It maps the
 * response into a GiftCardStyleList and delivers it through onStylesLoaded, or logs the failure
 * instead. Each subscription is kept in a composite disposable that clear() disposes. bindView
 * must run before a load completes, because the interactor is lateinit.
 */
package giftcard.style

import android.content.res.Resources
import app.tracking.TransactionToken
import com.eldaza.giftcard.style.GiftCardStyleRequests
import com.eldaza.giftcard.style.network.response.WFGiftcardStyles
import com.eldaza.models.responses.WFResponse
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import giftcard.R
import app.giftcard.style.GiftCardSelection
import app.giftcard.style.GiftCardStyleList
import app.giftcard.metadata.StylesMetadata
import app.locale.IdProvider
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.lists.rename.Logger

/**
 * Loads the gift card styles from the get_styles call.
 */
class GiftCardStyleRepository(
    requestsFactory: ServiceLocator,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    private val trackingInfo: TransactionToken,
    private val initialStateDataModel: GiftCardSelection,
    resources: Resources,
    imageInfoProvider: IdProvider
) : GiftCardStyleInteractorOwner {
    private val requests: GiftCardStyleRequests =
        requestsFactory.getService(GiftCardStyleRequests::class.java)
    private val compositeDisposable = CompositeDisposable()
    /**
     * Resolved once in init. It is the initial selection's image URL, or, when that URL is null,
     * the provided id joined with the default e-gift card string resource.
     */
    private val selectedImage: String?
    private lateinit var interactor: GiftCardStyleInteractor

    private fun onStylesLoaded(giftCardStyleListDataModel: GiftCardStyleList) {
        interactor.showStyles(giftCardStyleListDataModel)
    }

    override fun bindView(interactor: GiftCardStyleInteractor) {
        this.interactor = interactor
    }

    private fun toStylesDataModel(wfResponse: WFResponse<WFGiftcardStyles>): GiftCardStyleList {
        val styles = wfResponse.response.styles
        // Only the last element of the response's styles is used. An empty styles collection
        // throws here, and that error goes to the logging handler. A null selected delivery method
        // becomes 0.
        return GiftCardStyleList(
            styles[styles.size -1],
            selectedImage.orEmpty(),
            initialStateDataModel.selectedDeliveryMethod ?: 0
        )
    }

    private fun logStylesError(e: Throwable) {
        // The error is wrapped with the tag, the package name and the endpoint path, then logged
        // at information level.
        val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "/v/account/giftcards/get_styles", e)
        Logger.information(TAG, "/v/account/giftcards/get_styles", error)
    }

    fun clear() {
        // Disposes current subscriptions but leaves the container usable for later loads.
        compositeDisposable.clear()
    }

    /**
     * This method calls out to the backend and retrieves all of the important information we need to
     * populate the fragment
     */
    fun loadGiftCardStyles() {
        requests.getGiftCardStyles(trackingInfo.transactionId, StylesMetadata(1))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map<GiftCardStyleList> { response -> toStylesDataModel(response) }
            .subscribe({ giftCardStyleListDataModel -> onStylesLoaded(giftCardStyleListDataModel) }, { error -> logStylesError(error) })
            .addTo(compositeDisposable)
    }

    companion object {
        private const val TAG = "n"
        private val PACKAGE_NAME = GiftCardStyleRepository::class.java.getPackage()?.name
    }

    init {
        selectedImage = when (initialStateDataModel.selectedImageUrl) {
            null -> imageInfoProvider.provide() + resources.getString(R.string.giftcard_default_egift_card)
            else -> initialStateDataModel.selectedImageUrl
        }
    }
}
