/*
 * Router implementation that declares no members of its own.
 */
package ugc.reviewsubmission

class ReviewSubmissionRouterImpl : ReviewSubmissionRouter
