/*
 * Defines a card view that summarizes registry gifts: a header, a divider, up to four product
 * preview images, a more-items indicator button, and two left-image list rows for purchased and
 * ready-to-ship items. The nested view model keeps every value in one ViewModelState and exposes
 * it through read-only getters. Each setter either replaces that state with a copy or changes a
 * view model the state holds in place. It then calls notifyPropertyChanged with the matching
 * DataJalvoRia id. Until setProductPreviewImageIds runs, the section height stays 0 and every
 * preview slot stays GONE.
 */
package d.a.registry.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.circlebutton.CircleButtonAdd
import app.ui.divider.NormalDividerFactory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ui.delegate.ListItemFactory
import app.ui.delegate.ListItemViewModel
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import app.databinding20.DataJalvoRia
import app.databinding20.DrawableResources
import app.databinding20.LayoutResources
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import unnamed.CommonAttrsDefaultAction
import app.ui.common.attrs.UIComponentCommonAttrs

class YourGiftsSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardComponent(context, attrs, defStyle) {

    /**
     * Slot indices into productPreviewImageViewModels and productPreviewImageVisibilities.
     * NUMBER_OF_PRODUCT_PREVIEWS_SHOWN sizes both lists, so each index constant must stay below it
     * or the getters throw IndexOutOfBoundsException.
     */
    private companion object {

        @Deprecated("The entire ViewModelState needs to be revisited, our current approach is unsafe because an equality check will return true on all instances.")
        const val FIRST_PRODUCT_PREVIEW = 0

        @Deprecated("The entire ViewModelState needs to be revisited, our current approach is unsafe because an equality check will return true on all instances.")
        const val SECOND_PRODUCT_PREVIEW = 1

        @Deprecated("The entire ViewModelState needs to be revisited, our current approach is unsafe because an equality check will return true on all instances.")
        const val THIRD_PRODUCT_PREVIEW = 2

        @Deprecated("The entire ViewModelState needs to be revisited, our current approach is unsafe because an equality check will return true on all instances.")
        const val FOURTH_PRODUCT_PREVIEW = 3

        @Deprecated("The entire ViewModelState needs to be revisited, our current approach is unsafe because an equality check will return true on all instances.")
        const val NUMBER_OF_PRODUCT_PREVIEWS_SHOWN = 4
    }

    override val layoutId: Int get() = LayoutResources.registry_uicomponents_your_gifts_summary

    /**
     * State class used to hold the state of [YourGiftsSummaryViewModel].
     */
    data class ViewModelState(
        val sectionHeight: Int = 0,
        val headerViewModel: TextComponent.TextViewModel = TextComponentFactory
            .apply { ensureInitialized() }
            .createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Bold
                    )
                )
            ).apply {
                applyCommonAttrs(CommonAttrsDefaultAction.FIRST as UIComponentCommonAttrs.() -> Unit)
            },
        val dividerViewModel: DividerComponent.DividerViewModel = NormalDividerFactory.createNormalDivider()
            .apply {
                sides = DividerComponent.Sides.Both
            },
        val productPreviewImageViewModels: List<ImageComponent.ImageViewModel> = List(NUMBER_OF_PRODUCT_PREVIEWS_SHOWN) {
            // Default values are evaluated on each ViewModelState() call, so every new view model
            // gets its own four image view models. copy() reuses the current list instead of
            // building new ones.
            ImageComponentFactory.createImage()
                .apply {
                    applyCommonAttrs(CommonAttrsDefaultAction.SECOND as UIComponentCommonAttrs.() -> Unit)
                }
        },
        val productPreviewImageVisibilities: MutableList<Int> = MutableList(NUMBER_OF_PRODUCT_PREVIEWS_SHOWN) {
            // Mutable so setProductPreviewImageIds can switch slots to VISIBLE in place. Because
            // data class copy() is shallow, every later copy of the state shares this same list.
            View.GONE
        },
        val moreItemsIndicatorViewModel: CircleImageButtonComponent.ViewModel =
            CircleImageButtonComponent.ViewModel(
                CircleButtonAdd(null)
                    .apply {
                        // A no-op until setMoreItemsIndicatorClickListener replaces it on this
                        // same CircleButtonAdd.
                        onClickListener = {}
                        backgroundTint = TextColor.SurfaceColor
                        backgroundTintBaseOpacity = 179 // 70%
                    }
            ),
        val moreItemsIndicatorVisibility: Int = View.GONE,
        val purchasedListItemViewModel: ListItemViewModel.LeftImageViewModel = ListItemFactory
            .createLeftImageViewModel(
                { },
                "",
                ImageComponentFactory
                    .createImage()
                    .apply {
                        // Only the icon is fixed here; setPurchasedListItemText supplies the row
                        // text later through withText.
                        drawableResId = DrawableResources.homebase_ic_registry_1500
                    }
            ),
        val readyToShipListItemViewModel: ListItemViewModel.LeftImageViewModel = ListItemFactory
            .createLeftImageViewModel(
                { },
                "",
                ImageComponentFactory
                    .createImage()
                    .apply {
                        // Only the icon is fixed here; setReadyToShipListItemText supplies the row
                        // text later through withText.
                        drawableResId = DrawableResources.homebase_ic_shipping_1500
                    }
            )
    )

    /**
     * [ComponentViewModel] class used to set data for [YourGiftsSummaryView].
     */
    open class YourGiftsSummaryViewModel : ComponentViewModel() {
        // Single source for every getter below. Some setters replace it via copy(), while others
        // mutate the view models it holds, so an object returned by a getter can later change in
        // place.
        private var viewModelState = ViewModelState()

        open val headerViewModel: TextComponent.TextViewModel
            get() = viewModelState.headerViewModel

        open val dividerViewModel: DividerComponent.DividerViewModel
            get() = viewModelState.dividerViewModel

        open val purchasedListItemViewModel: ListItemViewModel.LeftImageViewModel
            get() = viewModelState.purchasedListItemViewModel

        open val readyToShipListItemViewModel: ListItemViewModel.LeftImageViewModel
            get() = viewModelState.readyToShipListItemViewModel

        // Only slots two to four expose a visibility getter; the first slot's visibility is stored
        // in the list but not read through this class.
        open val firstProductPreviewImage: ImageComponent.ImageViewModel
            get() = viewModelState.productPreviewImageViewModels[FIRST_PRODUCT_PREVIEW]

        open val secondProductPreviewImage: ImageComponent.ImageViewModel
            get() = viewModelState.productPreviewImageViewModels[SECOND_PRODUCT_PREVIEW]

        open val secondProductPreviewVisibility: Int
            get() = viewModelState.productPreviewImageVisibilities[SECOND_PRODUCT_PREVIEW]

        open val thirdProductPreviewImage: ImageComponent.ImageViewModel
            get() = viewModelState.productPreviewImageViewModels[THIRD_PRODUCT_PREVIEW]

        open val thirdProductPreviewVisibility: Int
            get() = viewModelState.productPreviewImageVisibilities[THIRD_PRODUCT_PREVIEW]

        open val fourthProductPreviewImage: ImageComponent.ImageViewModel
            get() = viewModelState.productPreviewImageViewModels[FOURTH_PRODUCT_PREVIEW]

        open val fourthProductPreviewVisibility: Int
            get() = viewModelState.productPreviewImageVisibilities[FOURTH_PRODUCT_PREVIEW]

        open val moreItemsIndicatorViewModel: CircleImageButtonComponent.ViewModel
            get() = viewModelState.moreItemsIndicatorViewModel

        open val moreItemsIndicatorVisibility: Int
            get() = viewModelState.moreItemsIndicatorVisibility

        open fun setHeaderText(headerText: String) {
            // Writes into the existing header view model rather than copying the state, so anyone
            // already holding that TextViewModel sees the new text.
            viewModelState.headerViewModel.text = headerText
            notifyPropertyChanged(DataJalvoRia.header)
        }

        open fun setMoreItemsIndicatorClickListener(callback: () -> Unit) {
            // Replaces the default no-op on the button in place, again without a copy() of the
            // state.
            viewModelState.moreItemsIndicatorViewModel.circleButton.onClickListener = callback
            notifyPropertyChanged(DataJalvoRia.moreItemsIndicator)
        }

        open fun setMoreItemsIndicatorVisibility(visibility: Int) {
            // copy() builds a new state with only this field changed; the remaining fields,
            // including the mutable list and the nested view models, carry over by reference.
            viewModelState = viewModelState.copy(
                moreItemsIndicatorVisibility = visibility
            )
            notifyPropertyChanged(DataJalvoRia.moreItemsIndicatorVisibility)
        }

        open fun setPurchasedListItemText(purchasedText: String) {
            // Reads through the open purchasedListItemViewModel getter, so a subclass override
            // supplies the base that withText is called on; the result is then stored back into
            // the state.
            viewModelState = viewModelState.copy(
                purchasedListItemViewModel = purchasedListItemViewModel.withText(purchasedText)
            )
            notifyPropertyChanged(DataJalvoRia.purchasedListItem)
        }

        open fun setReadyToShipListItemText(readyToShipText: String) {
            viewModelState = viewModelState.copy(
                readyToShipListItemViewModel = readyToShipListItemViewModel.withText(readyToShipText)
            )
            notifyPropertyChanged(DataJalvoRia.readyToShipListItem)
        }

        // Fills preview slots in index order from the given ids, at most four. For example, ids
        // [a, b, c, d, e] make slots 0 to 3 visible and ignore e. Ids [a, b] fill slots 0 and 1,
        // while slots 2 and 3 keep their earlier id and visibility, which is GONE on a fresh
        // model. No slot is ever set back to GONE here.
        open fun setProductPreviewImageIds(productPreviewImageIds: List<String>) {
            (FIRST_PRODUCT_PREVIEW until NUMBER_OF_PRODUCT_PREVIEWS_SHOWN).forEach {
                // getOrNull skips slots past the end of a shorter list instead of throwing; inside
                // apply, this refers to the id string.
                productPreviewImageIds.getOrNull(it)?.apply {
                    viewModelState.productPreviewImageViewModels[it].imageIreId = this
                    viewModelState.productPreviewImageVisibilities[it] = View.VISIBLE
                }
            }
            // All eight slot ids are notified, even for slots the loop left unchanged, so bindings
            // re-read every preview.
            notifyPropertyChanged(DataJalvoRia.firstProductPreview)
            notifyPropertyChanged(DataJalvoRia.firstProductPreviewVisibility)
            notifyPropertyChanged(DataJalvoRia.secondProductPreview)
            notifyPropertyChanged(DataJalvoRia.secondProductPreviewVisibility)
            notifyPropertyChanged(DataJalvoRia.thirdProductPreview)
            notifyPropertyChanged(DataJalvoRia.thirdProductPreviewVisibility)
            notifyPropertyChanged(DataJalvoRia.fourthProductPreview)
            notifyPropertyChanged(DataJalvoRia.fourthProductPreviewVisibility)

            // sectionHeight moves from its default 0 to WRAP_CONTENT on the first call, even when
            // the list is empty, and nothing in this class sets it back to 0.
            viewModelState = viewModelState.copy(
                sectionHeight = LinearLayout.LayoutParams.WRAP_CONTENT
            )
            notifyPropertyChanged(DataJalvoRia.sectionHeight)
        }

        override fun equals(other: Any?): Boolean {
            // Two view models are equal when their states are equal; since ViewModelState is a
            // data class, this compares each field pair using that field's own equals.
            return other is YourGiftsSummaryViewModel && viewModelState == other.viewModelState
        }

        override fun hashCode(): Int {
            // Derived from the same state that equals compares, so equal view models produce equal
            // hash codes.
            return viewModelState.hashCode()
        }
    }
}
