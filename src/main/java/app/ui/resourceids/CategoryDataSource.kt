/*
 * A presenter view model typed to CategoryState that adds nothing to PresenterViewModel.
 */
package app.ui.resourceids

import app.mvp.PresenterViewModel

class CategoryDataSource: PresenterViewModel<CategoryState>()
