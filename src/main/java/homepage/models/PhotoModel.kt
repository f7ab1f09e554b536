/*
 * A photo with its image, id, SEO description, user-content info, gallery and url.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 照片模型
 */
class PhotoModel {
    @SerializedName("image")
    val image: PhotoImage? = null

    @SerializedName("photoId")
    val photoId: Int? = null

    @SerializedName("seoDescription")
    val seoDescription: String? = null

    @SerializedName("ugcInfo")
    val ugcInfo: UgcInfo? = null

    /**
     * businessAccount and designerInfo share the DesignerInfo type but come from separate JSON
     * keys, so either may be null on its own.
     */
    @SerializedName("businessAccount")
    val businessAccount: DesignerInfo? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("gallery")
    val gallery: Gallery? = null

    @SerializedName("designerInfo")
    val designerInfo: DesignerInfo? = null
}
