/*
 * Gson body for loading an arm: bandit key, device id as clientId and the hyphenated locale;
 * clientType defaults to 1 unless given.
 */
package app.ixlevan.bandit.request

import com.google.gson.annotations.SerializedName

data class LoadArmRequest(@SerializedName("banditKey") private val banditKey: String,
                          @SerializedName("clientId") private val clientId: String,
                          @SerializedName("locale") private val locale: String,
                          @SerializedName("clientType") private val clientType: Int = 1)
