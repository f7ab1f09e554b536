/*
 * Presenter contract for the activation screen, which adds back-press handling.
 */
package cyletra.activation

import app.mvp.ViperPresenter

interface ActivationPresenter : ViperPresenter<ActivationView, ActivationRouter> {
    fun onBackPressed(): Boolean
}
