/*
 * Router contract with one action, which opens the next screen.
 */
package app.ugc.fundedreview

import app.mvp.ViperRouter

interface FundedReviewRouter : ViperRouter {
    fun openNextScreen()
}
