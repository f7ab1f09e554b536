package app.ui.resourceids

import app.browse.presenter.BrowseItemsView

/**
 * Browse items view typed to the category screen and navigator, with no members of its own.
 */
interface CategoryState : BrowseItemsView<CategoryScreen, CategoryNavigator>
