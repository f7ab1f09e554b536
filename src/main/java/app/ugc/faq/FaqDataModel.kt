package app.ugc.faq

import app.databinding26.model.BaseDataModel

/**
 * One answered question of a product's FAQs, as FaqsPresenterImpl maps it from the FAQ connection
 * and FaqViewModel shows it.
 */
class FaqDataModel(
    val questionId: Int,
    val question: String,
    val answer: String,
    val answerId: Int,
    val answerDate: String,
    val submitterNickname: String,
    val store: String,
    val responderNickname: String,
    val helpfulVotesCount: Int,
) : BaseDataModel()
