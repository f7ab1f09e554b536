/*
 * Routing contract for the review-submission screen, adding nothing to ViperRouter.
 */
package ugc.reviewsubmission

import app.mvp.ViperRouter

interface ReviewSubmissionRouter : ViperRouter
