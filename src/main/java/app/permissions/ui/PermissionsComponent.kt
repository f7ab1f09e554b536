/*
 * Builds three view models once, at construction, from the data model and resources. The title
 * text comes from a string resource, the description from the data model's text, and the primary
 * button forwards its click to the supplied listener. The getters return these same instances, so
 * new text or data requires building a new component.
 */
package app.permissions.ui

import android.content.res.Resources
import android.view.Gravity
import app.binding8.R
import app.component.foundational.text.TextComponentFactory
import app.ar.util.createTextComponentBAfterReset
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.permissions.model.PermissionsDataModel
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

open class PermissionsComponent(
    dataModel: PermissionsDataModel,
    resources: Resources,
    private val interactions: SettingsClickListener
) : BaseViewModel<PermissionsDataModel>(dataModel) {

    /**
     * Built by a helper from TextComponentFactory, unlike the description below, which is given an
     * explicit spaced font style.
     */
    private val permissionsTitle: TextComponent.TextViewModel =
        createTextComponentBAfterReset(TextComponentFactory).apply {
            text =
                resources.getString(R.string.permissions_permission_title)
            // Centered horizontally and aligned to the bottom of its own bounds, while the
            // description is aligned to the top.
            textGravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            textColor = PrimaryLabelFontColor
        }

    private val permissionsDescription: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            // Read once here, so later changes to the data model are not reflected.
            text = dataModel.getPermissionsDescription()
            textGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }

    private val settingsButton: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // Background resources are only applied when non-zero
            val drawableRes = 0
            drawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            drawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            setText(resources.getString(R.string.permissions_settings))
            // The presenter's listener sends this click to the interactor's settings navigation.
            setButtonClickListener { interactions.onSettingsClick() }
            fillParent()
        }

    open fun getSettingsButton(): ButtonComponent.ButtonViewModel.PrimaryButtonViewModel {
        return settingsButton
    }

    open fun getDescriptionView() = permissionsDescription

    open fun getTitleView() = permissionsTitle

    /**
     * Callback for the settings button, supplied by whoever builds the component.
     */
    interface SettingsClickListener {
        fun onSettingsClick()
    }
}
