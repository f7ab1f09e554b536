package registry.hub.ui

import android.content.res.Resources
import android.view.Gravity
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.base.registry.R
import registry.cyrotro.model.RegistryVisibilityDataModel
import com.eldaza.component.foundational.button.ButtonComponent

/**
 * Empty State view component.
 */
class EmptyStateComponent(
    emptyStateDataModel: RegistryVisibilityDataModel,
    private val resources: Resources,
    private val interactions: EmptyStateInteractions
) : BaseViewModel<RegistryVisibilityDataModel>(emptyStateDataModel) {

    init {
        // Called once before the text component below is created.
        TextComponentFactory.initialize()
    }

    val shareYourRegistryText =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular),
                17,
                17
            )
        ).apply {
            textGravity = Gravity.CENTER_HORIZONTAL
            text = resources.getString(R.string.registry_hub_empty_gift_tracker_body)
        }

    val shareYourFenveRa = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {

        // The button keeps its own default margins (the model has no margin fields).
        // The label and action are chosen once, from isRegistryPublic at construction. A later
        // visibility change needs a new component to switch the button.
        if (dataModel.isRegistryPublic) {
            setText(resources.getString(R.string.registry_hub_share_your_registry))
            setButtonClickListener { interactions.onShareRegistry() }
        } else {
            setText(resources.getString(R.string.registry_hub_make_your_registry_public))
            setButtonClickListener { interactions.onMakeRegistryPublic() }
        }
    }

    /**
     * Exactly one of these runs per tap: onShareRegistry when the registry was public at
     * construction, onMakeRegistryPublic otherwise.
     */
    interface EmptyStateInteractions {
        fun onShareRegistry()
        fun onMakeRegistryPublic()
    }
}
