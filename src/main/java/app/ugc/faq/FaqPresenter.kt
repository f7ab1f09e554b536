package app.ugc.faq

import app.mvp.ViperPresenter

interface FaqPresenter : ViperPresenter<FaqView, FaqRouter> {

    fun onClose()

    /**
     * Called when View reached the bottom of list.
     * Load more FAQs if available based on pagination.
     */
    fun onLoadMore()

    /**
     * Appends one fetched page to the FAQs already shown.
     */
    fun showFaqs(faqsListDataModel: FAQsListDataModel)
}
