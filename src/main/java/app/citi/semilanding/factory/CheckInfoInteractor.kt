/*
 * Types the check-info interactor as a view bound to the check-info presenter and router.
 */
package app.citi.semilanding.factory

import app.mvp.ViperView

internal interface CheckInfoInteractor : ViperView<CheckInfoPresenter, CheckInfoRouter>
