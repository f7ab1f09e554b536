package app.obveza

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.category.model3.CategoryDataModel

/**
 * Navigation the sales hub hands to the app's navigator; callers cast it to ObveZaShimImpl for
 * the rest.
 */
interface ObveZaShim {
    /**
     * Opens [category]: the sales hub for its own id, category browse otherwise.
     */
    fun openCategory(fragment: EldazaBaseFragment, category: CategoryDataModel)

    /**
     * Opens the shipping and returns page.
     */
    fun openEvdaLorReturns(fragment: EldazaBaseFragment)

    /**
     * Shows [url] under [title] in [fragmentManager]'s content.
     */
    fun openDisplayUrl(fragmentManager: EldazaFragmentManager, url: String, title: String)
}
