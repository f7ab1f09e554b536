/*
 * Derives the banner color and text from a violation banner data model. A positive expirationCount
 * selects the error color and alert text; zero or less selects the info color and success text.
 */
package ugc.triedandtrue.violation.bannerui

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.resources2.UgcColorResources
import app.resources2.UgcStringResources
import ugc.triedandtrue.violation.banner.ViolationBannerDataModel

class ViolationBannerViewModel(dataModel: ViolationBannerDataModel, resources: Resources) :
    BaseViewModel<ViolationBannerDataModel>(dataModel) {
    private val resources: Resources = resources

    /**
     * Resolved from resources on each read, with a null theme.
     */
    val bannerColor: Int
        get() =//expiration count > 0 -> we must show an error
            if (dataModel.expirationCount > 0) resources.getColor(UgcColorResources.legacy_color_error, null) else resources.getColor(UgcColorResources.legacy_color_info, null)

    /**
     * Taken from fixed string resources chosen by expirationCount, not from the data model's text
     * field.
     */
    val bannerText: String
        get() =//expiration count > 0 -> we must show an error
            if (dataModel.expirationCount > 0) resources.getString(UgcStringResources.ugc_tried_and_true_violation_alert_text) else resources.getString(UgcStringResources.ugc_tried_and_true_violation_success_text)

}
