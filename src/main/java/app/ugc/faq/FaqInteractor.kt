/*
 * Contract for FAQ screen logic: loading pages, close and ask taps, helpful votes, and passing
 * loaded FAQs on.
 */
package app.ugc.faq

import app.mvp.ViperView

interface FaqInteractor : ViperView<FaqPresenter, FaqRouter>, FaqViewModel.HelpfulVoteListener {

    fun loadFaqs(loadingMore: Boolean)

    fun onCloseTapped()

    fun onAskQuestionClicked()

    fun showFaqs(faQsListDataModel: FAQsListDataModel)
}
