package app.daltevel

import app.browse.presenter.BrowseItemsView

/******************************************************************************
 *
 * The view contract implemented by the Daltevel presenter module
 *
 ******************************************************************************/
interface DaltevelPresenter :
    BrowseItemsView<DaltevelScreen, DaltevelView>
