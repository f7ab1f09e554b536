/*
 * Binds a horizontal product card layout to a view model that holds the card's text, image,
 * review, price, badge and call-to-action state. The view model's plain setters push each value
 * into a nested child view model, such as the name text, image, stars or action text, so the
 * layout only reads those children. Flags for sale, out-of-stock and selecting mode rewrite badge
 * styling and the visibility properties. Card, call-to-action and options-menu taps come back into
 * the view model, which decides which externally set listener to run. Some setters check other
 * flags when they run, so the order in which callers set properties changes the result.
 */
package com.eldaza.component.common.selectablehorizontalproductcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.PopupMenu
import android.view.MenuItem
import app.ui.menu.MenuItemClickListener
import app.circlebutton.CircleButtonBlackCircle
import app.circlebutton.CircleButtonCheckSelected
import app.circlebutton.CircleButtonFactory
import app.click.listener.ComponentCardView
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.Palette
import app.design.token.Spacing
import app.design.token.color.BackgroundColor
import app.design.token.TextColor
import app.design.token.ColorValue
import app.design.token.font.RegularFont
import app.productcard.AttributeIds
import app.productcard.DimenIds
import app.productcard.DrawableIds as ProductCardDrawableIds
import app.productcard.LayoutResources
import app.productcard.MenuResources
import app.productcard.ViewIds
import app.productcard.adapters.ComponentViewModel
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.drawable.JalvoRia
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Horizontal product card that can be switched into a selecting mode.
 * Its state is bound through [SelectableCardViewModel].
 */
open class SelectableHorizontalProductCardComponent(
    context: Context,
    attrs: AttributeSet?
) :
    ComponentCardView(context, attrs, 0) {
    /**
     * Supplies the layout resource that the base card view inflates for this component.
     */
    override val layoutId: Int get() {
        return LayoutResources.components_common_selectable_horizontal_product_card
    }

    /**
     * Open so that screens can subclass it, and compared by value through the equals and hashCode
     * overrides at the end of the class.
     */
    open class SelectableCardViewModel : ComponentViewModel() {
        // Listeners
        var onDeleteListener: () -> Unit = {}
        var onPrimaryCallToActionListener: () -> Unit = {}
        var onSecondaryCallToActionListener: () -> Unit = {}
        var onClickListener: () -> Unit = {}

        /**
         * Acts as a two-step toggle. The first tap runs the primary listener, swaps the action
         * text and icon to the secondary values and marks the clicked state. Every later tap runs
         * only the secondary listener. Setting isCallToActionInClickedState directly changes no
         * text or icon. The icon change is announced explicitly with notifyPropertyChanged, while
         * the text change is not.
         */
        fun onCallToActionClick() {
            if (!isCallToActionInClickedState) {
                onPrimaryCallToActionListener.invoke()
                actionTextViewModel.setText(secondaryCallToActionText)
                actionTextViewModel.setIconRes(secondaryCallToActionIcon)
                actionTextViewModel.notifyPropertyChanged(JalvoRia.iconRes)
                isCallToActionInClickedState = true
            } else {
                onSecondaryCallToActionListener.invoke()
            }
        }

        /**
         * In selecting mode a card tap is forwarded to the selection indicator, so tapping
         * anywhere on the card toggles selection as if the indicator itself were tapped. Outside
         * that mode the tap goes to onClickListener.
         */
        fun onCardClick(view: View) {
            view?.let {
                if (isSelecting) {
                    selectedIndicatorViewModel.onClick(it)
                } else {
                    onClickListener.invoke()
                }
            }
        }

        /**
         * Builds a new popup menu anchored to the tapped view on every call and routes item clicks
         * back to this view model. optionsClickListener runs before the menu is shown.
         */
        fun showOptionsMenu(view: View) {
            view?.apply {
                val wrapper = PopupMenu(context, this).apply {
                    menuInflater.inflate(MenuResources.components_common_listproduct_menu, menu)
                    setOnMenuItemClickListener(MenuItemClickListener(this@SelectableCardViewModel))
                }

                optionsClickListener.invoke()
                wrapper.show()
            }
        }

        /**
         * The options menu's delete item calls the delete listener; other items do nothing.
         */
        fun handleDeleteMenuItem(item: MenuItem) {
            // Any item whose id does not match the delete action is ignored.
            if (item.itemId == ViewIds.action_delete) {
                onDeleteListener.invoke()
            }
        }

        // Rules and states
        private var isSelecting = false
        /**
         * Public and read by the call-to-action text and icon setters. It is set to true only by
         * the first call-to-action tap, and nothing in this class sets it back to false.
         */
        var isCallToActionInClickedState = false

        var callToActionApplicable = true
            set(value) {
                field = value
            }

        /**
         * Takes effect only when it becomes true and isSale is already false. In that case it
         * swaps the badge background, hides the call-to-action and replaces the selection
         * indicator with a black-circle one whose actions do nothing. Setting it back to false
         * restores none of this. For example, isSale = true followed by isOutOfStock = true skips
         * all of the out-of-stock styling.
         */
        var isOutOfStock = false
            set(value) {
                field = value
                if (value && !isSale) {
                    imageBadgeViewModel.backgroundDrawableRes = ProductCardDrawableIds.components_common_lists_oos_label_background
                    callToActionVisibility = View.GONE

                    selectedIndicatorViewModel = CircleImageButtonComponent.CircleImageButtonViewModelComposable(
                        CircleButtonBlackCircle(null)
                    )
                    selectedIndicatorViewModel.setOnSelectedAction {}
                    selectedIndicatorViewModel.setOnUnselectedAction {}
                }
            }

        var isSale = false
            set(value) {
                field = value
                // Sale styling is applied only if the item is not already out of stock, so
                // whichever flag is set to true first decides the badge background.
                if (value && !isOutOfStock) {
                    imageBadgeViewModel.backgroundDrawableRes = ProductCardDrawableIds.components_common_lists_sale_label_background
                }
            }

        var labelText = ""
            set(value) {
                field = value
                // A blank label leaves the badge's previous text unchanged instead of clearing it.
                if (!value.isBlank()) {
                    imageBadgeViewModel.text = value
                }
            }

        var productName = ""
            set(value) {
                field = value
                productNameTextViewModel.text = value
            }

        var productConfigurations = ""
            set(value) {
                field = value
                productConfiguredOptionsViewModel.text = value
            }

        var imageUrl = ""
            set(value) {
                // Pushes the URL into the image child. productCardImageViewModel is declared
                // below, which is safe because this setter only runs after construction.
                productCardImageViewModel.imageUrl = value
                field = value
            }

        /**
         * Copied into the image child once, at construction. Later assignments have no setter and
         * do not reach the image.
         */
        var aspectRatio: Float = 1.0f

        var imageIreId = ""
            set(value) {
                productCardImageViewModel.imageIreId = value
                field = value
            }

        /**
         * Kept as a string and passed through to the stars child as-is. The default is "0".
         */
        var reviewCount = "0"
            set(value) {
                field = value
                reviewStarsViewModel.reviewCount = value
            }

        var reviewRating = 0f
            set(value) {
                field = value
                reviewStarsViewModel.setReviewRating(value)
            }

        /**
         * Updates the visible action text only while the primary step is showing. In the clicked
         * state the value is stored for comparison only.
         */
        var primaryCallToActionText = ""
            set(value) {
                field = value
                if (!isCallToActionInClickedState) {
                    actionTextViewModel.setText(value)
                }
            }

        var primaryCallToActionIcon = 0
            set(value) {
                field = value
                if (!isCallToActionInClickedState) {
                    actionTextViewModel.setIconRes(value)
                    actionTextViewModel.notifyPropertyChanged(JalvoRia.iconRes)
                }
            }

        /**
         * Mirrors the primary setter: the secondary text is shown immediately only once the
         * call-to-action has been clicked. Otherwise it is picked up on the first tap by
         * onCallToActionClick.
         */
        var secondaryCallToActionText = ""
            set(value) {
                field = value
                if (isCallToActionInClickedState) {
                    actionTextViewModel.setText(value)
                }
            }

        var secondaryCallToActionIcon = 0
            set(value) {
                field = value
                if (isCallToActionInClickedState) {
                    actionTextViewModel.setIconRes(value)
                    actionTextViewModel.notifyPropertyChanged(JalvoRia.iconRes)
                }
            }

        /**
         * Runs each time the options menu is about to open.
         */
        var optionsClickListener: () -> Unit = {}

        /*
         * Select Indicator Click Events
         */
        var selectClickListener: () -> Unit = {}
            set(value) {
                // Installs the listener as the indicator's unselected action. This is skipped
                // while out of stock, so the indicator keeps its no-op actions. A listener set
                // before isOutOfStock becomes true is discarded when that setter replaces the
                // indicator.
                field = value
                if (!isOutOfStock) {
                    selectedIndicatorViewModel.setOnUnselectedAction(value)
                }
            }

        var deselectClickListener: () -> Unit = {}
            set(value) {
                // Installs the listener as the indicator's selected action, under the same
                // out-of-stock rule as selectClickListener.
                field = value
                if (!isOutOfStock) {
                    selectedIndicatorViewModel.setOnSelectedAction(value)
                }
            }

        // Visibility
        var callToActionVisibility: Int by bindableProperty(
            View.VISIBLE,
            intArrayOf(AttributeIds.callToActionVisibility)
        )

        /**
         * Has a private setter, so only setSelecting changes it. It always moves opposite to
         * optionsVisibility.
         */
        var selectedIndicatorVisibility: Int by bindableProperty(
            View.GONE,
            intArrayOf(AttributeIds.selectedIndicatorVisibility)
        )
            private set

        /**
         * Not changed anywhere in this class. Callers set it directly alongside priceViewModel.
         */
        var priceVisibility: Int by bindableProperty(
            View.VISIBLE,
            intArrayOf(AttributeIds.priceVisibility)
        )

        var reviewStarsVisibility: Int by bindableProperty(
            View.VISIBLE,
            intArrayOf(AttributeIds.reviewVisibility)
        )

        /**
         * Hidden while selecting and shown otherwise, and like the indicator visibility it is
         * written only by setSelecting.
         */
        var optionsVisibility: Int by bindableProperty(
            View.VISIBLE,
            intArrayOf(AttributeIds.optionsVisibility)
        )
            private set

        // Internal ViewModels
        var selectedIndicatorViewModel: CircleImageButtonComponent.CircleImageButtonViewModelComposable by bindableProperty(
            CircleImageButtonComponent.CircleImageButtonViewModelComposable(CircleButtonCheckSelected(null)).apply {
                // Captures the listener values at construction time, which are still the empty
                // defaults declared above. Later listener assignments reach the indicator only
                // through their setters.
                setOnSelectedAction(this@SelectableCardViewModel.selectClickListener)
                setOnUnselectedAction(this@SelectableCardViewModel.deselectClickListener)
                setSelected(false)
            },
            intArrayOf(AttributeIds.selectedIndicatorViewModel)
        )

        /**
         * Null until a caller supplies a price child. No other property in this class derives from
         * it.
         */
        var priceViewModel: PriceComponent.PriceViewModel? by bindableProperty<PriceComponent.PriceViewModel?>(
            null,
            intArrayOf(AttributeIds.priceViewModel)
        )

        /**
         * Starts with white regular paragraph text and a sale-label background from the factory
         * style, then overrides it. The apply block resets the font, sets a transparent common
         * background, a base background drawable, no paint flags, contrast text and link colours,
         * and a primary border. The isSale and isOutOfStock setters later replace the background
         * drawable. Like reviewStarsViewModel, it is registered with an empty attribute id array.
         */
        val imageBadgeViewModel: TextComponent.TextViewModel by bindableProperty(
            TextComponentFactory.run {
                defaultStyle()
                create(
                    SpacedTextStyle(
                        FontAttributes(TextColor.FontColor.WhiteLabelFontColor, FontSize.paragraph, RegularFont),
                        0,
                        0,
                        DrawableIds.components_foundational_sale_label_background,
                        paddingLeft = Spacing.Spacing500.toDimenRes(),
                        paddingTop = Spacing.Spacing500.toDimenRes(),
                        borderColor = Palette.Primary.colorRes(),
                        cornerRadius = DimenRes.components_foundational_margin_2
                    )
                ).apply {
                    fontAttributes = (FontAttributes(TextColor.FontColor.WhiteLabelFontColor, FontSize.paragraph, RegularFont))
                    notifyPropertyChanged(JalvoRia.fontAttributes)
                    commonAttrs.backgroundColor = TextColor.TransparentColor
                    this.backgroundDrawableRes = BackgroundColor.base().resId()
                    paintFlag = 0
                    notifyPropertyChanged(JalvoRia.paintFlag)
                    this.textColor = TextColor.FontColor.CustomAttrFontColor(ColorValue.ColorResValue(Palette.Contrast.colorRes()))
                    this.linkColor = Palette.Contrast.colorRes()
                    this.borderColor = Palette.Primary.colorRes()
                    this.cornerRadius = DimenIds.components_foundational_margin_2
                }
            },
            intArrayOf()
        )

        /**
         * Always null in this class and read-only, so a subclass or the layout must supply any AR
         * button.
         */
        val arButton: CircleImageButtonComponent.CircleImageButtonViewModel? by bindableProperty<CircleImageButtonComponent.CircleImageButtonViewModel?>(
            null,
            intArrayOf(AttributeIds.arButton)
        )

        /**
         * Uses the default label colour and is limited to two lines with an end ellipsis. Its
         * initial text is the productName value at construction, which is an empty string.
         */
        val productNameTextViewModel: TextComponent.TextViewModel by bindableProperty(
            TextComponentFactory.create(
                SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, FontSize.paragraph, RegularFont))
            ).apply {
                text = productName
                this.maxLines = 2
                this.ellipsizeEnd = true
            },
            intArrayOf(AttributeIds.productNameTextViewModel)
        )

        val productCardImageViewModel: ImageComponent.ImageViewModel by bindableProperty(
            ImageComponentFactory.createImage().apply {
                aspectRatio = this@SelectableCardViewModel.aspectRatio
                this.imageIreId = this@SelectableCardViewModel.imageIreId
                this.imageUrl = this@SelectableCardViewModel.imageUrl
            },
            intArrayOf(AttributeIds.productCardImageViewModel)
        )

        /**
         * Shows the configured options in a muted colour on one ellipsized line.
         * productConfigurations is not part of equals or hashCode.
         */
        val productConfiguredOptionsViewModel: TextComponent.TextViewModel by bindableProperty(
            TextComponentFactory.create(
                SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, FontSize.paragraph, RegularFont))
            ).apply {
                text = productConfigurations
                this.maxLines = 1
                this.ellipsizeEnd = true
            },
            intArrayOf(AttributeIds.productConfiguredOptionsViewModel)
        )

        /**
         * Small stars, seeded from the reviewCount and reviewRating defaults of "0" and 0f. The
         * setters above keep them in sync afterwards.
         */
        val reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel by bindableProperty(
            ReviewStarsFactory.createSmallStars().apply {
                this.reviewCount = this@SelectableCardViewModel.reviewCount
                setReviewRating(this@SelectableCardViewModel.reviewRating)
            },
            intArrayOf()
        )

        /**
         * Starts in the primary state using the primary text and icon defaults. Its click is wired
         * to onCallToActionClick, which drives the primary-to-secondary switch.
         */
        val actionTextViewModel: ActionTextComponent.ActionTextViewModel by bindableProperty(
            ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            ).apply {
                setText(primaryCallToActionText)
                setIconRes(primaryCallToActionIcon)
                setOnClick { onCallToActionClick() }
            },
            intArrayOf()
        )

        /**
         * Not read by any code in this class, and not part of equals or hashCode.
         */
        var padding = Spacing.Spacing1000.toDimenRes()

        /**
         * Compares visibilities, the sale and stock flags, the strings, the rating, the
         * call-to-action values and every child view model. It ignores isSelecting, the clicked
         * state, callToActionApplicable, productConfigurations, aspectRatio, padding and all
         * listeners, so two models that differ only in those fields compare equal.
         */
        override fun equals(other: Any?) =
            when {
                other !is SelectableCardViewModel -> false
                callToActionVisibility != other.callToActionVisibility -> false
                selectedIndicatorVisibility != other.selectedIndicatorVisibility -> false
                priceVisibility != other.priceVisibility -> false
                reviewStarsVisibility != other.reviewStarsVisibility -> false
                optionsVisibility != other.optionsVisibility -> false
                isSale != other.isSale -> false
                isOutOfStock != other.isOutOfStock -> false
                labelText != other.labelText -> false
                productName != other.productName -> false
                imageUrl != other.imageUrl -> false
                imageIreId != other.imageIreId -> false
                reviewCount != other.reviewCount -> false
                reviewRating != other.reviewRating -> false
                primaryCallToActionText != other.primaryCallToActionText -> false
                primaryCallToActionIcon != other.primaryCallToActionIcon -> false
                secondaryCallToActionText != other.secondaryCallToActionText -> false
                secondaryCallToActionIcon != other.secondaryCallToActionIcon -> false
                selectedIndicatorViewModel != other.selectedIndicatorViewModel -> false
                priceViewModel != other.priceViewModel -> false
                imageBadgeViewModel != other.imageBadgeViewModel -> false
                arButton != other.arButton -> false
                productNameTextViewModel != other.productNameTextViewModel -> false
                productCardImageViewModel != other.productCardImageViewModel -> false
                reviewStarsViewModel != other.reviewStarsViewModel -> false
                actionTextViewModel != other.actionTextViewModel -> false
                else -> true
            }

        /**
         * Folds exactly the fields that equals compares, in the same order, starting from 31. A
         * field added to one of the two methods must be added to the other.
         */
        override fun hashCode(): Int {
            var result = 31
            result = combineHash(result, callToActionVisibility)
            result = combineHash(result, selectedIndicatorVisibility)
            result = combineHash(result, priceVisibility)
            result = combineHash(result, reviewStarsVisibility)
            result = combineHash(result, optionsVisibility)
            result = combineHash(result, isSale)
            result = combineHash(result, isOutOfStock)
            result = combineHash(result, labelText)
            result = combineHash(result, productName)
            result = combineHash(result, imageUrl)
            result = combineHash(result, imageIreId)
            result = combineHash(result, reviewCount)
            result = combineHash(result, reviewRating)
            result = combineHash(result, primaryCallToActionText)
            result = combineHash(result, primaryCallToActionIcon)
            result = combineHash(result, secondaryCallToActionText)
            result = combineHash(result, secondaryCallToActionIcon)
            result = combineHash(result, selectedIndicatorViewModel)
            result = combineHash(result, priceViewModel)
            result = combineHash(result, imageBadgeViewModel)
            result = combineHash(result, arButton)
            result = combineHash(result, productNameTextViewModel)
            result = combineHash(result, productCardImageViewModel)
            result = combineHash(result, reviewStarsViewModel)
            result = combineHash(result, actionTextViewModel)
            return result
        }

        /**
         * Stores the mode used by onCardClick and swaps the indicator and options visibilities.
         * The call-to-action visibility is touched only when callToActionApplicable is true and
         * the item is in stock, so an out-of-stock card keeps the call-to-action hidden. For
         * example, setSelecting(true) on an applicable, in-stock card gives indicator VISIBLE,
         * options GONE and call-to-action GONE. setSelecting(false) reverses all three.
         */
        fun setSelecting(isSelecting: Boolean) {
            this.isSelecting = isSelecting
            if (isSelecting) {
                selectedIndicatorVisibility = View.VISIBLE
                optionsVisibility = View.GONE
            } else {
                selectedIndicatorVisibility = View.GONE
                optionsVisibility = View.VISIBLE
            }

            if (callToActionApplicable && !isOutOfStock) {
                callToActionVisibility = if (isSelecting) View.GONE else View.VISIBLE
            }
        }
    }
}
