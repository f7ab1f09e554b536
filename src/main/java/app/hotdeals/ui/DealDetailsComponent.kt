/*
 * Builds the view models for a deal's detail block from a ProductInfo: manufacturer, product name,
 * review stars and count, and a see-full-details link. Price, sale price, discount and ships-to
 * labels are built on request. The first five are built once during construction and handed out by
 * the get methods. Each create method builds a fresh view model on every call from the current
 * dataModel. Clickable labels forward taps to DealDetailsInteractions, and getVisibilityForLocale
 * returns a visibility value that depends on the current store.
 */
package app.hotdeals.ui

import android.content.res.Resources
import android.view.View
import app.hotdeals.R
import app.databinding26.base.BaseViewModel
import app.wellarex.inventory.ProductInfo
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * All accessors and create methods are open and can be overridden. Inside the init block,
 * dataModel is the constructor parameter, while the create methods read the inherited dataModel
 * property each time they run.
 */
open class DealDetailsComponent(
    dataModel: ProductInfo,
    private val interactions: DealDetailsInteractions,
    private val resources: Resources,
    private val localeManager: LocaleManager,
    private val priceFormatter: PriceFormatter,
) : BaseViewModel<ProductInfo>(dataModel) {

    /**
     * Callbacks for the three clickable labels: ships-to calls onShipsToClicked, the review count
     * calls onReviewCountClicked, and see full details calls onProductClicked.
     */
    interface DealDetailsInteractions {
        fun onShipsToClicked()
        fun onReviewCountClicked()
        fun onProductClicked()
    }

    /**
     * These five vals have no initializers and are assigned in the init block. Being vals, each
     * getter returns the same instance for the object's whole life, with its text set only once at
     * construction.
     */
    private val manufacturerTextViewModel: TextComponent.TextViewModel

    private val productTextViewModel: TextComponent.TextViewModel

    private val reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel

    private val seeFullDetailsViewModel: ActionTextComponent.ViewModel

    private val reviewCountViewModel: ActionTextComponent.ViewModel

    /**
     * Builds a new view model on every call, showing the list price in the muted colour. With a
     * currency label of "$" and a formatted price of "24.99", the text is "$24.99". Padding is
     * first zeroed and the bottom padding then set to the no_dp dimension.
     */
    open fun createPriceViewModel(): TextComponent.TextViewModel {
        TextComponentFactory.initialize()
        return TextComponentFactory.create(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                ),
                0,
                0,
                app.ui.R.drawable.components_foundational_text_default_redacted_background,
                16,
            )
        )
            .apply {
                text = priceFormatter.currencyLabel + priceFormatter.formatPriceDisplay(dataModel.listPrice)
                applyPaddingRes(Spacing.Spacing0.value)
                paddingBottomRes = R.dimen.no_dp
            }
    }

    open fun getManufacturerTextViewModel() = manufacturerTextViewModel

    /**
     * Returns View.GONE when localeManager reports the store checked here and View.VISIBLE for any
     * other store, for callers to apply to a view.
     */
    open fun getVisibilityForLocale() =
        if (localeManager.isStore(LocaleManager.Store.JOSS_AND_MAIN)) View.GONE else View.VISIBLE

    open fun getProductTextViewModel() = productTextViewModel

    open fun getReviewCountViewModel() = reviewCountViewModel

    open fun getReviewStarsViewModel() = reviewStarsViewModel

    open fun getSeeFullDetailsViewModel() = seeFullDetailsViewModel

    /**
     * Builds a new view model on each call, with its text being the ships-to format string filled
     * with the postal code.
     */
    open fun createShipsToViewModel() = ActionTextComponent.ViewModel(
        ActionTextStyle(
            drawableColor = FontColor.ActionFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular,
            ),
        )
    ).apply {
        // A null postal code gives empty text, and the click handler below is still attached.
        text = if (dataModel.postalCode != null) {
            resources.getString(R.string.domain_ships_to_format, dataModel.postalCode)
        } else
            ""
        setOnClick { interactions.onShipsToClicked() }
    }

    /**
     * Percent-off label in the sale colour, filled from calculateDiscount. It is built whatever
     * that value is, zero included.
     */
    open fun createDiscountViewModel(): TextComponent.TextViewModel {
        TextComponentFactory.initialize()
        return TextComponentFactory.create(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.SaleLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        )
            .apply {
                text = resources.getString(
                    R.string.domain_pricing_percent_off, dataModel.calculateDiscount()
                )
                paddingTopRes = R.dimen.eight_dp
                paddingBottomRes = R.dimen.no_dp
            }
    }

    /**
     * Everyday price, formatted the same way as createPriceViewModel. It uses the sale colour when
     * calculateDiscount is nonzero and the default colour when it is zero, so a discount of 15
     * gives sale colouring and 0 gives default colouring. Bottom padding is four_dp rather than
     * no_dp.
     */
    open fun createSalePriceViewModel(): TextComponent.TextViewModel = HelperUtils.createPriceTextComponent(TextComponentFactory)
        .apply {
            text = priceFormatter.currencyLabel + priceFormatter.formatPriceDisplay(dataModel.everydayPrice)
            applyPaddingRes(Spacing.Spacing0.value)
            textColor = if (dataModel.calculateDiscount() != 0) {
                FontColor.SaleLabelFontColor
            } else {
                FontColor.DefaultLabelFontColor
            }
            paddingBottomRes = R.dimen.four_dp
        }

    open fun getInteractions() = interactions

    /**
     * Assigns the five vals declared without initializers; Kotlin requires each of them to be set
     * exactly once before construction finishes.
     */
    init {
        seeFullDetailsViewModel = ActionTextComponent.ViewModel(
            ActionTextStyle(
                drawableColor = FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        )
            .apply {
                text = resources.getString(R.string.hotdeals_see_full_details)
                setOnClick { interactions.onProductClicked() }
            }

        TextComponentFactory.initialize()
        manufacturerTextViewModel = TextComponentFactory.create(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                )
            )
        )
            .apply {
                // A null manufacturer gives empty text rather than failing.
                text = dataModel.manufacturer ?: ""
                maxLines = 1
            }

        productTextViewModel = HelperUtils.createDefaultTextViewModel(TextComponentFactory)
            .apply {
                // A null name gives empty text; longer names are cut to two lines with an ellipsis
                // at the end.
                text = dataModel.productName ?: ""
                maxLines = 2
                ellipsizeEnd = true
                paddingRightRes = R.dimen.four_dp
            }

        reviewStarsViewModel = ReviewStarsFactory.createSmallStars().apply {
            // averageRating is converted to Float for the star view.
            setReviewRating(dataModel.averageRating.toFloat())
        }

        reviewCountViewModel = ActionTextComponent.ViewModel(
            ActionTextStyle(
                drawableColor = FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            )
        )
            .apply {
                // The count shows only when it is non-null and above zero: null or 0 gives empty
                // text, 12 gives "12". The click handler is attached either way.
                text =
                    if (dataModel.ratingCount != null && dataModel.ratingCount!! > 0) {
                        dataModel.ratingCount.toString()
                    } else {
                        ""
                    }
                setOnClick { interactions.onReviewCountClicked() }
                // Only the start edge gets Spacing500.
                paddingLeftRes = Spacing.Spacing500.value
            }
    }
}
