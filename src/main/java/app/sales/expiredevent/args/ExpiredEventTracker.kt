/*
 * Gives the expired-event screen its own tracker type over BackNavTrackable, adding no members.
 */
package app.sales.expiredevent.args

import app.mvp.BackNavTrackable

interface ExpiredEventTracker : BackNavTrackable
