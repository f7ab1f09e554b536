/*
 * Declares the repository type that binds a PersonalInfoInteractor as its view.
 */
package app.cyletra.personalinfo

import app.mvp.ViperViewBinder

interface PersonalInfoRepository : ViperViewBinder<PersonalInfoInteractor>
