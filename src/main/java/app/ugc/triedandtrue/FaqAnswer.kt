/*
 * Backs one expandable FAQ answer. A tap flips an observable flag, toggles the item's answer
 * visibility, notifies bindings and reports back through the callback.
 */
package app.ugc.triedandtrue

import androidx.databinding.ObservableField
import app.databinding26.base.BaseViewModel
import app.core.main.BR

class FaqAnswer(
    dataModel: FaqItemViewModel,
    private val expandAnswerClick: (FaqAnswer) -> Unit,
    private val tracker: TriedAndTrueTracker
) : BaseViewModel<FaqItemViewModel>(dataModel) {

    val isDrawableExpanded = ObservableField<Boolean>()
    val isDrawableExpandedData: ObservableField<Boolean>
        get() = isDrawableExpanded

    init {
        isDrawableExpanded.set(false)
    }

    fun toggleAnswerExpanded() {
        // Init sets the flag to false, so the first read is non-null.
        val wasExpanded = isDrawableExpanded.get()!!
        isDrawableExpanded.set(wasExpanded.not())
        dataModel.toggleAnswerVisibility()
        notifyPropertyChanged(BR.answerVisibility)
        expandAnswerClick.invoke(this)
        // Only expanding taps are tracked: false becomes true and sends the item's tracking name,
        // while closing sends nothing.
        if (!wasExpanded) {
            tracker.trackTapEvent(dataModel.trackingName)
        }
    }
}
