/*
 * Maps the customer object of a GraphQL response: identity, rooms, item lists, payment options,
 * address groups, checkout, 3D rooms, segments, basket dropdown and an in-store code. Gson fills
 * each field from its serialized key. Most fields are private with no accessor, so code outside
 * the class, subclasses included, can read only checkout, room3dConnection, basketDropdown and
 * inStoreCode directly. The class is open and Serializable, and equals, hashCode and toString
 * cover all thirteen fields.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.AppStartupHelper
import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.BasketDropdown
import app.commerce.models.Checkout
import d.a.p3.graphql.GraphQLResponse.ResponseContainer.ResponseData.CustomerContainer.Customer.CalmeTiaPaymentOptions
import app.commerce.models.PaymentOptionsFromPlatform
import app.room3d.Room3dConnection
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class GraphQLCustomer : BrowseSimpleResponse, Serializable {
    @SerializedName("__typename")
    private val graphqlTypeName: String? = null

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("roomConnection")
    private var roomConnection: RoomConnection? = null

    @SerializedName("itemListsConnection")
    private var itemListsConnection: AppStartupHelper? = null

    @SerializedName("availablePaymentOptions")
    private var availablePaymentOptions: List<PaymentOptionsFromPlatform>? = null

    /**
     * Read from either "addressGroups" or "address_groups"; when Gson writes the object back out,
     * it uses "addressGroups".
     */
    @SerializedName(
        value = "addressGroups",
        alternate = ["address_groups"]
    )
    /**
     * The element type is left open, so Gson fills it with untyped values such as maps, lists,
     * strings and numbers; it starts empty rather than null.
     */
    private var addressGroups: List<*>? = emptyList<Any>()

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("checkout")
    var checkout: Checkout? = null

    @SerializedName("room3dConnection")
    var room3dConnection: Room3dConnection? = null

    /**
     * Raw integer segment ids; their order counts for equality because List equality is ordered.
     */
    @SerializedName("customerSegments")
    private var customerSegments: List<Int>? = null

    @SerializedName("calmeTiaPaymentOptions")
    private var calmeTiaPaymentOptions: CalmeTiaPaymentOptions? = null

    @SerializedName("basketDropdown")
    var basketDropdown: BasketDropdown? = null

    @SerializedName("inStoreCode")
    var inStoreCode: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is open, so this is-check also accepts subclass instances; a subclass that
        // adds fields has to override equals and hashCode to keep them consistent.
        if (other !is GraphQLCustomer) return false

        if (graphqlTypeName != other.graphqlTypeName) return false
        if (email != other.email) return false
        if (roomConnection != other.roomConnection) return false
        if (itemListsConnection != other.itemListsConnection) return false
        if (availablePaymentOptions != other.availablePaymentOptions) return false
        if (addressGroups != other.addressGroups) return false
        if (name != other.name) return false
        if (checkout != other.checkout) return false
        if (room3dConnection != other.room3dConnection) return false
        if (customerSegments != other.customerSegments) return false
        if (calmeTiaPaymentOptions != other.calmeTiaPaymentOptions) return false
        if (basketDropdown != other.basketDropdown) return false
        if (inStoreCode != other.inStoreCode) return false

        return true
    }

    /**
     * Folds thirteen fields with multiplier 31 and counts each null as 0. A fresh instance is
     * still non-zero: addressGroups starts as an empty list with hash 1, and the seven later folds
     * give 31^7, which wraps past Int.MAX_VALUE to 1742810335.
     */
    override fun hashCode(): Int {
        var result = graphqlTypeName?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (roomConnection?.hashCode() ?: 0)
        result = 31 * result + (itemListsConnection?.hashCode() ?: 0)
        result = 31 * result + (availablePaymentOptions?.hashCode() ?: 0)
        result = 31 * result + (addressGroups?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (checkout?.hashCode() ?: 0)
        result = 31 * result + (room3dConnection?.hashCode() ?: 0)
        result = 31 * result + (customerSegments?.hashCode() ?: 0)
        result = 31 * result + (calmeTiaPaymentOptions?.hashCode() ?: 0)
        result = 31 * result + (basketDropdown?.hashCode() ?: 0)
        result = 31 * result + (inStoreCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "GraphQLCustomer(graphqlTypeName=$graphqlTypeName, email=$email, " +
            "roomConnection=$roomConnection, itemListsConnection=$itemListsConnection, " +
            "availablePaymentOptions=$availablePaymentOptions, addressGroups=$addressGroups, " +
            "name=$name, checkout=$checkout, room3dConnection=$room3dConnection, " +
            "customerSegments=$customerSegments, calmeTiaPaymentOptions=$calmeTiaPaymentOptions, " +
            "basketDropdown=$basketDropdown, inStoreCode=$inStoreCode)"

    companion object {
        /**
         * Pins the Java serialization stream version; keep it while stored instances must still
         * deserialize, and change it when the fields change incompatibly.
         */
        private const val serialVersionUID = 2410615338085310052L
    }
}
