/*
 * Data-source contract: it binds to an interactor, loads the next step and clears pending work.
 */
package app.b2b.agreement

import app.mvp.ViperViewBinder

interface AgreementRepository : ViperViewBinder<AgreementInteractor>{
    fun loadNextStep()
    fun clear()
}
