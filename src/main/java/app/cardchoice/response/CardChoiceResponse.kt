/*
 * Holds the parsed submit response, which Gson fills from the JSON keys named in the
 * SerializedName annotations. Every field starts as null and stays null when its key is absent, so
 * callers must handle null at each level, from applicationData down to the question and choice
 * lists. Public fields have private setters, so outside code can read them but not change them
 * once parsed.
 */
package app.cardchoice.response

import com.google.gson.annotations.SerializedName

class CardChoiceResponse {
    @SerializedName("applicationData")
    var applicationData: ResponseApplicationData? = null
        private set
    @SerializedName("applicationContext")
    var applicationContext: String? = null
        private set

    class ResponseApplicationData {
        @SerializedName("applicationId")
        var applicationId: Long? = null
            private set

        @SerializedName("caseNumber")
        var caseNumber: String? = null
            private set

        @SerializedName("productTypeInd")
        private var productTypeInd: Int? = null

        @SerializedName("cardIreId")
        private var cardIreId: Long? = null

        @SerializedName("firstName")
        var firstName: String? = null
            private set

        @SerializedName("descriptionHeader")
        private var descriptionHeader: String? = null

        @SerializedName("descriptionText")
        private var descriptionText: String? = null

        @SerializedName("authenticationMethodSection")
        private var authenticationMethodSection: AuthenticationMethodSection? = null

        /**
         * Knowledge questions come as separate credit and non-credit sets, and each question
         * carries its text, its answer choices and an Int giving its relative order.
         */
        @SerializedName("kiqQuestions")
        var kiqQuestions: KiqQuestions? = null
            private set

        /**
         * The JSON key productName is exposed under the name cardName.
         */
        @SerializedName("productName")
        var cardName: String? = null
            private set

        @SerializedName("vendorConfirmedVerificationChoiceId")
        var vendorConfirmedVerificationChoiceId: String? = null
            private set

        @SerializedName("authenticationSessionId")
        var authenticationSessionId: String? = null
            private set

        /**
         * Each entry holds a choice name, a description and a verificationChoiceId, and the list
         * is null rather than empty when the key is missing.
         */
        @SerializedName("verificationChoiceList")
        var verificationChoiceList: List<VerificationChoice>? = null
            private set
    }

    class KiqQuestions {
        @SerializedName("creditQuestionSets")
        var creditQuestionSets: List<CreditQuestionSet>? = null
            private set
        @SerializedName("nonCreditQuestionSets")
        var nonCreditQuestionSets: List<NonCreditQuestionSet>? = null
            private set
    }

    class CreditQuestionSet {
        @SerializedName("creditChoice")
        var creditChoice: List<String>? = null
            private set

        @SerializedName("creditQuestion")
        var creditQuestion: String? = null
            private set

        /**
         * The relative order is stored as sent, and nothing here sorts the sets by it.
         */
        @SerializedName("creditQuestionRelativeOrder")
        var creditQuestionRelativeOrder: Int? = null
            private set
    }

    class NonCreditQuestionSet {
        @SerializedName("nonCreditChoice")
        var nonCreditChoice: List<String>? = null
            private set

        @SerializedName("nonCreditQuestion")
        var nonCreditQuestion: String? = null
            private set

        @SerializedName("nonCreditQuestionRelativeOrder")
        var nonCreditQuestionRelativeOrder: Int? = null
            private set
    }

    class VerificationChoice {
        @SerializedName("choiceName")
        private var choiceName: String? = null

        @SerializedName("choiceDescription")
        var choiceDescription: String? = null
            private set

        @SerializedName("verificationChoiceId")
        var verificationChoiceId: String? = null
            private set
    }

    class AuthenticationMethodSection {
        @SerializedName("title")
        private var title: String? = null

        @SerializedName("subtitle")
        private var subtitle: String? = null
    }
}
