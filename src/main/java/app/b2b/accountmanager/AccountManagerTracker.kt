/*
 * Marks the account manager tracker as a back-navigation trackable.
 */
package app.b2b.accountmanager

import app.mvp.BackNavTrackable

interface AccountManagerTracker : BackNavTrackable
