package d.a.sales.category

import com.eldaza.sales.category.CategorySalesFragment
import app.category.model3.CategoryDataModel
import app.navigation.FragmentNavigator2
import app.resources.ids.CategorySalesShim

/**
 * Implementation for [CategorySalesRouter] interface that handles navigation.
 *
 * @param fragment CategorySalesFragment used to handle navigating to fragments.
 */
class CategorySalesRouterImpl internal constructor(
    private val fragment: CategorySalesFragment,
    private val shim: CategorySalesShim
) : CategorySalesRouter {

    /**
     * shim must also be a FragmentNavigator2; any other CategorySalesShim makes this cast throw
     * ClassCastException.
     */
    override fun navigateToCategory(category: CategoryDataModel) {
        (shim as FragmentNavigator2).openCategory(fragment, category)
    }
}
