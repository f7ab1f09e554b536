/*
 * View model bound by the tracking log layout; it exposes the list adapter, a Clear All action
 * text and a divider. The action text takes its label from resources and forwards its click to the
 * TrackingLogInteractions callback, so the actual clearing is left to the caller.
 */
package debug.tracking.logging

import android.content.res.Resources
import android.widget.ExpandableListAdapter
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.textcomponent.style.ActionTextStyle
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.divider.DividerComponent
import debug.R

internal class TrackingLogSection(
    val adapter: ExpandableListAdapter,
    resources: Resources,
    interactions: TrackingLogInteractions
) {

    val clearAll: ActionTextComponent.ActionTextViewModel
    val divider: DividerComponent.DividerViewModel

    init {
        clearAll = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            text = resources.getString(R.string.debug_clear_all)
            // The section holds no store, so clearing and closing happen in whatever the caller
            // implements, here the dialog.
            onClick { interactions.onClearAll() }
        }
        divider = NormalDividerFactory.createNormalDivider()
    }

    interface TrackingLogInteractions {
        fun onClearAll()
    }
}
