/*
 * Shows each distinct product in a room as a horizontal product card with an add-to-cart button in
 * a RecyclerView. updateProducts must run first. It counts how often each SKU repeats, keeps the
 * first product per SKU, collects the SKUs already in basket shipments, then refreshes the list.
 * When a row binds, ItemViewHolder reads those counts and cart SKUs to build the card's view
 * model: quantity text, price, image, stars, a sale or out-of-stock badge, and a cart button. That
 * button either adds the counted quantity or calls goBack on the listener.
 */
package dalrolia.items

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cart.model.AddToCartDataModel
import app.catalog.models.ProductSaleType
import app.component.foundational.text.TextComponentFactory
import app.databinding2.BindingVariables
import app.databinding20.DrawableResources
import app.databinding2.LayoutResources
import app.databinding2.StringResources
import app.databinding2.StyleResources
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.Spacing
import app.design.token.SpacingStyle as Spacing2
import app.design.token.TextStyle
import app.design.token.FontStyle
import app.design.token.ThemedStyle
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter
import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.drawable.JalvoRia
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.common.productcard.horizontal.withaddtocart.ProductCardHorizontalAddToCartComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.price.PriceComponent.PriceViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.models.responses.WFBasketShipment
import com.eldaza.models.responses.WFBasketShipmentProduct
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProduct

/**
 * The listener receives cart button clicks, resources supplies every label, and the formatter
 * turns unit prices into display strings.
 */
class DalroLiaItemsInRoomAdapter(
    private var priceFormatter: PriceFormatter,
    private var resources: Resources,
    val interactions: ItemsInRoomListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the first product of each distinct SKU, in input order. It starts empty, so the list
     * has no rows until updateProducts fills it.
     */
    private var products: List<WFProduct>

    /**
     * Maps each SKU to how many times it appeared in the last list given to updateProducts; bind
     * reads it to get the row's quantity.
     */
    lateinit var productCounts: HashMap<String, Int>
    /**
     * Holds the SKUs found in any basket shipment. Both lateinit fields are set only in
     * updateProducts, and rows bind only after that, since products is empty before then.
     */
    lateinit var cartSKUs: HashSet<String>

    companion object {
        // Used as the log tag for the null-name warning in bind.
        val TAG = DalroLiaItemsInRoomAdapter::class.java.simpleName
    }

    init {
        this.products = emptyList()
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Rebuilds rows, counts and cart SKUs on every call. Example: products A, B, A give counts
     * {A=2, B=1} and rows A, B, so row A shows quantity 2.
     */
    fun updateProducts(products: List<WFProduct>, wfBasketShipmentsView: WFBasketShipmentsView) {
        // Calculate the number of times each product appears in the results
        productCounts = HashMap();

        for (product in products) {
            val sku: String = product.sku
            val cur: Int = productCounts.get(product.sku) ?: 0
            productCounts.put(sku, cur + 1)
        }

        // If multiple products have the same SKU (from linear pricing mode), only render
        // the first instance. The number of times each product should appear is already calculated
        // above.
        val skus = HashSet<String>()

        val unique = ArrayList<WFProduct>()

        for (product in products) {
            // HashSet.add returns false for a SKU already seen, so only the first product per SKU
            // is kept and input order is preserved.
            if (skus.add(product.sku)) {
                unique.add(product)
            }
        }

        this.products = unique

        // Rebuilt from scratch on each call, so a SKU no longer in any shipment stops counting as
        // in the cart.
        cartSKUs = HashSet()

        // A null shipment list leaves cartSKUs empty, so every button offers to add to cart.
        val basketShipmentViews: List<WFBasketShipment>? = wfBasketShipmentsView.basketShipments

        if (basketShipmentViews != null) {
            for (shipmentView in basketShipmentViews) {
                val products: List<WFBasketShipmentProduct>? = shipmentView.basketProducts

                if (products == null) {
                    continue
                }

                // Every product of each shipment is recorded. Shipments with a null list are
                // skipped, and so are products with a null SKU.
                for (product: WFBasketShipmentProduct in products) {
                    // The elvis continue moves to the next product without adding anything when
                    // its SKU is null.
                    cartSKUs.add(product.sku ?: continue)
                }
            }
        }

        // Refreshes every row, because counts and cart state can change even for rows whose
        // product stayed the same.
        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(products[position])
    }

    /**
     * Uses one view type: every row inflates the same data-bound layout, not attached to the
     * parent, because RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutResources.room_planner_items_in_room_item,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    /**
     * When inCart, a click calls goBack and the label offers to view the cart. Otherwise a click
     * calls addToCart with the counted quantity and the fixed source string. Example: quantity 1
     * uses the singular add label, while quantity 3 uses the plural label formatted with 3.
     */
    private fun createCartButton(inCart: Boolean, quantity: Int, product: WFProduct): ActionTextViewModel {
        val button = ActionTextViewModel(
            ActionTextStyle(
                drawableColor = FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )
        button.setOnClickAction {
            if (inCart) {
                interactions.goBack()
            } else {
                interactions.addToCart(product, quantity, "PDPAddToBasket")
            }
        }

        button.setIconRes(DrawableResources.components_common_ic_add_to_cart_small)

        var label = ""

        if (inCart) {
            label = resources.getString(StringResources.room_planner_view_in_your_cart)
        } else {
            label = if (quantity == 1) {
                resources.getString(StringResources.room_planner_add_to_cart)
            } else {
                resources.getString(StringResources.room_planner_add_items_to_cart, quantity)
            }
        }

        button.setText(label)
        button.isEnabled = true

        return button
    }

    // Given a product, returns a SaleLabel view model to be applied to the product card item.
    // Checks if the product is on sale, and the product stock status.
    // Returns null if the product is neither on sale or out of stock.
    private fun createSaleLabel(product: WFProduct): TextViewModel? {
        // Checks sale first, so a product that is both on sale and out of stock gets the sale
        // label.
        if (product.unitPrice != null && product.unitPrice!!.saleType == ProductSaleType.SALE) {
            // The factory is initialized again before each label is built.
            TextComponentFactory.initialize()
            val label: TextViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.WhiteLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    ),
                    0,
                    0,
                    backgroundDrawableRes = DrawableIds.components_foundational_sale_label_background,
                    paddingLeft = Spacing2.CompactSpacing.spacing.value,
                    paddingRight = Spacing2.CompactSpacing.spacing.value,
                    paddingTop = Spacing.Spacing0.value,
                    paddingBottom = DimenRes.components_foundational_margin_2,
                )
            )
            val sale: String = resources.getString(StringResources.room_planner_sale)
            label.text = sale
            label.viewModelState.styleRes = ThemedStyle(
                StyleResources.LegacyTextAppearance_LabelMediumReversed
            )
            // Tells bound views that styleRes changed, since it was set after the view model was
            // created.
            label.notifyPropertyChanged(JalvoRia.styleRes)
            return label
        } else if (!product.isInStock) {
            TextComponentFactory.initialize()
            val label: TextViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.WhiteLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    ),
                    0,
                    0,
                    backgroundDrawableRes = DrawableIds.components_foundational_sale_label_background,
                    paddingLeft = Spacing2.CompactSpacing.spacing.value,
                    paddingRight = Spacing2.CompactSpacing.spacing.value,
                    paddingTop = Spacing.Spacing0.value,
                    paddingBottom = DimenRes.components_foundational_margin_2,
                )
            )
            // Uses the same base style as the sale label, then swaps in the out-of-stock
            // background.
            label.backgroundDrawableRes = DrawableResources.room_planner_oos_label_background
            val oos: String = resources.getString(StringResources.room_planner_out_of_stock)
            label.text = oos
            label.viewModelState.styleRes = ThemedStyle(
                StyleResources.LegacyTextAppearance_LabelMediumReversed
            )
            label.notifyPropertyChanged(JalvoRia.styleRes)
            return label
        } else {
            return null
        }
    }

  /**
   * Picks one of three price layouts. A null unit price makes both formatted prices 0.00.
   */
  private fun createPriceComponent(product: WFProduct): PriceViewModel {
    val price: String = priceFormatter.formatPriceDisplay(product.unitPrice?.listPrice ?: 0.00)
    val customerPrice: String = priceFormatter.formatPriceDisplay(product.unitPrice?.customerPrice ?: 0.00)
    return when {
      // Sale-banner products show salePrice as plain toString text, without passing it through the
      // formatter.
      product.isSaleBanner -> {
        val salePrice: String = product.salePrice.toString()
        PriceComponentFactory.buildSimplePrice(salePrice, priceFormatter.currencyLabel)
      }

      (product.unitPrice?.customerPrice ?: Double.MAX_VALUE) < (product.unitPrice?.listPrice ?: Double.MIN_VALUE) -> {
        // Reached when the customer price is below the list price; for example, 80 against 100
        // shows 80 with 100 as the old price. A null unit price compares Double.MAX_VALUE with
        // Double.MIN_VALUE, which is false, so it falls to the else branch.
        PriceComponentFactory.buildPriceWithOldPrice(customerPrice, price, priceFormatter.currencyLabel)
      }

      else -> {
        // Otherwise shows only the customer price.
        PriceComponentFactory.buildPriceWithOptionalSymbol(customerPrice, priceFormatter.currencyLabel)
      }
    }
  }

    /**
     * Declared as an inner class so bind can read the adapter's counts, cart SKUs and resources.
     */
    inner class ItemViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: WFProduct) {
            // A null name is only logged; the card still shows it as an empty string.
            if (product.name == null) {
                LogFrameworkStarter.logWarning(TAG, "Product name was null")
            }

            // Defaults to 1 when the SKU is missing from the counts.
            val quantity: Int = productCounts.get(product.sku) ?: 1

            val inCart: Boolean = cartSKUs.contains(product.sku)

            // Hands the SKU and its repeat count to the product before the card is built.
            product.setSessionWarrantyMultiplier(product.sku, quantity)

            binding.setVariable(
                BindingVariables.productViewModel,
                ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel().apply {
                    nameTextViewModel = TextViewModel(SpacedTextStyle()).apply { text = product.name ?: "" }

                    quantityViewModel = TextViewModel(SpacedTextStyle()).apply {
                        text = resources.getString(StringResources.room_planner_qty_colon_format, quantity)
                    }
                    // The quantity line appears only for repeated SKUs; a count of 1 hides it.
                    quantityVisibility = (if (quantity > 1) View.VISIBLE else View.GONE)
                    priceViewModel = createPriceComponent(product)

                    // Prefer the 3D model's primary image, fall back to the lead image
                    val imageId: Int? =
                        product.threeDInfo?.model?.primaryImage?.id ?: product.leadImage?.id

                    productCardImageViewModel = ImageComponent.ImageViewModel().apply { imageIreId = imageId.toString() }

                    val reviewStars = ReviewStarsFactory.createSmallDarkStars().apply {
                        setReviewRating(product.averageOverallRating.toFloat())
                        reviewCount = product.numStarRatings.toString()
                    }

                    reviewStarsViewModel = reviewStars

                    addToCartViewModel = createCartButton(inCart, quantity, product)

                    // The button shows only when the cart data model allows adding and the product
                    // is in stock.
                    addToCartVisibility = (
                        if (
                            AddToCartDataModel(product).canAddToCart() &&
                            product.isInStock
                        ) {
                            View.VISIBLE
                        } else View.GONE
                    )

                    // Null when the product is neither on sale nor out of stock, so the card has
                    // no badge.
                    badgeViewModel = createSaleLabel(product)
                }
            );

        }

    }
}
