/*
 * Holds the state of a terms-and-conditions consent screen: three mutable consent and error flags,
 * two checkbox labels, required and optional disclosure lists, a full-terms URL, a terms code and
 * an admin flag. fromResponse builds it from an application response, saves the terms HTML to the
 * preferences store as a side effect, and starts all three flags false. writeToParcel and the
 * private creator must handle fields in the same order, with booleans as ints and each list as its
 * size followed by each item's own parcel form. Adding or moving a field needs matching changes in
 * both.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.databinding26.model.BaseDataModel
import citi.terms.CitiTermsPreferences as TermsPreferences
import creditcard.application.response.ApplicationResponse

data class TermsAndConditionsDataModel(
        var customerTncConsentFlag: Boolean,
        var emailNotificationConsentFlag: Boolean,
        var showErrorMessage: Boolean,
        val agreementCheckBoxText: String,
        val emailNoticeCheckBoxText: String,
        val requiredTermsAndConditions: List<TermsAndConditionsDisclosure>,
        val optionalTermsAndConditions: List<TermsAndConditionsDisclosure>,
        val fullTermsAndConditionsUrl: String,
        val termsCode: String,
        val isAdminUser: Boolean
) : BaseDataModel(), Parcelable {

    /**
     * Returns 0 because no special objects such as file descriptors are flagged in this parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the creator treats any nonzero int as true.
        dest.writeInt(if (customerTncConsentFlag) 1 else 0)
        dest.writeInt(if (emailNotificationConsentFlag) 1 else 0)
        dest.writeInt(if (showErrorMessage) 1 else 0)
        dest.writeString(agreementCheckBoxText)
        dest.writeString(emailNoticeCheckBoxText)

        // Lists are written as their size followed by each item
        dest.writeInt(requiredTermsAndConditions.size)
        // Each disclosure writes its title and content inline, so the creator must read
        // disclosures straight after reading this count.
        requiredTermsAndConditions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(optionalTermsAndConditions.size)
        optionalTermsAndConditions.forEach { it.writeToParcel(dest, flags) }

        dest.writeString(fullTermsAndConditionsUrl)
        dest.writeString(termsCode)
        dest.writeInt(if (isAdminUser) 1 else 0)
    }

    companion object {
        /**
         * Requires response.uiData and response.termsCode to be non-null, or it throws
         * NullPointerException. Missing text fields become "" and a missing isAdmin becomes false.
         */
        fun fromResponse(
                response: ApplicationResponse,
                citiTermsAndConditionsPreferencesStore: TermsPreferences
        ): TermsAndConditionsDataModel {

            val messaging = response.uiData!!
            val termsAndConditions = messaging.applicationTncHtml ?: ""
            // Runs on every call, before the model is built, and stores the terms HTML or "" under
            // a fixed key; the model itself does not keep this HTML.
            citiTermsAndConditionsPreferencesStore.putString("application_terms_and_conditions",
                    termsAndConditions, true)

            val agreementCheckBoxContent = messaging.disclosureConsentCheckboxText ?: ""
            val emailNoticeContent = messaging.digitalCopyConsent ?: ""

            val legacyDisclosures = messaging.termsAndDetails
            val disclosures = messaging.disclosuresWithLinks
            val terms = mutableListOf<TermsAndConditionsDisclosure>()

            // Sets the order of the required list: legacy termsAndDetails sections come first with
            // link-free content, then the disclosuresWithLinks sections. If both are null, the
            // list is empty.
            if (legacyDisclosures != null) {
                terms.addAll(legacyDisclosures.map {
                    TermsAndConditionsDisclosure.fromResponse(it)
                })
            }

            if (disclosures != null) {
                val mapped = disclosures.map {
                    // Each content item becomes one entry. Its content and each sub-message's
                    // message, link, url, name and content must be non-null, or a
                    // NullPointerException is thrown. A null content or subMessages list gives an
                    // empty list. For example, titled "A" with two items, the first having one
                    // sub-message, gives one disclosure with two entries: one link, then none.
                    val linkContent = it.content?.map {
                        val subMessages = it.subMessages?.map {
                            TermsAndConditionsLink(it.message!!.link!!.url!!, it.name!!, it.message!!.content!!)
                        } ?: emptyList()

                        TermsAndConditionsWithLinks(it.content!!, subMessages)
                    } ?: emptyList()

                    TermsAndConditionsDisclosure(it.title, linkContent)
                }

                terms.addAll(mapped)
            }

            val emailDisclosureMessaging = messaging.emailNotificationDisclosure
            val emailDisclosures = mutableListOf<TermsAndConditionsDisclosure>()

            // Email notification sections become the optional list and are mapped like the legacy
            // sections; null gives an empty list.
            if (emailDisclosureMessaging != null) {
                emailDisclosures.addAll(emailDisclosureMessaging.map {
                    TermsAndConditionsDisclosure.fromResponse(it)
                })
            }

            // The three leading false values clear both consent flags and showErrorMessage.
            return TermsAndConditionsDataModel(false,
                    false,
                    false,
                    agreementCheckBoxContent,
                    emailNoticeContent,
                    terms,
                    emailDisclosures,
                    messaging.applicationTermsUrl ?: "",
                    response.termsCode!!,
                    response.isAdmin ?: false)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditionsDataModel> = TermsAndConditionsDataCreator()
    }

    /**
     * Rebuilds a model by reading values in exactly the order writeToParcel wrote them.
     */
    private class TermsAndConditionsDataCreator : Parcelable.Creator<TermsAndConditionsDataModel> {
        override fun createFromParcel(source: Parcel): TermsAndConditionsDataModel {
            val customerTncConsentFlag = source.readInt() != 0
            val emailNotificationConsentFlag = source.readInt() != 0
            val showErrorMessages = source.readInt() != 0
            // These strings are declared non-null, so a null read here throws.
            val agreementCheckBoxText = source.readString()!!
            val emailNoticeCheckBoxText = source.readString()!!
            // List(n) runs its lambda n times in order, and each call reads one disclosure from
            // the current parcel position; a count of 0 gives an empty list.
            val requiredTermsAndConditions = List(source.readInt()) {
                TermsAndConditionsDisclosure.CREATOR.createFromParcel(source)
            }
            val optionalTermsAndConditions = List(source.readInt()) {
                TermsAndConditionsDisclosure.CREATOR.createFromParcel(source)
            }
            val fullTermsAndConditionsUrl = source.readString()!!
            val termsCode = source.readString()!!
            val adminUser = source.readInt() != 0

            return TermsAndConditionsDataModel(customerTncConsentFlag,
                    emailNotificationConsentFlag,
                    showErrorMessages,
                    agreementCheckBoxText,
                    emailNoticeCheckBoxText,
                    requiredTermsAndConditions,
                    optionalTermsAndConditions,
                    fullTermsAndConditionsUrl,
                    termsCode,
                    adminUser)
        }

        override fun newArray(size: Int) = arrayOfNulls<TermsAndConditionsDataModel>(size)
    }
}
