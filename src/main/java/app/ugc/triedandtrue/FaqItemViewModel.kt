/*
 * Holds one FAQ entry; its answer starts GONE, and toggling makes it GONE only if VISIBLE,
 * otherwise VISIBLE.
 */
package app.ugc.triedandtrue

import android.view.View
import app.databinding26.model.BaseDataModel

class FaqItemViewModel(val question: String, val answer: String, val trackingName: String) : BaseDataModel() {
    var answerVisibility: Int = View.GONE

    fun toggleAnswerVisibility() {
        answerVisibility = if (answerVisibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
