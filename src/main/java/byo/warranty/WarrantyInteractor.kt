/*
 * Declares the warranty interactor as a ViperView bound to WarrantyPresenter, adding no members.
 */
package byo.warranty

import app.mvp.ViperRouter
import app.mvp.ViperView

interface WarrantyInteractor : ViperView<WarrantyPresenter, ViperRouter>
