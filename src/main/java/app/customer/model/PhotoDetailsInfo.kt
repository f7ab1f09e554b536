/*
 * Maps a photo card: id, url, business and designer accounts, ugcInfo credit, gallery, SEO text
 * and image details. businessAccount and designerInfo share the AccountOwner shape, so either one
 * can carry an id and a name.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class PhotoDetailsInfo {
    @SerializedName("photoId")
    val photoId: Int? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("businessAccount")
    val businessAccount: AccountOwner? = null

    @SerializedName("designerInfo")
    val designerInfo: AccountOwner? = null

    @SerializedName("ugcInfo")
    val ugcInfo: UgcInfo? = null

    @SerializedName("gallery")
    val gallery: GalleryInfo? = null

    @SerializedName("seoDescription")
    val seoDescription: String? = null

    @SerializedName("image")
    val image: ImageDetails? = null
}
