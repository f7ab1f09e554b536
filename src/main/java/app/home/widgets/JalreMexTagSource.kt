/*
 * Supplies tags as default list item view models when asked.
 */
package app.home.widgets

import app.ui.delegate.ListItemViewModel

interface JalreMexTagSource {
    fun getTags(): List<ListItemViewModel.DefaultViewModel>
}
