/*
 * Forwards a breadcrumb tap to the generator's interactor, which selects the tapped category by
 * its id.
 */
package app.category.bricks

import app.category.header.CategoryHeaderBrick

class CategoryCrumbListener(private val generator: CategoryViewModelGenerator) : CategoryHeaderBrick.CategoryHeaderInteractions {
    override fun onCategoryClick(categoryId: Long) {
        generator.interactor.selectCategory(categoryId)
    }
}
