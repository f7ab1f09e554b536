package product.model

/**
 * Holds products, empty by default, and an optional count not tied to products.size.
 */
class ProductList {
    var productCount: Int? = null

    var products: List<ProductItem> = ArrayList()
}
