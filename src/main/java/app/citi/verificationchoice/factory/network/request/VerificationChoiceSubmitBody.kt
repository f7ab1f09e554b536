/*
 * Gson writes it as an object whose applicationData holds applicationId, caseNumber and
 * verificationChoiceId, plus applicationContext set to VERIFY_CHOICE.
 */
package app.citi.verificationchoice.factory.network.request

import com.google.gson.annotations.SerializedName

class VerificationChoiceSubmitBody(
    @SerializedName("applicationData")
    private val applicationData: ApplicationData
) {
  /**
   * Fixed for every body; no constructor argument can change it.
   */
  @SerializedName("applicationContext")
  private val applicationContext: String = "VERIFY_CHOICE"
  data class ApplicationData (
      @SerializedName("applicationId")
      private val applicationId: Long,
      @SerializedName("caseNumber")
      private val caseNumber: String,
      @SerializedName("verificationChoiceId")
      private val verificationChoiceId: String
  )
}
