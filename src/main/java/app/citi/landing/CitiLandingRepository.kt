/*
 * Marks the landing repository as a ViperViewBinder of the landing interactor.
 */
package app.citi.landing

import app.mvp.ViperViewBinder

interface CitiLandingRepository: ViperViewBinder<CitiLandingInteractor>
