package app.dialogs

import app.mvp.BackNavigable
import app.mvp.ViperPresenter
import app.mvp.ViperRouter

/**
 * Presenter of the industry toggle dialog: what the interactor shows and what the dialog's
 * buttons ask for.
 */
internal interface IndustryPresenter : ViperPresenter<BackNavigable, ViperRouter> {

    fun highlightIndustry(index: Int)

    fun showIndustryTexts(texts: List<String>)

    /** A tap on the industry button with [verticalName]. */
    fun selectCustomIndustry(verticalName: String)

    fun dismissDialog()

    /** A tap on the button that keeps the current industry. */
    fun onSelectionConfirmed()
}
