package d.a.warranty.consumers

import app.tracking.TransactionToken
import network.error.ErrorResponseParser
import app.checkout.request.RemoveItemRequest as RemoveWarranty
import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import io.reactivex.Scheduler
import retrofit2.HttpException

open class WarrantyRemovePresenter
constructor(private var subscribeOn: Scheduler,
            private var observeOn: Scheduler,
            private val basketRequests: BasketRequests,
            private val trackingInfo: TransactionToken,
            private val errorBodyParser: ErrorResponseParser) : RxPresenter() {

    interface RemoveWarrantyListener {
        fun onRemoveWarrantySuccess()
        fun onWarrantyError(error: String?)
    }

    // Only HTTP errors whose body parses with at least one error show a message. Other failures
    // are reported to the listener with no message.
    fun removeWarranty(orderProductId: String, out: RemoveWarrantyListener) {

        val disposable = basketRequests
            .removeWarrantyFromBasket(
                RemoveWarranty(orderProductId),
                trackingInfo.transactionId
            )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                ResponseConsumer(out),
            { exception ->
                var errorMessage: String? = null
                if (exception is HttpException) {
                    // parse may return null for an unreadable body, and then no message is passed.
                    val addToBasketResponse: WFAddToBasketResponse? = errorBodyParser.parseErrorBody(
                        exception,
                        WFAddToBasketResponse::class.java
                    )
                    // Only the first error message is shown; any further errors are ignored.
                    errorMessage = addToBasketResponse?.errors?.firstOrNull()?.message
                }
                out.onWarrantyError(errorMessage)
            })
        // Held so that dispose() cancels the removal if it is still pending.
        compositeDisposable.add(disposable)
    }

}
