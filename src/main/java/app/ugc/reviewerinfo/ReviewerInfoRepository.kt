/*
 * Marks the repository as something an interactor is bound to, so the repository can call it back.
 */
package app.ugc.reviewerinfo

import app.mvp.ViperViewBinder

interface ReviewerInfoRepository : ViperViewBinder<ReviewerInfoInteractor> {
}
