/*
 * A repository that binds an EmailAcquisitionInteractor as its view and has no members of its own.
 */
package app.acquisition

import app.mvp.ViperViewBinder

interface EmailAcquisitionRepository : ViperViewBinder<EmailAcquisitionInteractor>
