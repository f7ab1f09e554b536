/*
 * Turns a deserialized WFinResponse into a FinancingApplication, or throws ParsingException when
 * there is no response body. Names pass through unchanged, and the phone is cut down to digits.
 * The customer-type string maps onto the enum, and the date-of-birth format comes from string
 * resources.
 */
package app.offers.presentation

import android.content.res.Resources
import app.offers.R
import app.shop.financing.model.FinancingApplicationDataModel as FinancingApplication
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import java.util.regex.Pattern

open class WFinDataParser(private val resources: Resources) {

    companion object {
        private const val TAG = "WFinDataParser"
        const val INVALID_RESPONSE_ERROR = "Invalid Response"
    }

    /**
     * Fails when the wrapper is null or its response is null; otherwise it always returns an
     * application. A lateinit field that Gson left unset throws
     * UninitializedPropertyAccessException here instead.
     */
    @Throws(ParsingException::class)
    fun parseResponse(response: WFResponse<WFinResponse>?): FinancingApplication {

        var application : FinancingApplication? = null;
        if (response?.response != null) {
            val wfinResponse = response.response
            val dobFormat = resources.getString(R.string.financing_domain_dob_format)
            // The phone keeps only its digits, so "(555) 123-4567" becomes "5551234567".
            application = FinancingApplication(
                wfinResponse.applicant.firstName,
                wfinResponse.applicant.lastName,
                // keep only the digits of the phone number
                Pattern.compile("[^0-9]").matcher(wfinResponse.applicant.phone).replaceAll(""),
                when (wfinResponse.customerType) {
                    // Matching is by exact string, so any other customer_type value, including
                    // "RETURNING_CUSTOMER" spelled out in full, maps to INVALID.
                    WFinResponse.NEW_CUSTOMER -> FinancingApplication.CustomerType.NEW_CUSTOMER
                    WFinResponse.RETURNING_CUSTOMER -> FinancingApplication.CustomerType.RETURNING_CUSTOMER
                    else -> FinancingApplication.CustomerType.INVALID
                },
                dobFormat,
                wfinResponse.genesisSessionId
            )
        }
        // This null check is the only parsing failure path. The Throwable it passes carries no
        // message or cause.
        if (application == null) {
            throw ParsingException(TAG, INVALID_RESPONSE_ERROR, Throwable())
        } else {
            return application
        }


    }


}
