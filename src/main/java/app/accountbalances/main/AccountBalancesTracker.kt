/*
 * The interactor casts this to BalancesTracker to send click events.
 */
package app.accountbalances.main

import app.mvp.BackNavTrackable

interface AccountBalancesTracker : BackNavTrackable
