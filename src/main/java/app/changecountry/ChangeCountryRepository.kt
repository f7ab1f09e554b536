/*
 * Repository contract that binds to the interactor it reports results to.
 */
package app.changecountry

import app.mvp.ViperViewBinder

interface ChangeCountryRepository: ViperViewBinder<ChangeCountryInteractor>
