/*
 * Fills a product page section with basic product information: it inflates the section's layout,
 * keeps the resulting view holder, and fills its text, rating and click targets when the view
 * callbacks arrive. The presenter is looked up from a shared component holder on every access, and
 * the lifecycle hooks pass straight to it: clearViews calls onAttach and resetState calls
 * loadProductInfo. createChildSection must build the holder and attachChildSection must store it
 * before any show method runs, because every one of them reads viewHolder. Each show method
 * applies its ViewState payload through bindState, then sets the matching views' visibility from
 * that same state.
 */
package app.basicinfo.impl

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.basicinfo.R
import app.basicinfo.BasicInfoContract.BasicInfoError
import app.basicinfo.BasicInfoContract.BasicInfoPresenter
import app.basicinfo.BasicInfoContract.BasicInfoView
import app.basicinfo.di.BasicInfoComponentHolder
import app.basicinfo.di.BasicInfoSectionComponentImpl
import com.shop.pdp.basicinfo.model.PDPBasicInfoViewModel.Rating as PdpRatingViewModel
import d.a.z.qa.pdp.view.PdpViewHolder
import app.dravabex.text.TextValue
import app.component.foundational.text.TextComponentFactory
import common.viewstate.bindState
import app.core.extensions.getString
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.lists.rename.logWarning
import app.section.ParentViewWrapper
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionParent
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.ui.components.extensions.bindClickListener
import app.ui.components.extensions.resolveColor
import app.ui.reviewstars.ReviewStarsFactory
import common.viewstate.ViewState
import logging.frontend.LogFrameworkStarter

class BasicInfoSection2 : BasicInfoView
{
    // Set only by attachChildSection; reading it before that call throws
    // UninitializedPropertyAccessException, so every show method depends on the section having
    // been attached first.
    lateinit var viewHolder : PdpViewHolder

    companion object {
        private const val MANUFACTURER_CONTENT_MAX_LINES = 2
        /**
         * Start index of the colored run in the formatted manufacturer line; the span runs from
         * here to the end of the string, so a 12-character result colors characters 3 through 11.
         */
        const val MANUFACTURER_NAME_SPAN_START = 3
        private const val PRODUCT_NAME_MAX_LINES = 2
        private const val SKU_CONTENT_MAX_LINES = 1
        private const val TAG = "k"

    }

    // Looked up on every access rather than cached; the cast throws ClassCastException if the
    // holder's component is any other implementation.
    val presenter: BasicInfoPresenter
        get() = (BasicInfoComponentHolder.component as BasicInfoSectionComponentImpl).presenter

    override fun attachChildSection(child: SectionFlow) {
        // An unchecked cast: any SectionFlow that is not a PdpViewHolder throws ClassCastException
        // here.
        viewHolder = child as PdpViewHolder
    }

    override fun clearViews() {
        presenter.onAttach()
    }

    override fun createChildSection(parent: SectionParent): SectionFlow {
        // Only a ParentViewWrapper offers a view to inflate into, and that view must be a
        // ViewGroup or the cast on the next line throws.
        return if (parent is ParentViewWrapper) {
            val viewGroup = parent.view as ViewGroup
            // attachToRoot is false, so the inflated layout is not added to the parent here; the
            // returned holder reaches this class only when it is passed back through
            // attachChildSection.
            PdpViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.pdp_basic_info_section,
                    viewGroup,
                    false
                )
            )
        } else {
            // Any other parent type gets no layout: a warning is logged and NoFlow is returned, so
            // no view holder exists for this section.
            logWarning(
                LogFrameworkStarter,
                TAG,
                "" + BasicInfoSection::class.java + " does not know how to handle parent=" + parent
            )
            SectionFlow.NoFlow
        }
    }

    override fun resetState() {
        presenter.loadProductInfo()
    }

    override fun showError(error: BasicInfoError) {

    }

    // Despite its name, this fills the product name view in the title page style, wrapped to at
    // most two lines.
    override fun showManufacturerLabel(name: CharSequence) {

        TextComponentFactory.deprecated
        val activateTextViewModel =
            TextComponentFactory.createTextComponent(TitleTextStyle.TitlePageStyle())
        activateTextViewModel.text = name
        activateTextViewModel.maxLines = 2
        this.viewHolder.productName.componentViewModel = activateTextViewModel
    }

    // Fills the SKU value and its fixed label; both views take the visibility of the sku state, so
    // the label hides whenever the value does.
    override fun showManufacturers(sku: ViewState<String>) {
        val visibility = sku.isVisibleView
        val pdpViewHolder = this.viewHolder

        val sku2 = pdpViewHolder.sku
        // The value text is set only inside the bindState block, while the label below is rebuilt
        // from a string resource on every call, whatever the state holds.
        bindState<String>(sku) { str ->
            TextComponentFactory.deprecated
            val fontWeightTextStyle = SpacedTextStyle(
                FontAttributes(
                    FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
            val activateTextViewModel =
                TextComponentFactory.createTextComponent(fontWeightTextStyle)
            activateTextViewModel.text = str
            activateTextViewModel.maxLines = 1
            sku2.componentViewModel = activateTextViewModel
        }
        sku2.setVisibility(visibility)
        val skuLabel = pdpViewHolder.skuLabel
        TextComponentFactory.deprecated
        val fontWeightTextStyle2 = SpacedTextStyle(
            FontAttributes(
                FontColor.MutedLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
        val activateTextViewModel2 =
            TextComponentFactory.createTextComponent(fontWeightTextStyle2)
        activateTextViewModel2.text = viewHolder.getString(R.string.pdp_basic_info_sku)
        activateTextViewModel2.maxLines = 1
        skuLabel.componentViewModel = activateTextViewModel2
        skuLabel.setVisibility(visibility)
    }

    // Despite its name, this fills the manufacturer line: a formatted string, a click handler, and
    // visibility taken from the state.
    override fun showPriceInfo(name: ViewState<TextValue>) {
        val pdpViewHolder = this.viewHolder
        val visibility = name.isVisibleView
        bindState<TextValue>(name) { textValue ->
            // Only a manufacturer name (not an empty value) gets its name part colored
            val manufacturerText: CharSequence = when (textValue) {
                is TextValue.Replacement -> {

                    // The format resource must produce at least MANUFACTURER_NAME_SPAN_START
                    // characters, because setSpan throws IndexOutOfBoundsException when the start
                    // index is past the end of the string.
                    val strBasicInfo = viewHolder.itemView.resources.getString(
                        R.string.pdp_basic_info_by_manufacturer_format
                    )
                    val spannableString = SpannableString(
                        String.format(strBasicInfo, textValue.value)
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            resolveColor(TextColor.PrimaryColor, viewHolder.itemView.context).colorValue
                        ),
                        MANUFACTURER_NAME_SPAN_START,
                        spannableString.length,
                        0
                    )
                    spannableString
                }
                is TextValue.Empty -> String.format(
                    viewHolder.itemView.resources.getString(
                        R.string.pdp_basic_info_by_manufacturer_format
                    ),
                    textValue.value
                )
            }
            val owner = pdpViewHolder.manufacturerName
            bindClickListener(owner, true) {
                // A null value is sent as an empty string, so the presenter always receives a
                // non-null name.
                presenter.onManufacturerEntered(textValue.value ?: "")
            }
            TextComponentFactory.deprecated
            val fontWeightTextStyle = SpacedTextStyle(
                FontAttributes(
                    FontColor.PrimaryLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
            val activateTextViewModel =
                TextComponentFactory.createTextComponent(fontWeightTextStyle)
            activateTextViewModel.text = manufacturerText
            activateTextViewModel.maxLines = 2
            // Text that runs past two lines is cut with an ellipsis at the end.
            activateTextViewModel.ellipsizeEnd = true
            owner.componentViewModel = activateTextViewModel

        }
        pdpViewHolder.manufacturerName.setVisibility(visibility)
    }

    // Despite its name, this fills the rating row: the star bar, the average text, the review
    // count and a click target on the container.
    override fun showProductDetails(rating: ViewState<PdpRatingViewModel>) {
        val pdpViewHolder = this.viewHolder
        bindState<PdpRatingViewModel>(rating) { pdpRatingViewModel ->
            val ratingScaled = pdpViewHolder.ratingBar
            val createSmallStars = ReviewStarsFactory.createSmallStars()
            // The average goes to the stars unchanged; only averageText is shown as text beside
            // them.
            createSmallStars.setReviewRating(pdpRatingViewModel.average)
            ratingScaled.componentViewModel = createSmallStars

            val state = pdpViewHolder.ratingAverageText
            TextComponentFactory.deprecated
            val fontWeightTextStyle = SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
            val activateTextViewModel =
                TextComponentFactory.createTextComponent(fontWeightTextStyle)
            activateTextViewModel.text = pdpRatingViewModel.averageText
            state.componentViewModel = activateTextViewModel
            val reviewCountText = pdpViewHolder.reviewCountText
            val fontWeightTextStyle2 = SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
            val activateTextViewModel2 =
                TextComponentFactory.createTextComponent(fontWeightTextStyle2)
            // The count is turned into a string before formatting, so the resource's placeholder
            // receives text; a count of 42 is passed as "42".
            val strBasicInfo = viewHolder.itemView.context.getString(
                R.string.pdp_basic_info_reviews_top_text,
                pdpRatingViewModel.count.toString()
            )
            activateTextViewModel2.text = strBasicInfo
            reviewCountText.componentViewModel = activateTextViewModel2

            val ratingBarContainer = pdpViewHolder.ratingBarContainer
            // setOnClickListener replaces any earlier listener, so binding the state again leaves
            // only one listener on the container.
            ratingBarContainer.setOnClickListener(ReviewsClickListener(this))

        }
        // Visibility is set outside the bind block and applies to the whole container, so a hidden
        // state hides the stars, the average and the review count together.
        pdpViewHolder.ratingBarContainer.setVisibility(rating.isVisibleView)

    }
}
