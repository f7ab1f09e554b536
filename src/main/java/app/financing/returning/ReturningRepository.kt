/*
 * Binds the returning interactor to its data source.
 */
package app.financing.returning

import app.mvp.ViperViewBinder

interface ReturningRepository : ViperViewBinder<ReturningInteractor>
