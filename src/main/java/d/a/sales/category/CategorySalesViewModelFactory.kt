/*
 * Turns category models into list bricks, one per category and in input order. Each brick wraps a
 * CategoryViewModel whose tap handler first records the tap with the tracker and then asks the
 * interactor to open that category. The interactor passed in is therefore the one that receives
 * navigation for every tap.
 */
package d.a.sales.category

import app.core.bricks.size.BrickSpanSizeMedium
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.category.model3.CategoryDataModel
import app.category.view.CategoryViewModel
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing500
import app.resources.ids.BrickLayoutRes
import app.resources.ids.ViewAttributeIds

open class CategorySalesViewModelFactory constructor(
    private val interactor: CategorySalesInteractor,
    private val tracker: CategorySalesTracker,
    private val brickPaddingFactory: BrickPaddingFactory
) {
    open fun createViewModels(categories: List<CategoryDataModel>): List<Brick> {
        return categories.map { categoryDataModel ->
            CategoryViewModel(categoryDataModel, object : CategoryViewModel.CategoryInteractions {
                // The captured model is what gets opened; the id parameter only feeds tracking,
                // and the name is unused.
                override fun onCategorySelected(id: Long, categoryName: String) {
                    tracker.trackCategoryTap(id)
                    interactor.openCategory(categoryDataModel)
                }
            })
        }.map { categoryViewModel ->
            Brick2.Builder(BrickLayoutRes.sales_category_sales_brick).apply {
                setSpanSize(BrickSpanSizeMedium())
                setPadding(brickPaddingFactory.create(Spacing500.value, Spacing1000.value))
                addViewModel(ViewAttributeIds.viewModel, categoryViewModel)
            }.build()
        }
    }
}
