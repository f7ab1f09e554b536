/*
 * Request body for submitting a credit application, mapped to snake_case JSON keys through Gson's
 * SerializedName. All properties are private, so other Kotlin code can't read them. Gson still
 * reads and writes the fields by reflection. The data class still supplies equals, hashCode and
 * copy over them.
 */
package cyletra.request

import com.google.gson.annotations.SerializedName

/**
 * Only addressLine2 is nullable, so every other value must be supplied when the object is built.
 * The Kotlin types set the JSON value types. amountRequested becomes a number and tosAgreement a
 * boolean. Incomes, housing expenses, occupation id and security question id are strings, so a
 * personalIncome of "55000" is sent as the quoted string "55000".
 */
data class ApplicationDetails(
        @SerializedName("amount_requested") private val amountRequested: Float,
        @SerializedName("salutation") private val salutation: String,
        @SerializedName("first_name") private val firstName: String,
        @SerializedName("middle_name") private val middleName: String,
        @SerializedName("last_name") private val lastName: String,
        @SerializedName("dob") private val dateOfBirth: String,
        @SerializedName("phone_number") private val phoneNumber: String,
        @SerializedName("email") private val email: String,
        @SerializedName("address_1") private val addressLine1: String,
        @SerializedName("address_2") private val addressLine2: String?,
        @SerializedName("city") private val city: String,
        @SerializedName("province") private val province: String,
        @SerializedName("postal_code") private val postalCode: String,
        @SerializedName("personal_income") private val personalIncome: String,
        @SerializedName("household_income") private val householdIncome: String,
        @SerializedName("housing_type") private val housingType: String,
        @SerializedName("monthly_housing_expenses") private val monthlyHousingExpenses: String,
        @SerializedName("occupation_id") private val occupationId: String,
        @SerializedName("occupation_title") private val jobTitle: String,
        @SerializedName("employer_name") private val employerName: String,
        @SerializedName("employer_phone") private val employerPhone: String,
        @SerializedName("security_qid") private val securityQuestionId: String,
        @SerializedName("security_answer") private val securityAnswer: String,
        @SerializedName("piw") private val personalIdentificationWord: String,
        @SerializedName("tos_agreement") private val tosAgreement: Boolean,
        @SerializedName("widget_session_id") private val widgetSessionId: String
)
