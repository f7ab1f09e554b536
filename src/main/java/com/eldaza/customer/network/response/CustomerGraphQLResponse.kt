/*
 * Models the customer query result that Gson builds from JSON, nested as data, then me, then
 * customer, with the business program, preferred destination and tried-and-true status hanging off
 * the customer. Every link in that chain is nullable, so a missing key at any level leaves null
 * below it, and readers must step through with safe calls. The scalar fields in the Serializable
 * leaf classes start with defaults instead, and those defaults stay in place when their key is
 * absent.
 */
package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import java.io.Serializable
import app.catalog.models.BrowseSimpleResponse

class CustomerGraphQLResponse : BaseGraphQLResponse() {
    /**
     * Null when the body has no data key; Gson creates each nested object only when its key is
     * present.
     */
    var data: CustomerGraphQLResponse.Data? = null

    class Data {
        @SerializedName("me")
        var me: CustomerGraphQLResponse.Me? = null
    }

    class Me {
        @SerializedName("customer")
        var customer: CustomerGraphQLResponse.Customer? = null
    }

    class Customer {
        @SerializedName("businessProgram")
        var businessProgram: CustomerGraphQLResponse.BusinessProgram? = null

        /**
         * Read as Long, so ids beyond the Int range still fit; null when the key is missing.
         */
        @SerializedName("customerId")
        var customerId: Long? = null

        @SerializedName("email")
        var email: String? = null

        @SerializedName("firstName")
        var firstName: String? = null

        @SerializedName("isDesignServicesDesigner")
        var isDesignServicesDesigner: Boolean? = null

        @SerializedName("lastName")
        var lastName: String? = null

        /**
         * Null when the key is absent and empty when the server sends an empty array, so callers
         * may need to treat both cases alike.
         */
        @SerializedName("onsiteCTAMessages")
        var onsiteCTAMessages: List<String>? = null

        @SerializedName("preferredDestination")
        var preferredDestination: CustomerGraphQLResponse.PreferredDestination? = null

        @SerializedName("triedAndTrue")
        var triedAndTrue: CustomerGraphQLResponse.TriedAndTrue? = null
    }

    class BusinessProgram {
        @SerializedName("account")
        var account: CustomerGraphQLResponse.BusinessProgram.Account? = null

        /**
         * Private, yet Gson still sets it by reflection; code outside the class cannot read it.
         */
        @SerializedName("applicationStatus")
        private var applicationStatus: String? = null

        @SerializedName("eligibleFeatures")
        var eligibleFeatures: List<String>? = null

        @SerializedName("selectedVerticalExperience")
        var selectedVerticalExperience: CustomerGraphQLResponse.SelectedVerticalExperience? = null

        class Account {
            @SerializedName("accountManager")
            var accountManager: CustomerGraphQLResponse.BusinessProgram.Account.AccountManager? = null

            @SerializedName("contactInformation")
            var contactInformation: CustomerGraphQLResponse.BusinessProgram.Account.ContactInformation? = null

            @SerializedName("featureLevel")
            var featureLevel: String? = null

            @SerializedName("status")
            var status: String? = null

            @SerializedName("vertical")
            var vertical: CustomerGraphQLResponse.BusinessProgram.Account.Vertical? = null

            class AccountManager {
                @SerializedName("email")
                var email: String? = null

                /**
                 * firstName, id and lastName are filled the same way but stay hidden, while email,
                 * name and phone are exposed.
                 */
                @SerializedName("firstName")
                private var firstName: String? = null

                @SerializedName("id")
                private var id: Int? = null

                @SerializedName("lastName")
                private var lastName: String? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("phone")
                var phone: String? = null
            }

            class ContactInformation {
                @SerializedName("orderSupportEmail")
                var orderSupportEmail: String? = null

                @SerializedName("orderSupportNumber")
                var orderSupportNumber: String? = null

                @SerializedName("serviceEmail")
                var serviceEmail: String? = null

                @SerializedName("serviceNumber")
                var serviceNumber: String? = null
            }

            /**
             * Serializable, so every field added here must itself be serializable or Java
             * serialization of the vertical fails.
             */
            class Vertical : BrowseSimpleResponse, Serializable {
                @SerializedName("id")
                var id: Int = -1
                @SerializedName("name")
                private val name: String? = null
            }
        }
    }

    class SelectedVerticalExperience : BrowseSimpleResponse, Serializable {
        @SerializedName("id")
        var id: Int = -1
        /**
         * Empty string, not null, when the key is absent.
         */
        @SerializedName("name")
        var name: String = ""
    }

    class PreferredDestination : BrowseSimpleResponse, Serializable {
        @SerializedName("postalCode")
        var postalCode: String = ""
        @SerializedName("city")
        var city: String = ""
    }

    class TriedAndTrue : BrowseSimpleResponse, Serializable {
        /**
         * Both flags read false when their keys are missing, the same as an explicit false.
         */
        @SerializedName("hasAcceptedTriedAndTrueTerms")
        var hasAcceptedTriedAndTrueTerms: Boolean = false
        @SerializedName("isTriedAndTrue")
        var isTriedAndTrue: Boolean = false
    }
}
