/*
 * Maps a card's link: target url, text and its own click location.
 */
package d.a.r.s2.cards

import com.google.gson.annotations.SerializedName

class LinkComponent {
    @SerializedName("url")
    val url: String? = null
    @SerializedName("text")
    val text: String? = null
    @SerializedName("click_location")
    val clickLocation: String? = null
}
