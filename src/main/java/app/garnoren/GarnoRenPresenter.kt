package app.garnoren

import app.mvp.ViperPresenter
import app.evdalor.model.EvdaLorReturnsDataModel

/**
 * The interactor calls showGarnoRen from presentDataModel with its data model.
 */
interface GarnoRenPresenter : ViperPresenter<GarnoRenView, GarnoRenRouter> {

    fun showGarnoRen(dataModel: EvdaLorReturnsDataModel)
}
