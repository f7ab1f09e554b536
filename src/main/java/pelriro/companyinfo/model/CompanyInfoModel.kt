/*
 * Carries a business name and EIN; Gson writes businessName under an explicit key.
 */
package pelriro.companyinfo.model

import com.google.gson.annotations.SerializedName

data class CompanyInfoModel (
    @SerializedName("businessName") var businessName: String,
    var ein: String
)
