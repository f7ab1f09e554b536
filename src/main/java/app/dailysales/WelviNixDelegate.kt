package app.dailysales

import app.browse.presenter.BrowseItemsView

/**
 * The item delegate of the Daily Sales Event fragment.
 */
interface WelviNixDelegate : BrowseItemsView<WelviNixDisplay, WelviNixActions>
