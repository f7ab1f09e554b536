/*
 * Declares a view model bound to ProductOverviewPresenter, with no members of its own.
 */
package app.productdetail

import app.mvp.PresenterViewModel

class ProductOverviewDataSource : PresenterViewModel<ProductOverviewPresenter>()
