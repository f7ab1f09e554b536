/*
 * Repository contract; binds the interactor that receives results.
 */
package app.cyletra.approval.close

import app.mvp.ViperViewBinder

interface CloseAccountRepository : ViperViewBinder<CloseAccountInteractor>
