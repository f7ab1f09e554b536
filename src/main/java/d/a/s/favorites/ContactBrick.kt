/*
 * View model for a contact banner. The banner text is converted to spanned text on every read, and
 * a click is forwarded to the ContactInteractions listener.
 */
package d.a.s.favorites

import android.view.View
import app.text.HtmlTextFormatter
import app.databinding26.base.BaseViewModel
import app.registry.product.RegistryBannerModel

class ContactBrick(
    dataModel: RegistryBannerModel,
    private val interactions: ContactInteractions,
    private val stringUtil: HtmlTextFormatter
) : BaseViewModel<RegistryBannerModel>(dataModel) {
    fun onClick(view: View) {
        interactions.onActionClicked()
    }

    val displayText: CharSequence
        get() = stringUtil.toSpanned(dataModel.bannerText)

    interface ContactInteractions {
        fun onActionClicked()
    }
}
