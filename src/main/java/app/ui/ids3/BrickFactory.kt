/*
 * Wraps one ComponentViewModel in a Brick2 whose layout resource is chosen by the view model's
 * runtime type, and attaches a span configuration and padding to it. Callers may first chain
 * setPadding and setSpanSize, then call createBrick. createBrick asks getBrickType for the layout
 * and passes it to createBrickOfType. createBrickOfType wraps the view model in a ViewModelBrick,
 * binds that wrapper under BR.viewModel and also stores it as the built brick's value. The
 * factory's only mutable state is the span and padding fields, which are read when each brick is
 * built.
 */
package app.ui.ids3

import androidx.annotation.LayoutRes
import app.productcard.adapters.ComponentViewModel
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.config.BrickConfig
import app.bricks.size.BrickEvent
import app.databinding26.padding.BrickValue
import app.databinding26.padding.DefaultBrickPadding
import app.banner.ErrorBanner
import app.card.image.ImageCard
import app.imagecard.ImageCardComponent2 as ImageCardComponent
import app.card.link.LinkCard
import app.ui.delegate.ListItemViewModel
import app.chip.ChipView
import app.textinput.BaseInputConfig
import com.eldaza.component.common.datepicker.DatePickerComponent
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.common.event.EventComponent
import com.eldaza.component.common.belvivia.BelviViaComponent
import com.eldaza.component.common.listitem.select.ListItemSelectorComponent
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.common.poc.ExtProductCardComponent
import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent
import com.eldaza.component.common.productcard.horizontal.withaddtocart.ProductCardHorizontalAddToCartComponent
import com.eldaza.component.common.productcard.horizontal.withreviewstarinput.ProductCardHorizontalWithInputReviewStarComponent
import com.eldaza.component.common.productcard.large.ProductCardLargeComponent
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent
import com.eldaza.component.common.productcard.medium.ProductCardMediumPurchaseComponent
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent
import com.eldaza.component.common.rp3droomcard.RP3DRoomCardComponent
import com.eldaza.component.common.sectionheader.SectionHeaderComponent
import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent
import com.eldaza.component.common.selectors.SelectableContainerComponent
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.ButtonV2Component
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.carousel.CarouselComponent
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.image.ImageComponentLegacy
import com.eldaza.component.foundational.pill.PillComponent
import com.eldaza.component.foundational.readmore.ReadMoreComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent
import com.eldaza.component.foundational.text.HeadingComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.component.foundational.toggle.ToggleComponent
import com.eldaza.components.base.sample.empty.EmptyComponent
import com.eldaza.jossandmain.R
import app.ui.ids3.ViewIds as BR

/**
 * Brick factory.
 */
internal class BrickFactory(
    private val viewModel: ComponentViewModel,
) {
    /**
     * Defaults to a fresh BrickConfig. setSpanSize replaces it, and createBrickOfType reads it
     * each time it builds a brick, so a change affects only bricks built afterwards.
     */
    private var spanSize: BrickEvent = BrickConfig()
    /**
     * Defaults to DefaultBrickPadding. setPadding replaces it, and like spanSize it is read only
     * at build time, so it must be set before createBrick is called.
     */
    private var padding: BrickValue = DefaultBrickPadding()

    /**
     * Creates brick.
     */
    fun createBrick(): Brick2 = createBrickOfType(getBrickType())

    /**
     * Creates brick of type.
     */
    fun createBrickOfType(
        @LayoutRes
        brickType: Int,
    ): Brick2 = ViewModelBrick(viewModel).let { viewModelBrick ->
        Brick.Builder(brickType).apply {
            // BR is an import alias for ViewIds, so this binds the wrapper under the viewModel id
            // from ViewIds. The layout chosen by brickType reads the component through this
            // binding.
            add(BR.viewModel, viewModelBrick)
            // Passes the current spanSize instance itself, so every brick built by this factory
            // before the next setSpanSize shares that one object.
            config(spanSize)
            // Passes the padding held at call time. A later setPadding does not change bricks that
            // were already built.
            value(padding)
        }.build().apply {
            // Stores the same wrapper instance that was bound at BR.viewModel, so the binding and
            // the brick's value refer to one object.
            this.value = viewModelBrick
        }
    }

    /**
     * The when checks run top to bottom and the first matching `is` test wins. If a view model
     * passes more than one test, its place in this list decides the layout, so moving a branch can
     * change which layout an existing type gets. CarouselViewModel is tested with a star
     * projection because generic type arguments are not available at runtime. Any view model that
     * matches no branch makes this throw IllegalArgumentException, and createBrick then fails too,
     * so a new component type needs its own branch here.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @LayoutRes
    /**
     * Gets brick type.
     */
    internal fun getBrickType(): Int = when (viewModel) {
        is EmptyComponent.BackgroundState -> R.layout.uicomponents_wrapper_empty
        is ChipView.ChipModel -> R.layout.uicomponents_wrapper_chip
        is PillComponent.PillViewModel -> R.layout.uicomponents_wrapper_pill
        is ActionTextComponent.ActionTextViewModel -> R.layout.uicomponents_wrapper_action_text
        is ButtonComponent.ButtonViewModel -> R.layout.uicomponents_wrapper_button
        is LoadingButtonComponent.LoadingButtonViewModel -> R.layout.uicomponents_wrapper_button_loading
        is DatePickerComponent.DatePickerModel -> R.layout.uicomponents_wrapper_date_picker
        is DropdownComponent.DropdownModel -> R.layout.uicomponents_wrapper_input_dropdown
        is EventComponent.EventViewModel -> R.layout.uicomponents_wrapper_event
        is BelviViaComponent.BelviViaViewModel -> R.layout.uicomponents_wrapper_flash_deals
        is ButtonV2Component.StyledButtonViewModel -> R.layout.uicomponents_wrapper_button_v2
        is ImageCardComponent.IconImageCardVariant -> R.layout.uicomponents_wrapper_image_card_sale_summary
        is ImageCardComponent -> R.layout.uicomponents_wrapper_image_card
        is ImageCard -> R.layout.uicomponents_wrapper_image_card_horizontal
        is ImageComponent.ImageViewModel -> R.layout.uicomponents_wrapper_image
        is ImageComponentLegacy.ImageViewModel -> R.layout.uicomponents_wrapper_image_legacy
        is ListItemSelectorComponent.SelectorItemViewModel -> R.layout.uicomponents_wrapper_list_item_selector
        is LinkCard -> R.layout.uicomponents_wrapper_link_card
        is ListItemViewModel.DefaultViewModel -> R.layout.uicomponents_wrapper_list_item_default
        is ListItemViewModel.LeftImageViewModel -> R.layout.uicomponents_wrapper_list_item_left_image
        is ListItemViewModel.RightImageViewModel -> R.layout.uicomponents_wrapper_list_item_right_image
        is ListItemViewModel.ReviewViewModel -> R.layout.uicomponents_wrapper_list_item_review
        is ListItemViewModel.TwoLineViewModel -> R.layout.uicomponents_wrapper_list_item_two_line
        is CarouselComponent.CarouselViewModel<*> -> R.layout.uicomponents_wrapper_carousel_component
        is TextComponent.TextViewModel -> R.layout.uicomponents_wrapper_text
        is HeadingComponent.HeadingVariant -> R.layout.uicomponents_wrapper_heading
        is ReadMoreComponent.ViewModel -> R.layout.uicomponents_wrapper_read_more
        is ReviewStarsComponent.ReviewStarsViewModel -> R.layout.uicomponents_wrapper_review_stars
        is ReviewStarsInputComponent.ReviewStarsInputViewModel -> R.layout.uicomponents_wrapper_review_stars_input
        is JalreMexCardComponent.JalreMexCardViewModel -> R.layout.uicomponents_wrapper_shop_the_look_card
        is TextInputComponent.TextInputViewModel -> R.layout.uicomponents_wrapper_text_input
        is BaseInputConfig -> R.layout.uicomponents_wrapper_text_input_display
        is ToggleComponent.ToggleViewModel -> R.layout.uicomponents_wrapper_toggle
        is DividerComponent.DividerViewModel -> R.layout.uicomponents_wrapper_divider
        is RP3DRoomCardComponent.RoomCardViewModel -> R.layout.uicomponents_wrapper_rp3d_room_card
        is ErrorBanner -> R.layout.uicomponents_wrapper_error_banner
        is SectionHeaderComponent.SectionHeaderViewModel -> R.layout.uicomponents_wrapper_section_header
        is ProductCardVerticalComponent.ViewModel -> R.layout.uicomponents_wrapper_product_card_vertical_component
        is ProductCardHorizontalComponent.ProductCardHorizontalViewModel -> R.layout.uicomponents_wrapper_product_card_horizontal_component
        is SelectableContainerComponent.SelectableItemViewModel -> R.layout.uicomponents_wrapper_selectable_container_component
        is ProductCardLargeComponent.ProductCardLargeViewModel -> R.layout.uicomponents_wrapper_large_product_card
        is ProductCardMediumComponent.ProductCardMediumViewModel -> R.layout.uicomponents_wrapper_product_card
        is ProductCardSmallComponent.ProductCardSmallViewModel -> R.layout.uicomponents_wrapper_small_product_card
        is ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel -> R.layout.uicomponents_wrapper_product_card_horizontal_add_to_card
        is ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel -> R.layout.uicomponents_wrapper_product_card_horizontal_input_review
        is ProductCardHintComponent.ProductCardHintViewModel -> R.layout.uicomponents_wrapper_product_card_horizontal_hint
        is ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel -> R.layout.uicomponents_wrapper_product_purchase_card
        is SelectableHorizontalProductCardComponent.SelectableCardViewModel -> R.layout.uicomponents_wrapper_selectable_horizontal_product_card
        is ExtProductCardComponent.ExtProductCardViewModel -> R.layout.uicomponents_wrapper_ext_product_card
        else -> throw IllegalArgumentException("I don't know how to deal with $viewModel.")
    }

    /**
     * Sets padding.
     */
    fun setPadding(padding: BrickValue) = apply {
        // Returns the factory through apply, so calls can be chained, for example
        // setPadding(p).setSpanSize(s).createBrick().
        this.padding = padding
    }

    /**
     * Sets span size.
     */
    fun setSpanSize(spanSize: BrickEvent) = apply {
        // Like setPadding, this is chainable and affects only bricks created after it is called.
        // The given instance is kept by reference, not copied.
        this.spanSize = spanSize
    }

    /**
     * Adapts a ComponentViewModel to the BaseViewModel type that the brick binding takes. Each
     * instance passes its own new anonymous, empty BaseDataModel to the superclass, so the data
     * model carries no state of its own.
     */
    class ViewModelBrick(
        private val componentViewModel: ComponentViewModel,
    ) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {
        // The wrapped view model is private, so this getter is the only way for other code to read
        // it back from the brick's value.
        fun getComponentViewModel() = componentViewModel

        // Equality depends only on the wrapped view model. Two wrappers built around equal view
        // models are equal, even though each has a different anonymous data model.
        override fun equals(other: Any?) =
            other is ViewModelBrick && other.componentViewModel == componentViewModel

        // Hashes the same field that equals compares, which keeps the equals and hashCode
        // contract: equal wrappers always produce equal hash codes.
        override fun hashCode() =
            componentViewModel.hashCode()
    }
}
