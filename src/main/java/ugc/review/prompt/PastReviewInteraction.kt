/*
 * Callback that PastReviewViewModel forwards its link click to.
 */
package ugc.review.prompt

interface PastReviewInteraction {

    fun onClick()
}
