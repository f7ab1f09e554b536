/*
 * Specializes PresenterViewModel to hold a FilterOptionsView presenter and adds nothing.
 */
package app.browse.filter.refine

import app.mvp.PresenterViewModel

class FilterPresenterHolder : PresenterViewModel<FilterOptionsView>()
