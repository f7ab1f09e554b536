/*
 * Gson model for one translation entry. Its fields stay null until Gson fills them, because their
 * setters are private.
 */
package app.translation.model

import com.google.gson.annotations.SerializedName

class ArmTranslation {

    @SerializedName("arm_id")
    var armId: Int? = null
        private set

    @SerializedName("asset")
    var asset: String? = null
        private set

    @SerializedName("translated_text")
    var translatedText: String? = null
        private set
}
