/*
 * Product display extras, holding only the BelviVia2 end-date wrapper.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 显示信息
 */
class DisplayInfo {
    @SerializedName("belviVia")
    val belviVia: BelviVia2? = null
}
