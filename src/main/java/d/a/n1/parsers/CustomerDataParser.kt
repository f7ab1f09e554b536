/*
 * Flattens the nested customer GraphQL payload into the app's Customer model. parse follows
 * response, data, me and customer, and throws ParsingException if any link in that chain is null.
 * It then replaces each missing text field with an empty string and a missing designer flag with
 * false. businessProgram and triedAndTrue are passed through as they are, and onsiteCTAMessages is
 * copied only when present.
 */
package d.a.n1.parsers

import app.auth.model.Customer
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse

/** Parser to convert GraphQl response to a CustomerDataModel */
class CustomerDataParser {

    /**
     * The result never has null email, names, customerId, zip or city, because each of these falls
     * back to an empty string.
     */
    @Throws(ParsingException::class)
    fun parse(response: WFResponse<CustomerGraphQLResponse>?): Customer {
        // A null anywhere in response.response.data.me.customer ends up here, and the exception's
        // cause is a new Throwable with no message.
        val remoteEntity =
            response?.response?.data?.me?.customer ?: throw ParsingException(
                TAG,
                ERROR_MSG,
                Throwable()
            )

        val email = remoteEntity.email ?: ""
        val firstName = remoteEntity.firstName ?: ""
        val lastName = remoteEntity.lastName ?: ""
        // customerId is turned into text with toString, so 42 becomes "42" and null becomes "".
        val customerId = remoteEntity.customerId?.toString() ?: ""
        // preferredDestination is optional, and when it is null both defaultZip and defaultCity
        // become empty strings.
        val destination = remoteEntity.preferredDestination
        val postalCode = destination?.postalCode ?: ""
        val city = destination?.city ?: ""
        val businessProgram = remoteEntity.businessProgram
        val onsiteCtaMessages = remoteEntity.onsiteCTAMessages
        val isDesignServicesDesigner = remoteEntity.isDesignServicesDesigner ?: false
        val triedAndTrue = remoteEntity.triedAndTrue

        // onsiteCTAMessages is copied into a new mutable list when present and stays null
        // otherwise.
        return Customer(
            emailAddress = email,
            firstName = firstName,
            lastName = lastName,
            customerId = customerId,
            defaultZip = postalCode,
            defaultCity = city,
            businessProgram = businessProgram,
            onsiteCTAMessages = onsiteCtaMessages?.toMutableList(),
            isDesignServiceDesigner = isDesignServicesDesigner,
            triedAndTrue = triedAndTrue
        )
    }

    private companion object {
        const val TAG = "CustomerDataParser"
        const val ERROR_MSG = "Error parsing CustomerDataModel"
    }
}
