/*
 * Declares the learn-more repository as a binder that holds a LearnMoreInteractor.
 */
package app.evsarex.learnmore

import app.mvp.ViperViewBinder

interface LearnMoreRepository : ViperViewBinder<LearnMoreInteractor>
