package app.dialogs

import app.mvp.ViperRouter
import app.mvp.ViperView

/**
 * Business side of the industry toggle dialog, between its presenter and its repository.
 */
internal interface IndustryInteractor : ViperView<IndustryPresenter, ViperRouter> {

    /** The server accepted the change to [industry]. */
    fun selectIndustry(industry: Int)

    /** The server rejected the change. */
    fun refreshIndustries()

    fun onConfirm()

    /** Runs when a view attaches: fills the dialog and records that it was seen. */
    fun onCancel()

    fun selectCustomIndustry(verticalName: String)
}
