/*
 * Holds disclosure text and links that Gson fills from JSON, with each field bound to its JSON key
 * by @SerializedName, so the Kotlin names can differ from the keys. Every field is a nullable var
 * that starts as null, so any key missing from the payload leaves that field null. The nested
 * classes form a tree: a DisclosureSection holds DisclosureItems, each item holds
 * DisclosureSubMessages, and each of those wraps a DisclosureMessage whose optional DisclosureLink
 * carries a url.
 */
package creditcard.application.response

import com.google.gson.annotations.SerializedName

class ApplicationDisclosures {
    @SerializedName("fullApplicationTncLink")
    var applicationTermsUrl: String? = null

    @SerializedName("fullApplicationTncHtml")
    var applicationTncHtml: String? = null

    @SerializedName("fullAppDigitalCopyConsent")
    var digitalCopyConsent: String? = null

    @SerializedName("fullAppEmailDisclosure")
    var emailDisclosure: String? = null

    @SerializedName("fullAppIncomeDisclosure")
    var incomeDisclosure: String? = null

    @SerializedName("fullAppPhoneDisclosure")
    var phoneDisclosure: String? = null

    @SerializedName("fullAppSSNDisclosure")
    var ssnDisclosure: String? = null

    /**
     * Uses DisclosureSection, whose content is a list of items with sub-messages, while the two
     * SimpleDisclosureSection lists below hold plain strings.
     */
    @SerializedName("fullAppWFCCDisclosureWithLinks")
    var disclosuresWithLinks: List<DisclosureSection>? = null

    @SerializedName("fullAppTermsAndDetails")
    var termsAndDetails: List<SimpleDisclosureSection>? = null

    @SerializedName("fullAppEmailNotificationDisclosure")
    var emailNotificationDisclosure: List<SimpleDisclosureSection>? = null

    @SerializedName("fullAppWFCCDisclosureConsentCheckboxText")
    var disclosureConsentCheckboxText: String? = null

    /**
     * Section whose content is a list of plain strings, with no nested messages or links.
     */
    class SimpleDisclosureSection {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("content")
        var content: List<String>? = null
    }

    class DisclosureSection {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("content")
        var content: List<DisclosureItem>? = null

    }

    class DisclosureItem {
        @SerializedName("content")
        var content: String? = null

        @SerializedName("subMessages")
        var subMessages: List<DisclosureSubMessage>? = null
    }

    /**
     * Pairs a name string with a message, and either may be null when the JSON omits it.
     */
    class DisclosureSubMessage {
        @SerializedName("message")
        var message: DisclosureMessage? = null

        @SerializedName("name")
        var name: String? = null
    }

    class DisclosureMessage {
        @SerializedName("content")
        var content: String? = null

        @SerializedName("link")
        var link: DisclosureLink? = null
    }

    class DisclosureLink {
        @SerializedName("url")
        var url: String? = null
    }
}
