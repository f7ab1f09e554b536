/*
 * Holds the category sales presenter in a PresenterViewModel subclass, adding nothing.
 */
package d.a.sales.category

import app.mvp.PresenterViewModel

class CategorySalesPresenterHolder : PresenterViewModel<CategorySalesPresenterContract>()
