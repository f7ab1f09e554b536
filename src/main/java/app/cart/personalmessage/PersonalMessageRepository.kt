/*
 * Sends the message text and order product id, together with the transaction id, through
 * basketRequests, and maps the response with ResponseExtractor.instance. Only an error-free
 * response finishes with isSaved true. A response that carries errors, or a failure, leads to
 * showSaveError. bindView must run before any result arrives, since the interactor is lateinit.
 */
package app.cart.personalmessage

import android.annotation.SuppressLint
import app.checkout.request.OrderProductMessage
import app.mvp.ViperViewBinder
import app.tracking.TransactionToken
import com.eldaza.models.responses.BaseResponseWithErrors
import com.eldaza.models.retrofit.networkcalls.BasketRequests

open class PersonalMessageRepository(private val basketRequests: BasketRequests, private val trackingInfo: TransactionToken) : ViperViewBinder<PersonalMessageInteractor> {
    private lateinit var interactor: PersonalMessageInteractor

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    fun saveMessage(dataModel: SaveMessageDataModel) {
        val orderProductMessage = OrderProductMessage(dataModel.messageText, dataModel.orderProductId)
        // Results arrive through the subscriber below, and saveMessage returns without waiting.
        basketRequests.saveOrderProductGiftMessage(orderProductMessage, trackingInfo.transactionId)
                .map(ResponseExtractor.instance)
                .subscribe({
                    onSaveSuccess(dataModel, it)
                }) {
                    onSaveError(it)
                }
    }

    override fun bindView(interactor: PersonalMessageInteractor) {
        this.interactor = interactor
    }

    /**
     * A response that carries errors was not saved, and is shown as a failure.
     */
    private fun onSaveSuccess(dataModel: SaveMessageDataModel, errors: BaseResponseWithErrors) =
        if (errors.errors.isNullOrEmpty()) interactor.finishWithResult(true, dataModel) else interactor.showSaveError()

    /**
     * The throwable is not inspected, so every failure takes the same error path.
     */
    private fun onSaveError(e: Throwable) = interactor.showSaveError()
}
