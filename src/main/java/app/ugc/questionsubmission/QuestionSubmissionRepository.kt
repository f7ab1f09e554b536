/*
 * Repository contract that binds an interactor as the target for request results.
 */
package app.ugc.questionsubmission

import app.mvp.ViperViewBinder

interface QuestionSubmissionRepository : ViperViewBinder<QuestionSubmissionInteractor>
