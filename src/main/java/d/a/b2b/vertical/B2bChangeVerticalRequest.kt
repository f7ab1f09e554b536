package d.a.b2b.vertical

import com.google.gson.annotations.SerializedName

/**
 * Request object for changing the B2B vertical.
 */
data class B2bChangeVerticalRequest(@SerializedName("vertical_id") val verticalId: Int)
