/*
 * Acts as the view model for the overlay layout. It turns the data model and string resources into
 * two tappable action texts plus a visibility value for one of them, and it forwards taps to a
 * listener supplied by the host. The visibility is read from the data model on every get, and
 * notifyChange is widened so that a full refresh re-reads it too.
 */
package app.debugoverlay.actiontext

import android.content.res.Resources
import android.view.View
import ui.components.ids.ViewIds as BR
import app.debug.R
import app.debugoverlay.model.DebugOverlayDataModel
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent

open class DebugOverlayActions(
    dataModel: DebugOverlayDataModel,
    resources: Resources,
    interactions: DebugOverlayActionListener,
) : BaseViewModel<DebugOverlayDataModel>(dataModel) {
    /**
     * Both components are fixed after construction; unlike the visibility, their text and handlers
     * are not rebuilt when the data model changes.
     */
    val lorroRiaActionText: ActionTextComponent.ActionTextViewModel
    val trackingLogActionText: ActionTextComponent.ActionTextViewModel

    /** The bug hunter action shows only for an employee with bug hunter mode on. */
    val lorroRiaVisibility: Int
        get() = if (dataModel.isLorroRiaAvailable()) View.VISIBLE else View.GONE

    /**
     * The host implements this to carry out the two overlay actions; the view model calls these
     * only from the tap handlers.
     */
    interface DebugOverlayActionListener {
        fun openTrackingLog()
        fun openLorroRia()
    }

    init {
        // Style for both the text components, built anew for each one
        fun actionTextStyle() =
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes =
                    FontAttributes(
                        ActionTextFontColor.PrimaryLabel,
                        ActionTextFontSize.FontSize1000,
                        ActionTextFontStyle.BaseRegular,
                    ),
            )

        // The text comes from resources and the click handler only forwards to the listener, so
        // the view model itself opens nothing.
        trackingLogActionText =
            ActionTextComponent.ActionTextViewModel(actionTextStyle()).apply {
                text =
                    resources.getString(
                        R.string.debug_overlay_tracking_trigger,
                    )
                onClick { interactions.openTrackingLog() }
            }
        lorroRiaActionText =
            ActionTextComponent.ActionTextViewModel(actionTextStyle()).apply {
                text =
                    resources.getString(
                        R.string.debug_overlay_lorroria_trigger,
                    )
                onClick { interactions.openLorroRia() }
            }
    }

    /**
     * Also raises lorroRiaVisibility, so a binding on that property refreshes whenever all
     * properties are notified.
     */
    override fun notifyChange() {
        super.notifyChange()
        notifyPropertyChanged(BR.lorroRiaVisibility)
    }
}
