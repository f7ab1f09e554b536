/*
 * Interactor contract for the income screen, typed on its presenter and router.
 */
package app.cyletra.income

import app.mvp.ViperView

interface IncomeInfoInteractor :
    ViperView<IncomeInfoPresenter, IncomeInfoRouter>
