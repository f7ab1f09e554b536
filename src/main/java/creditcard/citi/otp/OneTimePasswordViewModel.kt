/*
 * Links an OtpPresenter to the saved-state handle by passing it to the generic presenter
 * view-model base class.
 */
package creditcard.citi.otp

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

internal class OneTimePasswordViewModel (savedStateHandle: SavedStateHandle) :
  PresenterViewModel<OtpPresenter>(savedStateHandle){
  companion object {
    private const val ARG_INITIAL_STATE = "initialState"
  }
}
