/*
 * Sales interactor contract, adding handling of a tapped related event.
 */
package app.ixralin.factory

import app.mvp.ViperView
import app.countdown.RelatedEventModel

interface SalesInteractor : ViperView<SalesPresenter, SalesRouter> {
    fun onEventClicked(event: RelatedEventModel)
}
