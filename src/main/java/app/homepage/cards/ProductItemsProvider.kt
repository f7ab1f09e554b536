/*
 * Supplies a list of default list item view models.
 */
package app.homepage.cards

import app.ui.delegate.ListItemViewModel

interface ProductItemsProvider {
    val items: List<ListItemViewModel.DefaultViewModel>
}
