/*
 * Gson response body whose authentication session id sits under applicationData. Each level is
 * null when the JSON leaves it out, and the setters are private.
 */
package d.a.a.a.l.otp.response

import com.google.gson.annotations.SerializedName

class OtpVerificationResponse {

    @SerializedName("applicationData")
    var applicationData: ResponseApplicationData? = null
        private set

    class ResponseApplicationData {

        @SerializedName("authenticationSessionId")
        var authenticationSessionId: String? = null
            private set
    }
}
