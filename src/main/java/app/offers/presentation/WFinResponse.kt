/*
 * Gson-bound model of the financing response. SerializedName maps the snake_case JSON keys onto
 * lateinit fields, which Gson fills by reflection. Only customerType, applicant and
 * genesisSessionId, plus the applicant's names and phone, are readable from outside. The schema
 * IDs, suffix, terms and public key stay private and are used only in equals, hashCode and
 * toString. Every field is a non-null lateinit, so a key missing from the JSON leaves it unset,
 * and reading it, even inside these methods, throws.
 */
package app.offers.presentation

import com.google.gson.annotations.SerializedName

open class WFinResponse {
    @SerializedName("schema_id")
    private lateinit var schemaId: String

    /**
     * The setter is private, so only deserialization writes it. WFinDataParser compares it exactly
     * against NEW_CUSTOMER and RETURNING_CUSTOMER.
     */
    @SerializedName("customer_type")
    lateinit var customerType: String
        private set
    @SerializedName("applicant")
    lateinit var applicant: app.offers.presentation.WFinResponse.Applicant
        private set
    /**
     * Passed unchanged as the last value of the FinancingApplication that WFinDataParser builds.
     */
    @SerializedName("genesis_session_id")
    lateinit var genesisSessionId: String
        private set

    @SerializedName("terms_and_conditions")
    private lateinit var termsAndConditions: app.offers.presentation.WFinResponse.TermsAndConditions

    @SerializedName("application_public_key")
    private lateinit var appKey: String

    /**
     * All of its fields are private, so the terms block affects only equality, hashing and logging
     * of the response.
     */
    class TermsAndConditions {

        @SerializedName("schema_id")
        private lateinit var schemaId: String

        @SerializedName("disclosure_text")
        private lateinit var disclosureText: String

        /**
         * Star-projected, so Gson picks the element types itself. Equality compares the lists
         * element by element.
         */
        @SerializedName("lender_link_map")
        private lateinit var lenders: List<*>

        override fun equals(other: Any?): Boolean {
            if (this === other) return true;
            if (other !is TermsAndConditions) return false;

            if (schemaId != other.schemaId) return false;
            if (disclosureText != other.disclosureText) return false;
            if (lenders != other.lenders) return false;

            return true;
        }

        override fun hashCode(): Int {
            var result = schemaId.hashCode();
            result = 31 * result + disclosureText.hashCode();
            result = 31 * result + lenders.hashCode();
            return result;
        }

        override fun toString(): String {
            return "TermsAndConditions(schemaId=$schemaId, disclosureText=$disclosureText, lenders=$lenders)"
        }


    }

    /**
     * WFinDataParser reads firstName, lastName and phone from this block; schemaId and nameSuffix
     * stay private.
     */
    class Applicant {
        @SerializedName("schema_id")
        private lateinit var schemaId: String

        @SerializedName("first_name")
        lateinit var firstName: String
            private set

        @SerializedName("last_name")
        lateinit var lastName: String
            private set

        @SerializedName("name_suffix")
        private lateinit var nameSuffix: String

        /**
         * Raw phone text exactly as received. WFinDataParser removes every non-digit before using
         * it.
         */
        @SerializedName("phone")
        lateinit var phone: String
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true;
            if (other !is Applicant) return false;

            if (schemaId != other.schemaId) return false;
            if (firstName != other.firstName) return false;
            if (lastName != other.lastName) return false;
            if (nameSuffix != other.nameSuffix) return false;
            if (phone != other.phone) return false;

            return true;
        }

        override fun hashCode(): Int {
            var result = schemaId.hashCode();
            result = 31 * result + firstName.hashCode();
            result = 31 * result + lastName.hashCode();
            result = 31 * result + nameSuffix.hashCode();
            result = 31 * result + phone.hashCode();
            return result;
        }

        override fun toString(): String {
            return "Applicant(schemaId=$schemaId, firstName=$firstName, lastName=$lastName, " +
                    "nameSuffix=$nameSuffix, phone=$phone)"
        }


    }


    /**
     * Prints private fields too, including the public key and, through the nested toString, the
     * full disclosure text.
     */
    override fun toString(): String {
        return "WFinResponse(schemaId=$schemaId, customerType=$customerType, applicant=$applicant, " +
                "genesisSessionId=$genesisSessionId, termsAndConditions=$termsAndConditions, appKey=$appKey)"
    }


    /**
     * Compares all six fields, including the private ones, so the nested Applicant and
     * TermsAndConditions equality take part. Two responses that differ only in disclosure text are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is app.offers.presentation.WFinResponse) return false;

        if (schemaId != other.schemaId) return false;
        if (customerType != other.customerType) return false;
        if (applicant != other.applicant) return false;
        if (genesisSessionId != other.genesisSessionId) return false;
        if (termsAndConditions != other.termsAndConditions) return false;
        if (appKey != other.appKey) return false;

        return true;
    }

    override fun hashCode(): Int {
        var result = schemaId.hashCode();
        result = 31 * result + customerType.hashCode();
        result = 31 * result + applicant.hashCode();
        result = 31 * result + genesisSessionId.hashCode();
        result = 31 * result + termsAndConditions.hashCode();
        result = 31 * result + appKey.hashCode();
        return result;
    }

    /**
     * Wire values for customer_type. RETURNING_CUSTOMER holds "RETURN_CUSTOMER", and only that
     * exact string maps to a returning customer.
     */
    companion object {
        const val NEW_CUSTOMER = "NEW_CUSTOMER"
        const val RETURNING_CUSTOMER = "RETURN_CUSTOMER"
    }
}
