/*
 * Binds each funded review opportunity to an inflated card that shows a product image, incentive
 * amount, product name and expiration date. The adapter holds only the list and the Resources
 * passed in. Each bind builds fresh image and text view models from one
 * FundedReviewOpportunityDataModel and assigns them to the card's components. A missing incentive
 * amount or name falls back to empty text, and the expiration timestamp is parsed from its stored
 * pattern and reformatted as month, day and year.
 */
package ugc.funded.review.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import app.resources2.UgcLayoutResources
import app.resources2.UgcStringResources
import app.resources2.ViewIds2
import ugc.funded.model.FundedReviewOpportunityDataModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class FundedReviewAdapter(
    private val reviewOpportunities: List<FundedReviewOpportunityDataModel>,
    private val resources: Resources
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        val view = inflater.inflate(
            UgcLayoutResources.ugc_funded_review_modal_opportunity_card,
            parent,
            false
        )
        return FundedReviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val opportunity = reviewOpportunities[position]
        // The cast holds because onCreateViewHolder creates only FundedReviewViewHolder, whatever
        // the viewType.
        with(holder as FundedReviewViewHolder) {
            bindOpportunity(opportunity, resources)
        }
    }

    override fun getItemCount(): Int {
        return reviewOpportunities.size
    }

    class FundedReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            /**
             * Parse pattern for incentiveExpirationDate; the time fields are read, but only the
             * date part reaches the displayed text.
             */
            private const val UTC = "yyyy-MM-dd hh:mm:ss"
            private const val MMM_DD_YYYY = "MMM dd, yyyy"
            private const val PRODUCT_NAME_MAX_LINE = 1
            private const val EMPTY_STRING = ""
        }

        /**
         * The components are looked up once per holder, and bindOpportunity replaces their view
         * models each time the holder is reused.
         */
        private val productImage: ImageComponent =
            view.findViewById(ViewIds2.funded_review_product_image)
        private val reviewIncentive: TextComponent =
            view.findViewById(ViewIds2.funded_review_incentive)
        private val productName: TextComponent = view.findViewById(ViewIds2.funded_review_product_name)
        private val productExpiration: TextComponent =
            view.findViewById(ViewIds2.funded_review_product_expiration)

        fun bindOpportunity(
            opportunityItem: FundedReviewOpportunityDataModel,
            resources: Resources
        ) {
            productImage.componentViewModel = (
                ImageComponentFactory.createImage().apply {
                    // imageResourceId is nullable, so a null id becomes the string "null" here.
                    imageIreId = opportunityItem.imageResourceId.toString()
                    commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
                }
            )

            // prepare() is called before each of the three createTextComponent calls in this
            // method.
            TextComponentFactory.prepare()
            reviewIncentive.componentViewModel = (
                TextComponentFactory.createTextComponent(
                    style = SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).apply {
                    // A null amount leaves the text empty without formatting the resource.
                    // Otherwise the amount, for example 5, is passed as the resource's format
                    // argument.
                    text = opportunityItem.incentiveAmount?.let {
                        resources.getString(
                            UgcStringResources.ugc_funded_modal_incentive_amount,
                            it
                        )
                    } ?: EMPTY_STRING
                }
            )

            TextComponentFactory.prepare()
            val textViewModel = TextComponentFactory.createTextComponent(
                style = SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            )

            textViewModel.text = opportunityItem.productName.orEmpty()
            // With maxLines set to one and ellipsizeEnd set, a long product name is cut to a
            // single line that ends in an ellipsis.
            textViewModel.ellipsizeEnd = true
            textViewModel.maxLines = PRODUCT_NAME_MAX_LINE

            productName.componentViewModel = (
                textViewModel
            )

            TextComponentFactory.prepare()
            productExpiration.componentViewModel = (
                TextComponentFactory.createTextComponent(
                    style = SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).apply {
                    // Without an expiration date the text stays empty; otherwise the
                    // timestamp is reformatted for display.
                    text = opportunityItem.incentiveExpirationDate?.let { expirationDate ->
                        resources.getString(
                            UgcStringResources.ugc_funded_modal_expiration_date,
                            expirationDate.let {
                                // This check only catches an empty string, because the outer let
                                // already excludes null. For "" the resource is still formatted
                                // with an empty argument, so the resulting text is not empty.
                                if (it.isNullOrEmpty()) return@let null
                                val utcFormatter = SimpleDateFormat(
                                    UTC,
                                    Locale.getDefault()
                                )
                                // DateFormat.parse(String) does not have to consume its whole
                                // input, so a trailing fraction after the seconds, as in the
                                // documented ".SSSSSS" form, is ignored. Text that does not match
                                // the pattern throws ParseException, which propagates out of
                                // bindOpportunity.
                                val date = utcFormatter.parse(it)
                                    ?: throw ParseException("Can't parse $it", 0)

                                val dateFormatter = SimpleDateFormat(
                                    MMM_DD_YYYY,
                                    Locale.getDefault()
                                )
                                // Formatting uses the default locale, so the month abbreviation
                                // follows the device language.
                                dateFormatter.format(date)
                            } ?: EMPTY_STRING
                        )
                    } ?: EMPTY_STRING
                }
            )
        }
    }
}
