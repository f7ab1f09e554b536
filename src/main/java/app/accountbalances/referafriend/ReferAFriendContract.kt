/*
 * Refer-a-friend interactor contract, typed by its presenter and router.
 */
package app.accountbalances.referafriend

import app.mvp.ViperView

interface ReferAFriendContract : ViperView<ReferAFriendPresenter, ReferAFriendRouter>
