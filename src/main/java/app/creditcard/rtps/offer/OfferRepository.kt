/*
 * Declares the offer repository as a binder that receives an OfferInteractor.
 */
package app.creditcard.rtps.offer

import app.mvp.ViperViewBinder

interface OfferRepository : ViperViewBinder<OfferInteractor>
