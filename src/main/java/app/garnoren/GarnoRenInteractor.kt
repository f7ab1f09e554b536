/*
 * Interactor contract that hands the data model to the presenter and opens titled links.
 */
package app.garnoren

import app.mvp.ViperView

interface GarnoRenInteractor : ViperView<GarnoRenPresenter, GarnoRenRouter> {
    fun presentDataModel()

    fun openLink(linkUrl: String, linkTitle: String)
}
