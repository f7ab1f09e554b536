/*
 * Defines a card view that inflates a fixed layout resource, plus a nested view model that data
 * binding reads. The view model keeps three text sub-models and five image sub-models inside one
 * lazily built ViewModelState. Setters for the list name, size and visibility title push strings
 * into the text sub-models. The image-source setters pass each value through updateImage and then
 * raise a change for the matching image sub-model. showPopupMenu builds a PopupMenu on demand from
 * menuRes, the listeners and the title strings, and equality and hashing are both taken from
 * ViewModelState.
 */
package com.eldaza.lists.uicomponents

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Bindable
import app.ui.components.extensions.isAlwaysEnabled
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.favorites.DataJalvoRia
import app.favorites.ListCardIds
import app.favorites.ListsLayouts
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.ViewActionProvider
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class ListCardComponent(context: Context, attrs: AttributeSet?) : CardComponent(context, attrs, 0) {
    /**
     * Returns the layout resource this card inflates, read through a getter each time.
     */
    override val layoutId: Int get() = ListsLayouts.lists_uicomponents_listcard

     /**
      * Open view model: subclasses may override any open property, and the card's root click is
      * routed through onViewAction.
      */
     open class ListCardViewModel: ComponentViewModel(), ViewActionProvider{

        init {
            // Runs before the property initializers below, so every card view model starts with
            // the large corner radius.
            commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
        }

         override val isEnabled: Boolean get() = isAlwaysEnabled()

         /**
          * Although lazy, this is built during construction, because the sub-model fields below
          * read it as they initialize.
          */
         val viewModelState: ViewModelState by lazy { ViewModelState() }

         /**
          * Each default argument calls a factory, so every new state gets fresh sub-models. As a
          * data class, its equality compares all nine fields.
          */
         data class ViewModelState(
             val listNameViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
                 style = SpacedTextStyle(
                     fontAttributes = FontAttributes(
                         fontColor = TextColor.FontColor.DefaultLabelFontColor,
                         fontSize = TextStyle.Size1000,
                         fontStyle = FontStyle.Bold
                     )
                 )
             ),
             val listSizeViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
                 style = SpacedTextStyle(
                     fontAttributes = FontAttributes(
                         fontColor = TextColor.FontColor.DefaultLabelFontColor,
                         fontSize = TextStyle.Size1000,
                         fontStyle = FontStyle.Regular
                     )
                 )
             ),
             val listIsPublicPrivateViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
                 style = SpacedTextStyle(
                     fontAttributes = FontAttributes(
                         fontColor = TextColor.FontColor.DefaultLabelFontColor,
                         fontSize = TextStyle.Size1000,
                         fontStyle = FontStyle.Regular
                     )
                 )
             ),
             val bigImageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage(),
             val firstImageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage(),
             val secondImageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage(),
             val thirdImageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage(),
             val fourthImageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage(),
             val radius: BorderRadius = BorderRadius.LargeBorderRadius,
         )

        @Bindable
        open val listNameViewModel = viewModelState.listNameViewModel
        @get:Bindable
        open var listName = ""
            set(value) {
                field = value
                // No property change is raised here; only the sub-model's text is updated.
                listNameViewModel.text = value
            }

        @Bindable
        open val listSizeViewModel = viewModelState.listSizeViewModel
        @get:Bindable
        open var listSize = ""
            set(value) {
                field = value
                listSizeViewModel.text = value
            }

        @Bindable
        open val listIsPublicPrivateViewModel = viewModelState.listIsPublicPrivateViewModel

        @get:Bindable
        open var listIsPublicPrivateTitle = ""
            set(value) {
                field = value
                listIsPublicPrivateViewModel.text = value
            }

        @get:Bindable
        open var listVisibilityIcon = 0

        @Bindable
        open val badgeViewModel: TextComponent.TextViewModel? = null

        open var registryBannerText = ""
            set(value) {
                field = value
                // Unlike the text setters, this one raises a binding change directly, because no
                // sub-model carries the banner text.
                notifyPropertyChanged(DataJalvoRia.registryBannerText)
            }

        /**
         * A null value skips inflation, so the popup would show with no items.
         */
        open var menuRes: Int? = null

        open var optionsClickTracking: () -> Unit = {}
        open fun showPopupMenu(view: View) {
            // Tracking fires on every call, before the menu is built, even when menuRes is null.
            optionsClickTracking.invoke()

            val context = view.context
            val popup = PopupMenu(context, view)
            val inflater = popup.menuInflater
            menuRes?.let {
                inflater.inflate(it, popup.menu)
            }
            // A listener left null leaves the PopupMenu's own default behavior in place.
            popupMenuClickListener?.let { popup.setOnMenuItemClickListener(it) }
            popupMenuDismissListener?.let { popup.setOnDismissListener(it) }

            val menu = popup.menu
            // findItem returns null for ids that the inflated menu lacks, and the safe calls below
            // then skip those items.
            val shareItem = menu.findItem(ListCardIds.action_share)
            val editItem = menu.findItem(ListCardIds.action_rename)
            val deleteItem = menu.findItem(ListCardIds.action_delete)
            // Titles come from the properties and replace any titles defined in the menu resource,
            // even when the property is still an empty string.
            shareItem?.title = menuItemShareTitle
            deleteItem?.title = menuItemDeleteTitle
            editItem?.title = menuItemRenameTitle

            popup.show()
        }

        @Bindable
        open val bigImageViewModel = viewModelState.bigImageViewModel
        @get:Bindable
        open var bigImageSrc = ""
            set(value) {
                // The setter does not assign the backing field. It updates the sub-model and
                // signals the sub-model's binding id instead of this property's id.
                updateImage(imageViewModel = bigImageViewModel, imageSrc = value)
                notifyPropertyChanged(DataJalvoRia.bigImageViewModel)
            }

        @Bindable
        open val firstImageViewModel = viewModelState.firstImageViewModel
        @get:Bindable
        open var firstImageSrc = ""
            set(value) {
                updateImage(imageViewModel = firstImageViewModel, imageSrc = value)
                notifyPropertyChanged(DataJalvoRia.firstImageViewModel)
            }

        @Bindable
        open val secondImageViewModel = viewModelState.secondImageViewModel
        @get:Bindable
        open var secondImageSrc = ""
            set(value) {
                updateImage(imageViewModel = secondImageViewModel, imageSrc = value)
                notifyPropertyChanged(DataJalvoRia.secondImageViewModel)
            }

        @Bindable
        open val thirdImageViewModel = viewModelState.thirdImageViewModel

        @get:Bindable
        open var thirdImageSrc = ""
            set(value) {
                updateImage(imageViewModel = thirdImageViewModel, imageSrc = value)
                notifyPropertyChanged(DataJalvoRia.thirdImageViewModel)
            }

        @Bindable
        open var menuVisibility = View.GONE

        @Bindable
        open var registryBadgeVisibility = View.GONE

        @get:Bindable
        open var registryImageIreId = ""

        @Bindable
        open val fourthImageViewModel = viewModelState.fourthImageViewModel

        @get:Bindable
        open var fourthImageSrc = ""
            set(value) {
                updateImage(imageViewModel = fourthImageViewModel, imageSrc = value)
                notifyPropertyChanged(DataJalvoRia.fourthImageViewModel)
            }

        /**
         * Consumed only by showPopupMenu when it retitles the delete item.
         */
        open var menuItemDeleteTitle = ""

        open var menuItemRenameTitle = ""
        open var menuItemShareTitle = ""

        open var popupMenuClickListener: PopupMenu.OnMenuItemClickListener? = null
        open var popupMenuDismissListener: PopupMenu.OnDismissListener? = null
        open var onClick: (View) -> Unit = {}
        /**
         * Reads onClick at each access, so reassigning onClick after binding still takes effect.
         */
        override val onViewAction: (View) -> Unit get() = onClick

        // An empty source clears the current bitmap and switches to the alternate surface color.
        fun updateImage(imageViewModel: ImageComponent.ImageViewModel, imageSrc: String) {
            // The id is stored before the branch, so an empty source also clears any earlier id.
            imageViewModel.imageIreId = imageSrc
            // For example, "" stores an empty id, erases any existing bitmap to transparent and
            // sets AlternateSurfaceColor. A non-empty value such as "a.png" keeps the bitmap and
            // sets SurfaceColor.
            if (imageSrc.isEmpty()) {
                imageViewModel.bitmap?.eraseColor(Color.TRANSPARENT)
                imageViewModel.commonAttrs.backgroundColor = TextColor.AlternateSurfaceColor
            } else imageViewModel.commonAttrs.backgroundColor = TextColor.SurfaceColor
        }


        override fun equals(other: Any?): Boolean {
            // Comparing with anything that is not a ListCardViewModel compares the state with
            // null. Because viewModelState is never null, that gives false.
            return viewModelState == (other as? ListCardViewModel)?.viewModelState
        }

        override fun hashCode(): Int {
            // Hashes the same state that equals compares, so equal view models always produce
            // equal hash codes.
            return viewModelState.hashCode()
        }
    }
}
