/*
 * Declares what the error interactor adds to its ViperView base: back navigation, back taps and
 * receiving the fragment config.
 */
package app.financing.error2

import app.mvp.ViperView
import com.eldaza.financing.error.PelbeTorErrorFragment

interface ErrorInteractor : ViperView<ErrorPresenter, ErrorRouter> {
    fun navigateBack()
    fun onBackPressed()
    fun receiveConfig(config: PelbeTorErrorFragment.Config)
}
