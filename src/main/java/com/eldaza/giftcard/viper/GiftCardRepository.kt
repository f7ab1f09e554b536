/*
 * Loads gift card option details from a Retrofit service, turns them into a
 * GiftCardCheckoutDataModel and hands that to the bound view; it also posts the add-to-cart form
 * built from such a model. Both requests subscribe on the injected subscribeOn scheduler, deliver
 * on observeOn, and join one CompositeDisposable that clear() disposes. bindView must run before
 * any response or error arrives, since every handler calls the lateinit interactor. Each failure
 * is logged under its endpoint path, and add-to-cart failures may also show a server message or
 * dismiss the view.
 */
package com.eldaza.giftcard.viper

import android.content.res.Resources
import app.auth.CustomerStore
import app.mvp.ViperView
import app.tracking.TransactionToken
import app.core.giftcard.R
import d.a.giftcard.config.GiftCardConfig
import app.giftcard.metadata.StylesMetadata
import app.giftcard.style.GiftCardStyleList
import app.giftcard.viper.GiftCardOptionsView
import app.giftcard.viper.GiftCardViewProvider
import app.giftcard.form.GiftCardForm
import giftcard.checkout.model.DeliveryMethodModelFactory
import giftcard.checkout.model.GiftCardAmountModelFactory
import giftcard.checkout.model.GiftCardCheckoutDataModel
import giftcard.checkout.model.GiftCardFaqModelFactory
import giftcard.checkout.model.RegistrySearchDataModel
import app.lists.rename.Logger
import network.error.ErrorResponseParser
import app.di.ServiceLocator
import app.core.util.logging.information
import com.eldaza.giftcard.viper.network.response.WFGiftcardAddToCart
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import dagger.Lazy
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.io.IOException
import java.util.Calendar

class GiftCardRepository(
    requestsFactory: ServiceLocator,
    private val resources: Resources,
    private val trackingInfo: TransactionToken,
    private val initialStateDataModel: Lazy<RegistrySearchDataModel>,
    private val customerProvider: CustomerStore,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val errorBodyParser: ErrorResponseParser
) : GiftCardViewProvider {

    /**
     * Both endpoints send the parent transaction id in the X-PARENT-TXID header; the add-to-cart
     * call takes the form as its body.
     */
    interface GiftCardRequests {
        @POST("/v/account/giftcards/app_add_to_cart")
        fun giftCardAddToCart(@Body addToCartRequest: GiftCardForm,
                              @Header("X-PARENT-TXID") transactionId: String): Observable<WFResponse<WFGiftcardAddToCart>>
        @POST("/v/account/giftcards/get_giftcard_option_details")
        fun getGiftCardOptionDetails(@Header("X-PARENT-TXID") transactionId: String, @Body stylesMetadata: StylesMetadata): Observable<WFResponse<GiftCardConfig>>
    }

    /**
     * The service is built from requestsFactory on the first request, not when the repository is
     * constructed.
     */
    private val giftCardRequests: GiftCardRequests by lazy {
        requestsFactory.getService(GiftCardRequests::class.java)
    }

    private val compositeDisposable = CompositeDisposable()
    private lateinit var interactor: GiftCardOptionsView

    companion object {
        private val TAG = GiftCardRepository::class.java.simpleName
        /**
         * Passed as the StylesMetadata argument on every option-details request.
         */
        private const val INCLUDE_STYLE_META_DATA = 1
        private const val GIFT_CARD_ADD_TO_CART_TRANSACTION = "/v/account/giftcards/app_add_to_cart"
        private const val GIFT_CARD_OPTION_DETAILS_TRANSACTION = "/v/account/giftcards/get_giftcard_option_details"
    }

    override fun bindView(view: GiftCardOptionsView) {
        // Must run before either request completes, because the handlers use the lateinit
        // interactor.
        interactor = view as GiftCardOptionsView
    }

    /**
     * Once disposed, the composite also disposes any subscription added later, so requests started
     * after clear() are cancelled at once.
     */
    fun clear() { compositeDisposable.dispose() }

    fun loadGiftCardOptions() {
        // Because map follows observeOn, mapToDataModel, including the Lazy initial-state lookup,
        // runs on the observeOn scheduler.
        giftCardRequests.getGiftCardOptionDetails(trackingInfo.transactionId, StylesMetadata(INCLUDE_STYLE_META_DATA))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map { mapToDataModel(it) }
            .subscribe(::handleDataLoaded, ::handleDetailsError)
            .addTo(compositeDisposable)
    }


    fun addToCart(giftCardOptionsDataModel: GiftCardCheckoutDataModel) {
        // Only the inner response of the wrapper reaches the success handler.
        giftCardRequests.giftCardAddToCart(giftCardOptionsDataModel.buildAddToCartRequest(), trackingInfo.transactionId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .map { it.response }
            .subscribe(::handleAddToCartResponse, ::handleAddToCartError)
            .addTo(compositeDisposable)
    }

    /**
     * An HTTP error shows the first request error's message, if the body parses and has one;
     * otherwise nothing is shown. An IOException dismisses the view, and any other error is only
     * logged.
     */
    private fun handleAddToCartError(error: Throwable) {
        Logger.information(TAG, GIFT_CARD_ADD_TO_CART_TRANSACTION, error)
        if (error is HttpException) {
            errorBodyParser.parseErrorBody(error, WFGiftcardAddToCart::class.java)?.requestErrors?.firstOrNull()?.let {
                it.message?.let { message ->
                    interactor.showError(message)
                }
            }
        } else if (error is IOException) {
            interactor.onDismiss()
        }
    }

    /**
     * Option-detail failures are only logged, so the view is never bound with options.
     */
    private fun handleDetailsError(error: Throwable) {
        Logger.information(TAG, GIFT_CARD_OPTION_DETAILS_TRANSACTION, error)
    }

    private fun mapToDataModel(response: WFResponse<GiftCardConfig>): GiftCardCheckoutDataModel {
        val giftCardOptionDetails = response.response
        val initialState = initialStateDataModel.get()
        // A null list from the server becomes an empty list; each element is converted by its
        // factory, and delivery methods see the initial registry state.
        val deliveryMethods = giftCardOptionDetails.deliveryMethods?.asSequence()
            ?.map(DeliveryMethodModelFactory(initialState))?.toList() ?: listOf()
        val amounts = giftCardOptionDetails.amounts?.asSequence()
            ?.map(GiftCardAmountModelFactory(giftCardOptionDetails))?.toList() ?: listOf()
        val faqs = giftCardOptionDetails.faqs?.asSequence()
            ?.map(GiftCardFaqModelFactory)?.toList() ?: listOf()
        // Only the last style category is used, and null styles give a null category.
        val styleCategory = giftCardOptionDetails.styles?.last()
        // Gift card type of the selected delivery method, 0 when none is selected
        val selectedDeliveryMethod = deliveryMethods.firstOrNull { it.isSelected }
        val giftCardType = selectedDeliveryMethod?.giftCardType ?: 0
        val giftCardStyleList = GiftCardStyleList(styleCategory, "", giftCardType)
        // Missing promo, banner, terms, registry and recipient fields fall back to false, an empty
        // string or 0, and the model is stamped with the current calendar time.
        return GiftCardCheckoutDataModel(
            deliveryMethods,
            amounts,
            faqs,
            giftCardStyleList,
            giftCardOptionDetails.showGiftCardPromo ?: false,
            giftCardOptionDetails.promoBannerIreId?.toString() ?: "",
            giftCardOptionDetails.termsAndConditionsUrl ?: "",
            initialState?.registryId ?: 0,
            initialState?.recipientName ?: "",
            customerProvider.customer.fullName,
            Calendar.getInstance()
        )
    }

    private fun handleDataLoaded(giftCardOptionsDataModel: GiftCardCheckoutDataModel) {
        interactor.bindOptions(giftCardOptionsDataModel)
    }

    private fun handleAddToCartResponse(response: WFGiftcardAddToCart) {
        when {
            // On success the view is cancelled; any other result shows the localized
            // try-again-later message.
            response.success -> interactor.onCancel()
            else -> interactor.showError(resources.getString(R.string.giftcard_please_try_again_later))
        }
    }
}
