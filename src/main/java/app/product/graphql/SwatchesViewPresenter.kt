/*
 * Presenter view model typed to SwatchView, adding nothing to its base.
 */
package app.product.graphql

import app.mvp.PresenterViewModel

class SwatchesViewPresenter : PresenterViewModel<SwatchView>()
