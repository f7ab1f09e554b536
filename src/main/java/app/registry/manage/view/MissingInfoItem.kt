/*
 * Backs the missing-information banner. It offers a visibility value taken from a constructor flag
 * and an add-info button that forwards to the shared banner callback. It also supplies a styled
 * label saying guests cannot view the registry. It has no data of its own, so it wraps an empty
 * anonymous BaseDataModel.
 */
package app.registry.manage.view

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.components.R as ComponentsR
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.design.token.SpacingStyle.CompactSpacing
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.resources.R
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Nothing in this class reassigns showMissingInfoBanner, so visibility stays fixed at the
 * constructor value.
 */
class MissingInfoItem(
    private var showMissingInfoBanner: Boolean,
    private val interaction: BannerItem.BannerInteractions,
    private val resources: Resources
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {


    // Returns GONE rather than INVISIBLE when hidden, so the banner takes no layout space.
    fun getMissingInfoVisibility(): Int {
        return if (showMissingInfoBanner)
            View.VISIBLE
        else
            View.GONE
    }


    // Builds a new banner-style button each call; its click goes through onAddInfoClicked, so the
    // button and a directly bound click reach the same callback.
    fun buildAddInfoButton(): ButtonComponent.ButtonViewModel {
        val button = ButtonComponent.ButtonViewModel.BannerButtonViewModel()
        button.setText(resources.getString(R.string.registry_manage_add_missing_info))
        button.setButtonClickListener {
            this.onAddInfoClicked()
        }
        return button
    }

    fun onAddInfoClicked() {
        // The same callback BannerItem uses for the NOT_PUBLIC and FILL_INFO states, so the
        // add-info action behaves like those banners.
        interaction.onSecondAction()
    }

    // Builds white-label, size-1000, regular text on the reversed action background, with token
    // spacing for the side and top padding, then sets the guests-cannot-view string.
    fun buildGuestsCannotViewText(): TextComponent.TextViewModel {
        TextComponentFactory.deprecated
        // the fifth style parameter keeps its default value
        val spacedTextStyle = SpacedTextStyle(
            FontAttributes(
                FontColor.WhiteLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            ),
            0,
            0,
            ComponentsR.drawable.components_foundational_reversed_action_background,
            paddingLeft = Spacing2.Spacing1500.value,
            paddingRight = Spacing2.Spacing1500.value,
            paddingTop = Spacing2.Spacing500.value,
            paddingBottom = ComponentsR.dimen.components_foundational_margin_6
        )

        val stringViewModel = TextComponentFactory.createTextComponent(spacedTextStyle)

        // The factory call receives only the style, so the text is assigned afterwards from
        // resources.
        stringViewModel.text =
            resources.getString(R.string.registry_manage_guests_cannot_view_registry)


        return stringViewModel
    }
}
