package app.core.relateditems.bricks

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickValue
import app.databinding26.padding.DefaultBrickPadding
import app.mvp.BaseViewModelItem
import app.productcard.ViewIds
import app.relateditems.StringResourceIds
import app.relateditems.cards.CategoryAddToCartAction
import app.relateditems.cards.CategoryCard
import app.relateditems.cards.ProductItemAddToCartAction
import app.relateditems.cards.ProductItemCard
import app.relateditems.cards.ProductItemClickAction
import app.relateditems.cards.ProductItemNotifyAction
import app.relateditems.cards.ProductItemRetryAction
import app.ui.drawable.LayoutIds
import com.eldaza.component.foundational.button.ButtonComponent

/**
 * One related product of the related-items list: its name, price (or out-of-stock text) and list
 * price when discounted, a row per option category (a tap opens that category's options), the
 * quantity with its decrease and increase taps, the add-to-cart (or notify-me) button and the
 * view-details button. Every tap goes to the card's listener through the card's actions. Without a
 * padding the brick takes the default one.
 */
class RelatedItemBrick(viewModel: ProductItemCard, padding: BrickValue?) :
    BaseViewModelItem<ProductItemCard>(viewModel, BrickConfig(), padding ?: DefaultBrickPadding()) {

    override fun getLayoutId(): Int = LayoutIds.relateditems_domain_related_product_brick

    override fun createViewHolder(itemView: View): BrickViewHolder = RelatedItemViewHolder(itemView)

    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is RelatedItemViewHolder) return
        val card = viewModel
        val item = card.dataModel
        val resources = holder.itemView.resources

        holder.name.text = card.getSubtitle()
        holder.price.text = card.getPriceOrStockText()
        // The list price is struck through and shows only when the card gives one.
        val listPrice = card.getFormattedPrice()
        holder.listPrice.text = listPrice
        holder.listPrice.paintFlags = holder.listPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.listPrice.visibility = if (listPrice.isEmpty()) View.GONE else View.VISIBLE

        // One row per option category, labelled with the selected option or its prompt.
        holder.options.removeAllViews()
        for (category in item.optionCategories) {
            val row = TextView(holder.itemView.context)
            row.text = category.selectedOptionName
            val categoryCard = CategoryCard(category, CategoryAddToCartAction(card, category))
            row.setOnClickListener { categoryCard.onViewClicked(it) }
            holder.options.addView(row)
        }

        holder.quantity.text = item.currentQuantity.toString()
        val decrease = ProductItemAddToCartAction(card)
        holder.decrease.setOnClickListener { decrease(it) }
        val increase = ProductItemNotifyAction(card)
        holder.increase.setOnClickListener { increase(it) }

        val addToCart = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        addToCart.fillParent()
        addToCart.setText(resources.getString(card.buttonLabelRes))
        addToCart.setButtonClickListener(ProductItemClickAction(card))
        holder.addToCartButton.componentViewModel = addToCart

        val details = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel()
        details.fillParent()
        details.setText(resources.getString(StringResourceIds.relateditems_domain_view_details))
        details.setButtonClickListener(ProductItemRetryAction(card))
        holder.detailsButton.componentViewModel = details
    }

    class RelatedItemViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val name: TextView = itemView.findViewById(ViewIds.related_product_name)
        val price: TextView = itemView.findViewById(ViewIds.related_product_price)
        val listPrice: TextView = itemView.findViewById(ViewIds.related_product_list_price)
        val options: LinearLayout = itemView.findViewById(ViewIds.related_product_options)
        val decrease: View = itemView.findViewById(ViewIds.related_product_decrease)
        val quantity: TextView = itemView.findViewById(ViewIds.related_product_quantity)
        val increase: View = itemView.findViewById(ViewIds.related_product_increase)
        val addToCartButton: ButtonComponent = itemView.findViewById(ViewIds.related_product_add_to_cart)
        val detailsButton: ButtonComponent = itemView.findViewById(ViewIds.related_product_details)
    }
}
