/*
 * Holds a FilterPanelPresenter through PresenterViewModel and adds no members of its own.
 */
package app.browse.filter.repository

import app.mvp.PresenterViewModel

class FilterPanelViewModel : PresenterViewModel<FilterPanelPresenter>()
