/*
 * Describes the JSON body of a PelbeTor application submission as nested immutable data classes
 * for Gson, with @SerializedName fixing each wire key. The top-level object wraps one
 * ApplicationData, which holds the session ids, applicant, address, cart and an optional attempt.
 * The cart holds item and discount lists, and an item may carry a warranty. Every property is
 * private, so values go in only through constructors and come out through serialization and the
 * generated equals, hashCode, toString and copy.
 */
package pelbetor.application.submit.request

import com.google.gson.annotations.SerializedName

/**
 * The whole payload sits under the single key applicationData.
 */
data class PelbeTorApplicationSubmitRequest(
  @SerializedName("applicationData") private val applicationData: ApplicationData
) {
  /**
   * Empty companion; it adds no members but lets extension functions hang off the type name, as in
   * each nested class.
   */
  companion object

  /**
   * acimaDigitalVerificationSessionId defaults so callers may omit it, and the key
   * genesis_session_id maps to the property spelled genessisSessionId. Under Gson's default
   * settings a null attempt is left out of the JSON.
   */
  data class ApplicationData(
                    @SerializedName("customer_type") private val customerType: String,
                    @SerializedName("acima_digital_verification_session_id") private val acimaDigitalVerificationSessionId: String = "",
                    @SerializedName("genesis_session_id") private val genessisSessionId: String,
                    @SerializedName("applicant") private val applicant: Applicant,
                    @SerializedName("address") private val address: Address,
                    @SerializedName("cart") private val cart: Cart,
                    @SerializedName("applicationSource") private val applicationSource: String,
                    @SerializedName("attempt") private val attempt: Attempt?
                    ) {
    companion object
  }



  /**
   * All applicant fields, including birth date, SSN and annual income, are plain strings with no
   * format check here.
   */
  data class Applicant(
                    @SerializedName("first_name") private val firstName: String,
                    @SerializedName("last_name") private val lastName: String,
                    @SerializedName("phone") private val phone: String,
                    @SerializedName("birth_date") private val birthDate: String,
                    @SerializedName("ssn") private val ssn: String,
                    @SerializedName("annual_income") private val annualIncome: String
                    ) {
    companion object
  }

  /**
   * The address also carries the email; address2 is non-null, so a missing second line still needs
   * some String.
   */
  data class Address(
                    @SerializedName("address1") private val address1: String,
                    @SerializedName("address2") private val address2: String,
                    @SerializedName("city") private val city: String,
                    @SerializedName("state") private val state: String,
                    @SerializedName("zip_code") private val zipCode: String,
                    @SerializedName("country") private val country: String,
                    @SerializedName("email") private val email: String
                    ) {
    companion object
  }

  /**
   * No class here sums the amounts: for items of 100.0 with shipping 5.0 and tax 8.0, the caller
   * must set total_amount itself. Items is required, while discounts may be null.
   */
  data class Cart(
                    @SerializedName("shipping_amount") private val shippingAmount: Double,
                    @SerializedName("tax_amount") private val taxAmount: Double,
                    @SerializedName("total_amount") private val totalAmount: Double,
                    @SerializedName("order_id") private val orderId: Long,
                    @SerializedName("items") private val items: List<CartItem>,
                    @SerializedName("discounts") private val discounts: List<Discount>?
                    ) {
    companion object
  }

  /**
   * Quantity and unit_price are sent separately, so a line total such as 2 × 49.99 = 99.98 never
   * appears. The keys isRegistry and itemUrl are camelCase, unlike the snake_case keys beside
   * them.
   */
  data class CartItem(
                    @SerializedName("name") private val name: String,
                    @SerializedName("quantity") private val quantity: Int,
                    @SerializedName("sku") private val sku: String,
                    @SerializedName("warranty") private val warranty: Warranty?,
                    @SerializedName("category") private val category: String,
                    @SerializedName("unit_price") private val unitPrice: Double,
                    @SerializedName("leasable") private val leasable: Boolean,
                    @SerializedName("isRegistry") private val isRegistry: Boolean,
                    @SerializedName("itemUrl") private val itemUrl: String
                    ) {
    companion object
  }

  /**
   * The warranty has its own name, price and sku, distinct from those of the item it belongs to.
   */
  data class Warranty(
                    @SerializedName("name") private val name: String,
                    @SerializedName("price") private val price: Double,
                    @SerializedName("sku") private val sku: String
                    ) {
    companion object
  }

  data class Discount(
                    @SerializedName("name") private val name: String,
                    @SerializedName("amount") private val amount: Double
                    ) {
    companion object
  }

  /**
   * Attempt uses camelCase keys. trackingToken is non-null even though the Attempt as a whole is
   * optional in ApplicationData.
   */
  data class Attempt(
                    @SerializedName("number") private val number: Int,
                    @SerializedName("trackingToken") private val trackingToken: String,
                    @SerializedName("atLeastOneSecondaryUsableOffer") private val atLeastOneSecondaryUsableOffer: Boolean
  ) {
    companion object
  }
}
