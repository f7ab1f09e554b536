/*
 * Combines the roles the presenter plays: screen presenter, parent refresh listener, and listener
 * for search, checkbox, measurement and zip code items.
 */
package app.browse.filter.options

import app.browse.filter.repository.RefreshListener
import browse.filter.ui.OptionSpinnerItem
import browse.filter.ui.ZipCodeItem
import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface FilterPresenter : ViperPresenter<FilterOptionsView, ViperRouter>, RefreshListener, OptionSpinnerItem.OptionListener, FilterSelectionListener, FilterEditListener, ZipCodeItem.ZipCodeUpdateListener {
    fun loadBricks()
}
