/*
 * Interactor contract for the sort screen, loading options and handling a chosen index.
 */
package app.browse.sort

import app.mvp.ViperView

interface SortInteractor : ViperView<SortPresenter, SortRouter> {

    fun requestSortOptions()

    fun selectSortOption(index: Int)
}
