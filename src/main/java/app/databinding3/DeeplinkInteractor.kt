/*
 * Declares the interactor type as a ViperView parameterised by DeeplinkPresenter and
 * DeeplinkRouter, adding no members.
 */
package app.databinding3

import app.mvp.ViperView

interface DeeplinkInteractor : ViperView<DeeplinkPresenter, DeeplinkRouter>
