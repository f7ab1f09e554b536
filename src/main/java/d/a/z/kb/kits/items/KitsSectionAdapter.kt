/*
 * Binds a fixed list of kit items into RecyclerView rows, one row per item, each inflated from the
 * pdp_kits_section_item layout. onCreateViewHolder inflates a row and ItemViewHolder looks up its
 * child views. onBindViewHolder then fills the texts, image and rating from a KitsItem and routes
 * clicks to ItemInteractions. Extra controls are not built here: the three creator functions
 * passed in return views, and bind adds them to the row's container when the item's matching flag
 * is set.
 */
package d.a.z.kb.kits.items

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.main.feature.common.util.bindImage
import app.common.optional.ifPresent as bindOptional
import app.common.optional.ifPresentOrElse as bindOptionalOr
import d.a.z.optional.Optional
import app.main.feature.pdpkits.R
import app.pdp.model.PdpRating
import app.pdp.model.PDPImage as ProductImage
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * Each creator runs once per bind of an item whose flag is set. It must return a view with no
 * parent yet, because addView throws for a view that is already attached.
 */
internal class KitsSectionAdapter(
    private val items: List<KitsItem>,
    private val notifyMeViewCreator: (item: KitsItem, position: Int) -> View,
    private val optionsViewCreator: (item: KitsItem, position: Int) -> View,
    private val quantityViewCreator: (item: KitsItem, position: Int) -> View,
    private val interactions: ItemInteractions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional fields hide their views when absent, while shippingText and rating are always
     * bound; the three flags choose which created views go into the row.
     */
    data class KitsItem(
        val name: Optional<String>,
        val shippingText: String,
        val priceText: Optional<String>,
        val image: Optional<ProductImage>,
        val rating: PdpRating,
        val isQuantityAvailable: Boolean,
        val isNotifyMeAvailable: Boolean,
        val isOptionsAvailable: Boolean
    ) {
        /**
         * Prints every field, like the generated data-class string, but labelled Item rather than
         * KitsItem.
         */
        override fun toString(): String {
            return "Item(name=$name, shippingText=$shippingText, priceText=$priceText, image=$image, " +
                "rating=$rating, isQuantityAvailable=$isQuantityAvailable, " +
                "isNotifyMeAvailable=$isNotifyMeAvailable, isOptionsAvailable=$isOptionsAvailable)"
        }
    }

    /**
     * Callbacks wired during bind; each receives the item and the position it had when it was
     * bound, not a fresh lookup.
     */
    interface ItemInteractions {
        fun onViewDetailsClick(item: KitsItem, position: Int)
        fun onItemClick(item: KitsItem, position: Int)
        fun onRatingTouched(item: KitsItem, position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder; any other holder
        // type would throw ClassCastException.
        val itemHolder = holder as ItemViewHolder
        val item = items[position]
        // Rows are recycled, so the container may still hold views added for an earlier item;
        // clearing it first stops them piling up across binds.
        itemHolder.viewContainer.removeAllViews()

        // The no-argument lambda runs when the name is empty and hides the text with GONE so it
        // takes no space; the other lambda shows the name in the shared label font.
        item.name.bindOptionalOr(
            { itemHolder.name.visibility = View.GONE },
            { text ->
                itemHolder.name.visibility = View.VISIBLE
                TextComponentFactory.deprecated
                itemHolder.name.componentViewModel = (
                    TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            fontAttributes = FontAttributes(
                                TextColor.FontColor.DefaultLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                            )
                        )
                    ).apply { this.text = text }
                )
            }
        )

        with(itemHolder.shipping) {
            TextComponentFactory.deprecated
            componentViewModel = (
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        fontAttributes = FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).apply { this.text = item.shippingText }
            )
        }

        // A missing image uses INVISIBLE rather than GONE, so the image keeps its space and the
        // row layout does not shift.
        item.image.bindOptionalOr(
            { itemHolder.image.visibility = View.INVISIBLE },
            { image ->
                itemHolder.image.visibility = View.VISIBLE
                itemHolder.image.bindImage(image)
            }
        )

        // Listeners are replaced on every bind, so a recycled row never calls back with an earlier
        // item.
        itemHolder.parent.setOnClickListener {
            interactions.onItemClick(item, position)
        }

        with(itemHolder.price) {
            item.priceText.bindOptionalOr(
                { visibility = View.GONE },
                { priceText ->
                    visibility = View.VISIBLE
                    TextComponentFactory.deprecated
                    componentViewModel = (
                        TextComponentFactory.createTextComponent(
                            SpacedTextStyle(
                                fontAttributes = FontAttributes(
                                    TextColor.FontColor.DefaultLabelFontColor,
                                    TextStyle.Size1000,
                                    FontStyle.Regular
                                )
                            )
                        ).apply { this.text = priceText }
                    )
                }
            )
        }

        // The count text is set for every item, even when the bar below is hidden.
        val context = itemHolder.itemView.context
        val rating = item.rating
        val count = rating.count
        val value = rating.average
        with(itemHolder.ratingCount) {
            componentViewModel = (
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        fontAttributes = FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).apply { this.text = context.getString(R.string.pdp_domain_count_format, count) }
            )
        }
        // The bar shows only with at least one rating and a nonzero average. For example, a count
        // of 12 with an average of 4.5 shows 4.5 stars, while a count of 0 or an average of 0f
        // hides the bar.
        if (count > 0 && value != 0f) {
            itemHolder.ratingBar.visibility = View.VISIBLE
            itemHolder.ratingBar.rating = value
            // Returning true on ACTION_DOWN consumes the press, so the bar's own touch handling
            // does not get it; other actions return false and pass on.
            itemHolder.ratingBar.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    interactions.onRatingTouched(item, position)
                    true
                } else {
                    false
                }
            }
        } else {
            // Clearing the listener matters for recycled rows, which could otherwise keep a
            // listener from an item that had ratings.
            itemHolder.ratingBar.setOnTouchListener(null)
            itemHolder.ratingBar.visibility = View.INVISIBLE
        }

        // Views are added in the order quantity, options, notify me, which sets their order in the
        // container when several flags are true.
        if (item.isQuantityAvailable) {
            itemHolder.viewContainer.addView(
                quantityViewCreator(item, position)
            )
        }

        if (item.isOptionsAvailable) {
            itemHolder.viewContainer.addView(
                optionsViewCreator(item, position)
            )
        }

        if (item.isNotifyMeAvailable) {
            itemHolder.viewContainer.addView(
                notifyMeViewCreator(item, position)
            )
        }

        // The view-details link is bound on every row, and its click goes to onViewDetailsClick.
        with(itemHolder.action) {
            componentViewModel = (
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
                    text = context.getString(R.string.views_view_details)
                    onClick = {
                        interactions.onViewDetailsClick(item, position)
                    }
                }
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the root keeps its layout params.
        return ItemViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.pdp_kits_section_item,
                    parent,
                    false
                )
        )
    }

    /**
     * Looks up each child view once when the row is created, so later binds reuse these
     * references.
     */
    internal class ItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val parent: View = itemView.findViewById(R.id.pdp_kit_parent)
        val image: WFSimpleDraweeView = itemView.findViewById(R.id.pdp_kit_product_image)
        val name: TextComponent = itemView.findViewById(R.id.pdp_kit_product_name_text)
        val shipping: TextComponent = itemView.findViewById(R.id.pdp_kit_shipping_text)
        val ratingBar: RatingBar = itemView.findViewById(R.id.pdp_kit_rating_bar)
        val ratingCount: TextComponent = itemView.findViewById(R.id.pdp_kit_rating_count)
        val price: TextComponent = itemView.findViewById(R.id.pdp_kit_price_text)
        val action: ActionTextComponent =
            itemView.findViewById(R.id.pdp_kit_view_details)
        val viewContainer: ViewGroup = itemView.findViewById(R.id.pdp_kit_view_container)
    }
}
