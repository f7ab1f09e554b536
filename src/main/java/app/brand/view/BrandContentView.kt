package app.brand.view

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * Display callbacks shared by brand screens: title, dialog, image, loading and error.
 */
interface BrandContentView {
    fun showTitle(titleRes: String)

    fun showDialog(title: String, message: String)

    fun loadImage(url: String, darkTheme: Boolean, imageView: WFSimpleDraweeView)

    fun hideLoading()

    fun showError(copyRes: String)

    /** A subcategory card of the brand page was tapped. */
    fun onCategoryClick(categoryId: Long)

    /** A product tag of a shop-the-look photo was tapped: the product's url, whether it is the exact product, its image. */
    fun onProductTagClicked(productUrl: String, exactMatch: Boolean, imageView: WFSimpleDraweeView?)
}
