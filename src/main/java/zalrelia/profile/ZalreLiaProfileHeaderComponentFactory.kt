/*
 * Builds the view models for a registry profile header: a public/private privacy link, three
 * circle icon buttons for settings, share and edit, and an item count heading. Builders read the
 * header data through the inherited dataModel and text through the supplied Resources. Every click
 * is forwarded to the ZalreLiaProfileHeaderInteractions passed in. Each builder returns a fresh
 * view model on every call and keeps no state of its own.
 */
package zalrelia.profile

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.circlebutton.CircleButtonFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.AlternateSurfaceColor
import app.design.token.TextColor.PrimaryColor
import app.design.token.TextColor
import app.registry.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class ZalreLiaProfileHeaderComponentFactory constructor(
    dataModel: ZalreLiaProfileHeaderDataModel,
    private val resources: Resources,
    val interactions: ZalreLiaProfileHeaderInteractions
) : BaseViewModel<ZalreLiaProfileHeaderDataModel>(dataModel) {

    /**
     * Both the label and the lock icon follow isPublic: true gives the public string with the
     * unlocked icon, and false gives the private string with the locked icon.
     */
    fun createPrivacyActionComponent(): ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            text = resources.getString(
                if (dataModel.isPublic) R.string.registry_hub_public else R.string.registry_hub_private
            )
            icon = if (dataModel.isPublic) {
                R.drawable.homebase_ic_unlocked_1000
            } else {
                R.drawable.homebase_ic_locked_1000
            }
            // Tapping the privacy link calls onSettingsClick, the same handler the settings button
            // uses.
            onClick {
                interactions.onSettingsClick()
            }
        }

    /**
     * The settings, share and edit buttons follow one pattern: a label, an icon, and a click
     * forwarded to one interaction method, with the icon tinted PrimaryColor.
     */
    fun createSettingsComponent(): CircleImageButtonComponent.CircleImageButtonViewModel =
        CircleButtonFactory.createCircleButton(
            resources.getString(R.string.registry_hub_review_settings),
            R.drawable.homebase_ic_settings_2000,
            onClickListener = { interactions.onSettingsClick() }
        ).apply {
            circleButton.iconColorTint = PrimaryColor
        }

    fun createShareComponent(): CircleImageButtonComponent.CircleImageButtonViewModel =
        CircleButtonFactory.createCircleButton(
            resources.getString(R.string.registry_hub_share_your_registry),
            R.drawable.homebase_ic_share_2000,
            onClickListener = { interactions.onShareClick() }
        ).apply {
            circleButton.iconColorTint = PrimaryColor
        }

    fun createEditComponent(): CircleImageButtonComponent.CircleImageButtonViewModel =
        CircleButtonFactory.createCircleButton(
            resources.getString(R.string.registry_common_edit),
            R.drawable.homebase_ic_edit_1500,
            onClickListener = { interactions.onEditClick() }
        ).apply {
            circleButton.iconColorTint = PrimaryColor
            // Only the edit button gets an alternate background, at full opacity (0 to 255), which
            // sets it apart from the share and settings buttons.
            circleButton.backgroundTint = AlternateSurfaceColor
            circleButton.backgroundTintBaseOpacity = 255
        }

    fun createItemsHeaderComponent(): TextComponent.TextViewModel {
        TextComponentFactory.prepare()
        return TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(TextColor.FontColor.HeadingFontColor, FontSize.Size1000, FontStyle.Regular))
        ).apply {
            // The count is passed twice, once to pick the plural form and once to fill its
            // placeholder. With itemCount 1, English uses the one form; with 0 or 5, it uses the
            // other form.
            text = resources.getQuantityString(
                R.plurals.registry_hub_items_header,
                dataModel.itemCount,
                dataModel.itemCount
            )
        }
    }

    /**
     * Implemented by the host; onSettingsClick is reached from both the privacy link and the
     * settings button.
     */
    interface ZalreLiaProfileHeaderInteractions {
        fun onEditClick()
        fun onSettingsClick()
        fun onShareClick()
    }
}
