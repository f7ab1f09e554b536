/*
 * Navigation targets the interactor reaches after tracking a click.
 */
package app.accountbalances.referafriend

import app.mvp.ViperRouter

interface ReferAFriendRouter : ViperRouter {
    fun navigateToWriteAReview()
    fun navigateToReferAFriend()
}
