/*
 * Request body that sends the chosen vertical id under the JSON field vertical_id.
 */
package app.oblavik.request

import com.google.gson.annotations.SerializedName

data class ChangeVerticalRequest(@SerializedName("vertical_id") val verticalId : Int)
