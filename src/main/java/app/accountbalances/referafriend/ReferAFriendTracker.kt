/*
 * Refer-a-friend tracker interface; it only extends BackNavTrackable.
 */
package app.accountbalances.referafriend

import app.mvp.BackNavTrackable

interface ReferAFriendTracker : BackNavTrackable
