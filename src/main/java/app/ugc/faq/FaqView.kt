/*
 * Screen surface the presenter drives: it appends FAQ items, shows or hides the ask button, turns
 * bottom-reached listening on or off, and reports whether it is empty.
 */
package app.ugc.faq

import app.mvp.BackNavigable
import com.eldaza.component.foundational.button.ButtonComponent

interface FaqView : BackNavigable {
    fun addFAQs(faqViewModel: FaqViewModel)
    fun setAskAQuestionButtonViewModel(
        buttonViewModel: ButtonComponent.ButtonViewModel,
        isEnglishMarket: Boolean
    )

    fun setBottomReachedListListener()
    fun removeBottomListReachedListener()
    fun isEmpty(): Boolean
}
