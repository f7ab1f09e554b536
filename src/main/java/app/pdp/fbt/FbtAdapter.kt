/*
 * Binds a fixed list of frequently-bought-together items into carousel cells, each with an image,
 * a price and an optional label. Each item's sealed tag chooses both the price style and the
 * label. A sale tag gives a price with an old price plus a sale label, the current-item tag gives
 * a reversed label with resource text, and the hidden tag shows no label. Taps report the item and
 * its bound position through onClick.
 */
package app.pdp.fbt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.image.ImageComponentFactory
import app.price.range.PriceComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.SpacingDensity as ComponentSpacing
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import app.design.token.TextStyle
import app.core.pdp.common.extensions.toVisibility
import com.eldaza.jossandmain.R.color as ColorRes
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import com.eldaza.jossandmain.R.string as StringRes
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.text.TextComponent

class FbtAdapter(private val currencySymbol: String, private val items: List<FbtItem>, private val onClick: (FbtItem, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FbtViewHolder).let {
            val item = items[position]
            val fbtTag = item.tag
            val price = item.price

            // Set on every bind so that a recycled cell reports the item and position it shows
            // now, not those of an earlier item.
            holder.itemView.setOnClickListener { onClick(item, position) }
            // For SaleTag(price = "129.99", text = "Sale") on an item priced "99.99", the current
            // text is "99.99" and the old text is "129.99". Any other tag shows the item price
            // alone, with the currency symbol.
            holder.price.componentViewModel = (
                if (fbtTag is FbtItem.FbtTag.SaleTag) {
                    PriceComponentFactory.buildPriceWithOldPrice(
                        currentPriceText = price,
                        oldPriceText = fbtTag.price,
                        currencySymbol = currencySymbol
                    )
                } else {
                    PriceComponentFactory.buildPriceWithOptionalSymbol(price, currencySymbol, showCurrencySymbol = true)
                }
            )

            holder.image.componentViewModel = (
                ImageComponentFactory.createImage().apply {
                    imageIreId = item.imageIreId
                }
            )

            // The when is an expression over the sealed tag with no else branch. Adding a FbtTag
            // subtype therefore stops this from compiling until a case is added. HiddenTag yields
            // a null view model.
            holder.tag.componentViewModel = (
                with(holder.itemView.context) {
                    // with makes the cell's context the receiver so getString resolves, and
                    // return@with hands the when result back as the view model.
                    return@with when (fbtTag) {
                        is FbtItem.FbtTag.CurrentItemTag ->
                            TextComponentFactory.deprecated.createTextComponent(
                                SpacedTextStyle(
                                    FontAttributes(
                                        TextColor.FontColor.WhiteLabelFontColor,
                                        TextStyle.Size1000,
                                        FontStyle.Regular
                                    ),
                                    0,
                                    0,
                                    paddingLeft = ComponentSpacing.CompactSpacing.spacing.dimenRes,
                                    paddingRight = ComponentSpacing.CompactSpacing.spacing.dimenRes,
                                    paddingTop = Spacing.Spacing500.dimenRes,
                                    backgroundDrawableRes = DrawableIds.components_foundational_reversed_label_background,
                                    paddingBottom = DimenRes.components_foundational_margin_6
                                )
                            ).apply {
                                text = getString(StringRes.pdp_domain_current_item_lower)
                                // Assigned after the style was built with a drawable background,
                                // so this view model ends up holding the color resource in
                                // backgroundDrawableRes.
                                backgroundDrawableRes = ColorRes.components_common_current_label_background
                            }
                        is FbtItem.FbtTag.HiddenTag -> null
                        is FbtItem.FbtTag.SaleTag ->
                            TextComponentFactory.deprecated.createTextComponent(
                                SpacedTextStyle(
                                    FontAttributes(
                                        TextColor.FontColor.WhiteLabelFontColor,
                                        TextStyle.Size1000,
                                        FontStyle.Regular
                                    ),
                                    0,
                                    0,
                                    paddingLeft = ComponentSpacing.CompactSpacing.spacing.dimenRes,
                                    paddingRight = ComponentSpacing.CompactSpacing.spacing.dimenRes,
                                    paddingTop = Spacing.Spacing0.dimenRes,
                                    backgroundDrawableRes = DrawableIds.components_foundational_sale_label_background,
                                    paddingBottom = DimenRes.components_foundational_margin_2
                                )
                            ).apply { text = fbtTag.text }
                    }
                }
            )

            // Any tag other than HiddenTag leaves the label shown; toVisibility turns the boolean
            // into a view visibility.
            holder.tag.visibility = (fbtTag !is FbtItem.FbtTag.HiddenTag).toVisibility()
        }
    }

    /**
     * There is only one view type, so viewType is ignored. The cell is inflated without attaching
     * to parent, since RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FbtViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.pdp_frequently_bought_together_carousel_item, parent, false))

    class FbtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val parent: View = itemView.findViewById(IdRes.pdp_fbt_layout)
        val image: ImageComponent = itemView.findViewById(IdRes.pdp_fbt_image)
        val tag: TextComponent = itemView.findViewById(IdRes.pdp_fbt_tag)
        val price: PriceComponent = itemView.findViewById(IdRes.pdp_fbt_price)
    }
    /**
     * The price fields are display text. The adapter never reads sku itself; it only passes the
     * whole item through onClick.
     */
    class FbtItem(
        val sku: String,
        val imageIreId: String,
        val price: String,
        val tag: FbtTag
    ) {
        sealed class FbtTag {
            object HiddenTag : FbtTag()
            object CurrentItemTag : FbtTag()
            class SaleTag(val price: String, val text: String) : FbtTag()
        }
    }
}
