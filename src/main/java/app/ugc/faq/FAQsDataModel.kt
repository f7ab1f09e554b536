/*
 * Immutable record of one question and its answer, with ids, nicknames, store, answer date and
 * helpful-vote count.
 */
package app.ugc.faq

import app.databinding26.model.BaseDataModel

data class FAQsDataModel(
    val question: String,
    val questionId: Int,
    val answer: String,
    val answerId: Int,
    val answerDate: String,
    val submitterNickname: String,
    val responderNickname: String,
    val store: String,
    val helpfulVotesCount: Int
) : BaseDataModel()
