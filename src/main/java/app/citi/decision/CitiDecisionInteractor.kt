/*
 * Declares the interactor contract by reusing ViperView with the decision presenter and router as
 * type arguments.
 */
package app.citi.decision

import app.mvp.ViperView

interface CitiDecisionInteractor : ViperView<CitiDecisionPresenter, CitiDecisionRouter>
