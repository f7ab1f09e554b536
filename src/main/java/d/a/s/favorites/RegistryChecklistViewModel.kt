/*
 * Builds the parts of a registry checklist prompt: an image picked by device type, a centered
 * title and muted subtext from string resources, and a primary button. The button's title depends
 * on whether the screen was reached from registry browsing, and the button runs the supplied
 * action when its animation ends. buttonVisibility reads the product list model each time it is
 * accessed, so it follows the current product state rather than a snapshot taken at construction.
 */
package d.a.s.favorites

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.loading.ButtonV2Factory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextStyle.Size1000
import device.identity.DeviceIdentity
import app.registry.product.RegistryProductListModel
import app.registrycommon.R
import com.eldaza.component.foundational.image.ImageComponent

class RegistryChecklistViewModel(
    dataModel: RegistryProductListModel,
    resources: Resources,
    private val fromRegistryBrowse: Boolean,
    val action: () -> Unit,
    private val deviceInfoUtil: DeviceIdentity
) : BaseViewModel<RegistryProductListModel>(dataModel) {
    val imageViewModel: ImageComponent.ImageViewModel

    /**
     * This block runs before the property initializers declared below it, so the image model
     * exists before the text and button models are built. The tablet flag is read only once, here.
     */
    init {
        imageViewModel = ImageComponentFactory.createImage().apply {
            imageIreId = if (deviceInfoUtil.isTablet) TABLET_IRE_ID else PHONE_IRE_ID
        }
    }

    val checklistViewModel = TextComponentFactory.createTextComponent(
        TitleTextStyle.TitleSectionStyle().apply {
            stateProvider.apply {
                text = resources.getString(R.string.registry_common_registry_checklist)
                layoutGravity = 1
                textGravity = 1
            }
        }
    )

    val subTextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(FontAttributes(MutedLabelFontColor, Size1000, FontStyle.Regular))
    ).apply {
        text = resources.getString(R.string.registry_common_weve_made_it_easy)
        textGravity = 1
        layoutGravity = 1
    }

    val buttonViewModel = ButtonV2Factory.createPrimaryStandardButton {
        onAnimationEnd = { action() }
        // Entry from browsing gets the add-from-checklist title. Any other entry gets the
        // continue-adding title.
        title = resources.getString(when (fromRegistryBrowse) {
            true -> R.string.registry_common_add_gifts_from_checklist
            false -> R.string.registry_common_continue_adding_gifts
        })
    }

    /**
     * Visible whenever the screen came from browsing, or else only when the list already has
     * products. For example, a non-browse entry with an empty list yields GONE.
     */
    val buttonVisibility: Int
        get() = when {
            fromRegistryBrowse || dataModel.hasProducts() -> View.VISIBLE
            else -> View.GONE
        }

    companion object {
        private const val PHONE_IRE_ID = "50587353"
        private const val TABLET_IRE_ID = "50587381"
    }
}
