/*
 * Adds disposeAll to a binder that holds the error interactor.
 */
package app.financing.error2

import app.mvp.ViperViewBinder

interface ErrorRepository : ViperViewBinder<ErrorInteractor> {
    fun disposeAll()
}
