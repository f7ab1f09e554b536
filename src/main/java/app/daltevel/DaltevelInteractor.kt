/*
 * Binds BrowseView to the daltevel screen, presenter and view types, adding nothing.
 */
package app.daltevel

import app.browse.presenter.BrowseView

interface DaltevelInteractor :
    BrowseView<DaltevelScreen, DaltevelPresenter, DaltevelView>
