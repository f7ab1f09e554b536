/*
 * Gson body for reward and view logging: bandit key, arm id and the device id as clientId, with
 * clientType defaulting to 1.
 */
package app.ixlevan.bandit.request

import com.google.gson.annotations.SerializedName

data class ArmActionRequest(@SerializedName("banditKey") private val banditKey: String,
                            @SerializedName("armId") private val armId: Int,
                            @SerializedName("clientId") private val clientId: String,
                            @SerializedName("clientType") private val clientType: Int = 1)
