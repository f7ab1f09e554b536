/*
 * Forwards a tapped image card to the generator's interactor as a showCategoryItems request,
 * passing the id and page flags unchanged.
 */
package app.category.bricks

import app.category.header.SubCategoryBrick

internal class CategoryImageCardListener(private val generator: CategoryViewModelGenerator) : SubCategoryBrick.SubCategoryInteractions {
    override fun onSubCategoryClick(categoryItem: Long, isCategoryPage: Boolean, isSelvenorPage: Boolean) {
        generator.interactor.showCategoryItems(categoryItem, isCategoryPage, isSelvenorPage)
    }
}
