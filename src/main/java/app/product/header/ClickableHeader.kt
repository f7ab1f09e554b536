/*
 * View model over an AdditionalDocumentsItem. The static onViewClicked, exposed to Java through
 * @JvmStatic, forwards a click to the header's ClickableHeaderInteractions.onInteract.
 */
package app.product.header

import android.view.View
import app.databinding26.base.BaseViewModel
import app.productoverview.documents.AdditionalDocumentsItem

class ClickableHeader(
        dataModel: AdditionalDocumentsItem,
        private val interactions: ClickableHeaderInteractions
) : BaseViewModel<AdditionalDocumentsItem>(dataModel) {

    interface ClickableHeaderInteractions {
        fun onInteract()
    }

    companion object {
        @JvmStatic
        fun onViewClicked(clickableHeader: ClickableHeader, view: View) {
            clickableHeader.interactions.onInteract()
        }
    }

}
