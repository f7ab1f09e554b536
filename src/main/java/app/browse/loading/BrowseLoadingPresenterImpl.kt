/*
 * An empty presenter view model typed to BrowseLoadingView, with no members of its own.
 */
package app.browse.loading

import app.mvp.PresenterViewModel

class BrowseLoadingPresenterImpl : PresenterViewModel<BrowseLoadingView>()
