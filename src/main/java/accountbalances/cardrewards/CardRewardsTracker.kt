/*
 * Tracker contract for card rewards, adding nothing beyond back-navigation tracking.
 */
package accountbalances.cardrewards

import app.mvp.BackNavTrackable

interface CardRewardsTracker : BackNavTrackable
