/*
 * Declares what a bindable countdown row exposes: its badge text, its source event, a formatted
 * end date, its link and image, and the flags that choose whether the description and timer are
 * shown.
 */
package app.countdown

import app.catalog.models.PromotionEventModel
import app.databinding26.model.BaseDataModel

abstract class CountdownModel : BaseDataModel() {
    abstract fun getBadgeText(): String?
    abstract fun getEvent(): PromotionEventModel?
    abstract val formattedEndDate: String
    abstract fun hasDescription(): Boolean
    abstract fun shouldShowTimer(): Boolean
    /**
     * Subclasses that do not override this get an empty subtitle.
     */
    open val subtitle: String
        get() = ""
    abstract val url: String
    abstract val imageUrl: String
    abstract fun isTimerHidden(): Boolean
    abstract val name: CharSequence?
}
