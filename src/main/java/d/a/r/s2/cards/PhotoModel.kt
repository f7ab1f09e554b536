/*
 * Maps the stl_photo block of a deal item: photo id, gallery title, company name, company profile
 * picture id and room description. The photo's image id and url are private to the class.
 */
package d.a.r.s2.cards

import com.google.gson.annotations.SerializedName

class PhotoModel {
    @SerializedName("photo_id")
    val photoId: Long? = null
    @SerializedName("photo_ire_id")
    private val photoIreId: Long? = null
    @SerializedName("photo_url")
    private val photoUrl: String? = null
    @SerializedName("gallery_title")
    val galleryTitle: String? = null
    @SerializedName("company_name")
    val companyName: String? = null
    @SerializedName("company_profile_pic_ire_id")
    val companyProfilePicIreId: Int? = null
    @SerializedName("room_description")
    val roomDesc: String? = null
}
