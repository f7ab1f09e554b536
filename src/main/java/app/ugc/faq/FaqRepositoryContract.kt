/*
 * Data-source contract: fetch FAQ pages, submit helpful or unhelpful votes, and clear state.
 */
package app.ugc.faq

import app.mvp.ViperViewBinder

interface FaqRepositoryContract : ViperViewBinder<FaqInteractor> {

    fun fetchFaqs()

    fun submitHelpfulAnswer(questionId: Int)

    fun submitUnhelpfulAnswer(questionId: Int)

    fun clear()
}
