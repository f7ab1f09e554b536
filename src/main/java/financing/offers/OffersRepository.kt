/*
 * Repository contract that binds an offers interactor and adds no members.
 */
package financing.offers

import app.mvp.ViperViewBinder

interface OffersRepository : ViperViewBinder<OffersInteractor>
