/*
 * Forwards a carousel tap on a subcategory to the generator's interactor as a showSubcategories
 * request, passing the id and page flags unchanged.
 */
package app.category.bricks

import app.category.header.SubCategoryBrick

internal class CategoryCarouselListener(private val generator: CategoryViewModelGenerator) : SubCategoryBrick.SubCategoryInteractions {
    override fun onSubCategoryClick(categoryItem: Long, isCategoryPage: Boolean, isSelvenorPage: Boolean) {
        generator.interactor.showSubcategories(categoryItem, isCategoryPage, isSelvenorPage)
    }
}
