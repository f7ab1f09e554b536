/*
 * Gson model of the verification choice reply. The top level carries applicationData and
 * applicationContext. applicationData carries identifiers, product and confirmation fields, and
 * optional kiqQuestions, which splits into credit and non-credit question lists. Every property
 * has a private setter, so only reflection such as Gson fills them and all other code reads them.
 * A key missing from the JSON leaves its property at its initializer.
 */
package app.citi.verificationchoice.factory.network.response

import com.google.gson.annotations.SerializedName

class VerificationChoiceResponse {

  @SerializedName("applicationData")
  var applicationData: ApplicationDetails? = null
    private set

  @SerializedName("applicationContext")
  var applicationContext: String? = null
    private set

  class ApplicationDetails {

    @SerializedName("applicationId")
    var applicationId: Long? = null
      private set

    @SerializedName("authenticationSessionId")
    var authenticationSessionId: String? = null
      private set

    @SerializedName("caseNumber")
    var caseNumber: String? = null
      private set

    @SerializedName("content")
    var content: String? = null
      private set

    @SerializedName("productName")
    var productName: String? = null
      private set

    @SerializedName("productTypeInd")
    var productTypeInd: Int? = null
      private set

    @SerializedName("message")
    var message: String? = null
      private set

    @SerializedName("vendorConfirmedVerificationChoiceId")
    var vendorConfirmedVerificationChoiceId: String? = null
      private set

    @SerializedName("codeInstruction")
    var subtitle: String? = null
      private set

    @SerializedName("passcodeAvailableLength")
    var validPasswordLengths: List<Int>? = null
      private set

    /**
     * Null when the reply has no kiqQuestions key; each list inside may be null as well.
     */
    @SerializedName("kiqQuestions")
    var kiqQuestions: QuestionSets? = null
      private set

    /**
     * Unlike the other fields, cardIreId, apr and creditLimit start at zero rather than null. Gson
     * builds the object through its no-arg constructor, so a reply without these keys reads as 0.
     */
    @SerializedName("cardIreId")
    var cardIreId: Long? = 0
      private set

    @SerializedName("apr")
    var apr: Float? = 0f
      private set

    @SerializedName("creditLimitAmount")
    var creditLimit: Int? = 0
      private set

    @SerializedName("displayAccountNumber")
    var accountNumber: String? = null
      private set

    @SerializedName("customerServicePhoneNumber")
    var customerServicePhoneNumber: String? = null
      private set
  }

  class QuestionSets {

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
     * Kept as received; nothing here sorts questions by it.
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

}
