/*
 * Holds the banner's image resource id as a string.
 */
package app.countdown

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.Banner

class BannerCountdownModel(banner: Banner) : BaseDataModel() {
    val imageResourceId = "${banner.imageResourceId}"
}
