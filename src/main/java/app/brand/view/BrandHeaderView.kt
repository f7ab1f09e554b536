package app.brand.view

import app.browse.presenter.BrowsePageCallbacks
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * View abstraction for Brand header
 */
interface BrandHeaderView : BrowsePageCallbacks {
    /**
     * Same signature as BrandContentView.loadImage, so one override satisfies both interfaces.
     */
    fun loadImage(url: String, darkTheme: Boolean, imageView: WFSimpleDraweeView)

    fun showError(errorRes: String)

    /** Opens the category of a tapped subcategory card. */
    fun onCategoryClick(categoryId: Long)
}
