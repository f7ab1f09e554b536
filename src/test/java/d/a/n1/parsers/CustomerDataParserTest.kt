package d.a.n1.parsers

import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The signed-in customer read from the "me" query's response. */
class CustomerDataParserTest {

    private fun response(json: String) =
        WFResponse(Gson().fromJson(json, CustomerGraphQLResponse::class.java))

    @Test
    fun fieldsOfTheCustomerAndItsPreferredDestinationAreTaken() {
        val customer = CustomerDataParser().parse(response("""{"data":{"me":{"customer":{"customerId":42,
            "email":"ann@shop.example","firstName":"Ann","lastName":"Lee","isDesignServicesDesigner":true,
            "preferredDestination":{"postalCode":"02116","city":"Boston"}}}}}"""))

        assertEquals("ann@shop.example", customer.emailAddress)
        assertEquals("Ann Lee", customer.fullName)
        assertEquals("42", customer.customerId)
        assertEquals("02116", customer.defaultZip)
        assertEquals("Boston", customer.defaultCity)
        assertTrue(customer.isDesignServiceDesigner)
    }

    @Test
    fun missingFieldsBecomeEmptyAndFalse() {
        val customer = CustomerDataParser().parse(response("""{"data":{"me":{"customer":{}}}}"""))

        assertEquals("", customer.emailAddress)
        assertEquals("", customer.customerId)
        assertEquals("", customer.defaultZip)
        assertEquals("", customer.defaultCity)
        assertEquals(false, customer.isDesignServiceDesigner)
    }

    @Test(expected = ParsingException::class)
    fun aResponseWithoutCustomerIsAParsingError() {
        CustomerDataParser().parse(response("""{"data":{"me":{}}}"""))
    }
}
