/*
 * Sends a payment health mutation built from a PaymentHealthInput and reports success or the error
 * through callbacks. The subscription is added to the caller's CompositeDisposable.
 */
package app.payment.usecase

import d.a.h.klarna.KlarnaGraphQlService
import io.reactivex.disposables.CompositeDisposable

open class PaymentHealthFailureUseCase(private val repository: KlarnaGraphQlService) :
    UseCase<PaymentHealthFailureUseCase.PaymentHealthInput, PaymentHealthFailureUseCase.Response>() {

    /**
     * Only timeElapsed and error must be given. The other fields have defaults, and
     * paymentMethodId falls back to INVALID_PAYMENT_TYPE.
     */
    data class PaymentHealthInput(
        val paymentMethodId: Int? = INVALID_PAYMENT_TYPE,
        val timeElapsed: Float,
        val error: String,
        val transactionType: String = "AUTH_ONLY",
        val success: Boolean = false
    )

    /**
     * Carries no data, so onSuccess only signals that the mutation succeeded.
     */
    class Response

    open fun execute(
        compositeDisposable: CompositeDisposable,
        input: PaymentHealthInput,
        onSuccess: (Response) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val disposable = repository.executeMutation(input)
            .subscribe(
                {
                    val response = Response()
                    onSuccess(response)
                },
                {
                    onError(it)
                }
            )

        compositeDisposable.add(disposable)
    }

    companion object {
        private const val INVALID_PAYMENT_TYPE = -1
    }
}
