/*
 * Repository contract whose only member binds the interactor that receives submit results.
 */
package app.citi.kiq

import app.mvp.ViperViewBinder

internal interface KiqRepository : ViperViewBinder<KiqInteractor>
