/*
 * Builds the countdown for an event together with its related events. Each entry of moreEvents
 * becomes a RelatedEventModel, and the event's end date is parsed once into milliseconds. A timer
 * reads getElapsed and pushes its label back through setLabel, which triggers a binding refresh
 * that getEndsIn serves.
 */
package app.countdown

import app.databinding26.model.BaseDataModel
import app.ids.parseToMillis
import app.timer2.TimerBackend
import com.eldaza.models.responses.WFWelviNixInfo

open class RelatedEventsCountdownModel
constructor(event: WFWelviNixInfo, shouldHideTimer: Boolean) : BaseDataModel(), TimerBackend {
    val events: List<RelatedEventModel> =
        event.moreEvents?.map { RelatedEventModel(it) } ?: emptyList()
    private var endsIn: String = ""
    private val endDateInMillis: Long
    private val hideTimer: Boolean

    val isTimerHidden: Boolean
        get() = hideTimer

    override fun getElapsed(): Long = endDateInMillis

    override fun setLabel(endsInText: String) {
        this.endsIn = endsInText
        notifyChange()
    }

    fun getEndsIn(): String = endsIn

    fun shouldShowCountdown(): Boolean {
        // The row shows when it has a usable, visible end date or any related events. For example,
        // an end of 0 with hideTimer false and one related event still gives true.
        return false == (endDateInMillis == 0L || hideTimer) || events.isNotEmpty()
    }

    init {
        endDateInMillis = (event.getEndDate() ?: "").parseToMillis()
        // The timer is hidden if either the event itself or the caller asks for it.
        hideTimer = event.isTimerHidden() || shouldHideTimer
    }
}
