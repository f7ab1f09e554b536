/*
 * Variant of the enable-biometric screen model that also holds a BiometricEnrollmentInteractor.
 * All components and bricks come from the base class.
 */
package login.biometric.viewmodel

import android.content.res.Resources
import app.productcard.adapters.AnimatableView
import login.biometric.enrollment.drawer.BiometricEnrollmentInteractor
import app.databinding26.padding.BrickPaddingFactory

class EnableBiometricAltFlowViewModel(
    loadingView: AnimatableView,
    brickPaddingFactory: BrickPaddingFactory,
    resources: Resources
) : EnableBiometricViewModel(
    loadingView,
    brickPaddingFactory,
    resources
) {

    /**
     * Stays null until setInteractor runs; the private setter means only setInteractor can change
     * it.
     */
    var interactor: BiometricEnrollmentInteractor? = null
        private set

    fun setInteractor(interactor: BiometricEnrollmentInteractor) {
        this.interactor = interactor
    }
}
