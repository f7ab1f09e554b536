/*
 * Turns a category card's selection into an add-to-cart request for the product card's item, under
 * this category.
 */
package app.relateditems.cards

import app.productoptions2.ProductOptionCategoryItem

class CategoryAddToCartAction(private val card: ProductItemCard, private val category: ProductOptionCategoryItem) : CategoryCard.CategoryListener {
    override fun onCategorySelected() {
        card.interactions.onAddToCart(item = card.dataModel, category = category)
    }

}
