/*
 * Variant of the enable-biometric screen model that also holds an EnrollmentInteractor. All layout
 * comes from the base class.
 */
package login.biometric.viewmodel

import android.content.res.Resources
import app.productcard.adapters.AnimatableView
import com.eldaza.login.biometric.EnrollmentInteractor
import app.databinding26.padding.BrickPaddingFactory

class EnableBiometricFlowViewModel(
    loadingView: AnimatableView,
    brickPaddingFactory: BrickPaddingFactory,
    resources: Resources
) : EnableBiometricViewModel(
    loadingView,
    brickPaddingFactory,
    resources
) {

    /**
     * Stays null until setInteractor runs; the private setter leaves setInteractor as the only
     * writer.
     */
    var interactor: EnrollmentInteractor? = null
        private set

    fun setInteractor(interactor: EnrollmentInteractor) {
        this.interactor = interactor
    }
}
