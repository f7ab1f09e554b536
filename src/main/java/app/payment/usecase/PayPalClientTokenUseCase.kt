/*
 * Fetches the available payment options from the repository once and turns the result into a
 * Response with a client token, a fixed return URL and an optional payment method category.
 * execute subscribes to the query and hands the subscription to the caller's CompositeDisposable,
 * so the caller controls its disposal. It then reports the result through onSuccess, or logs a
 * warning and reports through onError.
 */
package app.payment.usecase

import d.a.h.klarna.KlarnaGraphQlService
import d.a.p3.n.reserved.ReservedPaymentMethod47 as KlarnaDirectDebit
import d.a.p3.n.reserved.ReservedPaymentMethod48 as KlarnaPayLater
import d.a.p3.n.reserved.ReservedPaymentMethod49 as KlarnaSliceIt
import d.a.p3.n.reserved.ReservedPaymentMethod46 as KlarnaSofort
import app.payment.onboarding.PaymentToken
import com.app.ui.extensions.exhaustive as exhaustiveWhen
import app.lists.rename.warning
import io.reactivex.disposables.CompositeDisposable
import app.lists.rename.Logger

open class PayPalClientTokenUseCase(private val repository: KlarnaGraphQlService) : UseCase<PaymentToken, PayPalClientTokenUseCase.Response>()
{
    data class Response(val token: String, val returnUrl: String, val paymentMethodCategory: String?)

    /**
     * A null input, or no option whose id equals the input's payment method id, leaves
     * paymentMethodCategory null. A missing data path at any level falls back to an empty token
     * instead of raising an error.
     */
    open fun execute(compositeDisposable: CompositeDisposable, input: PaymentToken?, onSuccess: (Response) -> Unit, onError: (Throwable) -> Unit)
    {
        val disposable = repository.queryPaymentOptions()
                .subscribe(
                        { graphQLResponse ->
                            val availablePaymentOptions = graphQLResponse?.data?.me?.customer?.checkout?.availablePaymentOptions
                            // The token comes from the first Klarna option, the category from the option matching the input
                            onSuccess(
                                    Response(
                                            availablePaymentOptions
                                                    ?.firstOrNull {
                                                        // Only the four ids listed count as a match and any
                                                        // other id is skipped, so options before the first
                                                        // matching one never supply the token.
                                                        when (it.paymentMethodId)
                                                        {
                                                            KlarnaSofort.id,
                                                            KlarnaDirectDebit.id,
                                                            KlarnaSliceIt.id,
                                                            KlarnaPayLater.id -> true
                                                            else -> false
                                                        }.exhaustiveWhen
                                                    }?.clientToken ?: "",
                                            RETURN_URL,
                                            availablePaymentOptions
                                                    ?.firstOrNull { input?.paymentMethodType?.paymentMethodId == it.paymentMethodId }
                                                    ?.paymentMethodCategory
                                    )
                            )
                        },
                        {
                            Logger.warning(TAG, "Unable to get session key")
                            onError(it)
                        }
                )

        /**
         * If the subscription were not added here, it would not be disposed together with the
         * caller's other work.
         */
        compositeDisposable.add(disposable)
    }

    companion object
    {
        const val RETURN_URL = "wayfairapp://home"
    }
}
