package app.catalog.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The customer's item lists connection as the customer query returns it: how many lists there are.
 */
data class AppStartupHelper(
    @SerializedName("totalCount") val totalCount: Int = 0
) : Serializable
