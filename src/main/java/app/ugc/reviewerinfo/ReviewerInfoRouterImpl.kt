/*
 * Holds the fragment it is built with and adds no navigation of its own.
 */
package app.ugc.reviewerinfo

import com.eldaza.ugc.reviewerinfochange.ReviewerInfoChangeFragment

class ReviewerInfoRouterImpl(
    private val reviewerInfoChangeFragment: ReviewerInfoChangeFragment
) : ReviewerInfoRouter {
}
