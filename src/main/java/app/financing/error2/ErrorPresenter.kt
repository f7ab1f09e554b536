/*
 * Declares what the error presenter adds to ViperPresenter: relaying back taps and config to the
 * interactor, and presenting a data model to the view.
 */
package app.financing.error2

import app.mvp.ViperPresenter
import com.eldaza.financing.error.PelbeTorErrorFragment

interface ErrorPresenter : ViperPresenter<ErrorView, ErrorRouter> {
    fun onBackPressed()
    fun receiveConfig(config: PelbeTorErrorFragment.Config)
    fun presentDataModel(dataModel: ErrorDataModel)
}
