/*
 * Inflates the registry hub layout into this ConstraintLayout and binds its pager, tabs and
 * profile header widgets. setupProfileHeader then fills each header widget with a view model built
 * from a ZalreLiaProfileHeaderComponentFactory. Every view is looked up once in init, so the
 * lateinit fields are set before any method can run.
 */
package app.registry

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory
import app.ui.pager.ChildFragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import zalrelia.profile.ZalreLiaProfileHeaderComponentFactory

class ZalreLiaView(context: Context) : ConstraintLayout(context) {

    /**
     * Public and set in init from the inflated layout, so callers can attach pages and tabs.
     */
    lateinit var viewPager: ViewPager2
    lateinit var tabLayout: TabLayout

    var adapter: ChildFragmentStateAdapter? = null

    private lateinit var couplePhoto: ImageComponent
    private lateinit var shareButton: CircleImageButtonComponent
    private lateinit var settingsButton: CircleImageButtonComponent
    private lateinit var editProfileButton: CircleImageButtonComponent
    private lateinit var registryNameText: TextComponent
    private lateinit var itemCountText: TextComponent
    private lateinit var publicPrivateActionText: ActionTextComponent

    init {
        // Inflation attaches the layout to this view, so the findViewById calls inside apply
        // search the inflated children.
        inflate(context, RegistryLayouts.registry_hub_content_view, this).apply {
            viewPager = findViewById(ViewIds2.view_pager)
            tabLayout = findViewById(ViewIds2.tab_layout_view)
            couplePhoto = findViewById(ViewIds2.couple_photo)
            shareButton = findViewById(ViewIds2.share_button)
            settingsButton = findViewById(ViewIds2.settings_button)
            editProfileButton = findViewById(ViewIds2.edit_profile_button)
            registryNameText = findViewById(ViewIds2.registry_name_text)
            itemCountText = findViewById(ViewIds2.itemcount_text)
            publicPrivateActionText = findViewById(ViewIds2.registry_public_private_actiontext)
        }
    }

    /**
     * Each call replaces the widgets' view models, so calling again with a new factory refreshes
     * the whole header.
     */
    fun setupProfileHeader(viewModel: ZalreLiaProfileHeaderComponentFactory) {
        shareButton.componentViewModel = viewModel.createShareComponent()
        settingsButton.componentViewModel = viewModel.createSettingsComponent()
        // The couple photo uses a flagged image whose image id is the model's couplePhotoId as
        // text.
        couplePhoto.componentViewModel = ImageComponentFactory.createFlaggedImage()
            .apply { imageIreId = viewModel.dataModel.couplePhotoId.toString() }
        editProfileButton.componentViewModel = viewModel.createEditComponent()
        // The name text is built here rather than by the factory: bold, size 2000 text in the
        // default label colour, showing the model's name.
        registryNameText.componentViewModel = TextComponentFactory
            .createDeprecated(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size2000,
                        FontStyle.Bold
                    )
                )
            ).apply { text = viewModel.dataModel.name }
        // The item count and privacy action come straight from the factory.
        itemCountText.componentViewModel = viewModel.createItemsHeaderComponent()
        publicPrivateActionText.componentViewModel = viewModel.createPrivacyActionComponent()
    }
}
