/*
 * Gson model for the payment options reply, which nests response, data, me, customer and then the
 * option list, plus any GraphQL errors. Every level is nullable with a null default, so a missing
 * key leaves its branch null, and readers must walk it with safe calls.
 */
package d.a.p3.graphql

import com.google.gson.annotations.SerializedName
import payment.options.platform.PaymentOptionsFromPlatform

data class GraphQLResponse(
    @SerializedName("response")
    var response: ResponseContainer? = null
) {
    data class ResponseContainer(
        @SerializedName("data")
        var data: ResponseData? = null,
        @SerializedName("errors")
        var errors: List<ResponseError>? = null
    ) {

        data class ResponseData(
            @SerializedName("me")
            var me: CustomerContainer? = null
        ) {

            data class CustomerContainer(
                @SerializedName("customer")
                var customer: Customer? = null
            ) {

                data class Customer(
                    @SerializedName("checkout")
                    private var checkout: Checkout? = null,
                    @SerializedName("calmeTiaPaymentOptions")
                    var calmeTiaPaymentOptions: CalmeTiaPaymentOptions? = null
                ) {

                    data class Checkout(
                        @SerializedName(
                            value = "paymentOptions",
                            alternate = ["availablePaymentOptions"]
                        )
                        private var availablePaymentOptions: List<PaymentOptionsFromPlatform>? = null
                    )

                    /**
                     * The query aliases the list as availablePaymentOptions, which Gson matches
                     * through the alternate name; a reply keyed paymentOptions is also read, and
                     * serializing writes paymentOptions.
                     */
                    data class CalmeTiaPaymentOptions(
                        @SerializedName(
                            value = "paymentOptions",
                            alternate = ["availablePaymentOptions"]
                        )
                        var availablePaymentOptions: List<PaymentOptionsFromPlatform>? = null
                    )
                }
            }
        }
    }

    /**
     * One GraphQL error, holding its message and the path to the failing field; every field has a
     * default, so it can be built with no arguments.
     */
    data class ResponseError(
        val message: String = "",
        private val category: String = "",
        val path: List<String> = emptyList()
    )
}
