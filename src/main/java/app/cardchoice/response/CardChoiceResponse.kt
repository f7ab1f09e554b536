package app.cardchoice.response

import com.google.gson.annotations.SerializedName as b

/**
 * Every field starts null and has no public setter, so readers must null-check at each level.
 * Fields without a public getter are kept only so the model mirrors the response.
 */
class CardChoiceResponse {
    @b("applicationData")
    var applicationData: ResponseApplicationData? = null
        private set
    @b("applicationContext")
    var applicationContext: String? = null
        private set

    class ResponseApplicationData {
        @b("applicationId")
        var applicationId: Long? = null
            private set

        @b("caseNumber")
        var caseNumber: String? = null
            private set

        @b("productTypeInd")
        private var productTypeInd: Int? = null

        @b("cardIreId")
        private var cardIreId: Long? = null

        @b("firstName")
        var firstName: String? = null
            private set

        @b("descriptionHeader")
        private var descriptionHeader: String? = null

        @b("descriptionText")
        private var descriptionText: String? = null

        @b("authenticationMethodSection")
        private var authenticationMethodSection: AuthenticationMethodSection? = null

        @b("kiqQuestions")
        var kiqQuestions: KiqQuestions? = null
            private set

        /**
         * The property is named cardName but is read from the "productName" key.
         */
        @b("productName")
        var cardName: String? = null
            private set

        @b("vendorConfirmedVerificationChoiceId")
        var vendorConfirmedVerificationChoiceId: String? = null
            private set

        @b("authenticationSessionId")
        var authenticationSessionId: String? = null
            private set

        /**
         * A null list and an empty list are distinct; callers must handle both.
         */
        @b("verificationChoiceList")
        var verificationChoiceList: List<VerificationChoice>? = null
            private set
    }

    /**
     * Either question list may be null independently of the other.
     */
    class KiqQuestions {
        @b("creditQuestionSets")
        var creditQuestionSets: List<CreditQuestionSet>? = null
            private set
        @b("nonCreditQuestionSets")
        var nonCreditQuestionSets: List<NonCreditQuestionSet>? = null
            private set
    }

    class CreditQuestionSet {
        @b("creditChoice")
        var creditChoice: List<String>? = null
            private set

        @b("creditQuestion")
        var creditQuestion: String? = null
            private set

        /**
         * The order value is carried as given; nothing in this class sorts the sets by it.
         */
        @b("creditQuestionRelativeOrder")
        var creditQuestionRelativeOrder: Int? = null
            private set
    }

    class NonCreditQuestionSet {
        @b("nonCreditChoice")
        var nonCreditChoice: List<String>? = null
            private set

        @b("nonCreditQuestion")
        var nonCreditQuestion: String? = null
            private set

        @b("nonCreditQuestionRelativeOrder")
        var nonCreditQuestionRelativeOrder: Int? = null
            private set
    }

    class VerificationChoice {
        @b("choiceName")
        private var choiceName: String? = null

        @b("choiceDescription")
        var choiceDescription: String? = null
            private set

        @b("verificationChoiceId")
        var verificationChoiceId: String? = null
            private set
    }

    class AuthenticationMethodSection {
        @b("title")
        private var title: String? = null

        @b("subtitle")
        private var subtitle: String? = null
    }
}
