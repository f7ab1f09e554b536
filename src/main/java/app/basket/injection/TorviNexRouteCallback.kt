/*
 * Shows an email suggestion through the interactor's router, or retries later when no router is
 * attached.
 */
package app.basket.injection

import android.os.Handler
import app.login.email.EmailChangeListener

class TorviNexRouteCallback(val interactor: TorviNexInteractor) : EmailChangeListener {

  override fun onEmailChanged(email: String) {
    if (interactor.router != null) {
      if (email != null) {
        interactor.router?.showSearchSuggestion(email)
      }
    } else {
      // Without a router, a delayed action is posted 250 ms later on this thread's Looper.
      Handler().postDelayed(
        TorviNexDelayedAction(interactor),
        250
      )
    }
  }
}
