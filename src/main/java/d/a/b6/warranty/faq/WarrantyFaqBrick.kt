/*
 * Wraps one FAQ entry for binding. The question and answer are converted once at construction, and
 * a click passes the entry's link destination to the supplied callback.
 */
package d.a.b6.warranty.faq

import android.view.View
import app.databinding26.base.BaseViewModel
import d.a.b6.warranty.data.WarrantyFaq2
import app.text.HtmlTextFormatter

class WarrantyFaqBrick(
    warrantyFaqDataModel: WarrantyFaq2,
    stringUtil: HtmlTextFormatter,
    private val onFaqLinkClick: (String) -> Unit
) : BaseViewModel<WarrantyFaq2>(warrantyFaqDataModel) {

    val questionText: CharSequence = stringUtil.toSpanned(dataModel.question)
    val answerText: CharSequence = stringUtil.toSpanned(dataModel.answer)

    val onClick: View.OnClickListener = View.OnClickListener { handleFaqLinkClick(it) }

    /**
     * The clicked view is not used. When the destination is null, the click does nothing.
     */
    private fun handleFaqLinkClick(view: View) {
        dataModel.interpolatedLinkDestination?.let(onFaqLinkClick)
    }
}
