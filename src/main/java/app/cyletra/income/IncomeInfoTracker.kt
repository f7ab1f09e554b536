/*
 * Tracker contract for this screen, adding nothing to back-navigation tracking.
 */
package app.cyletra.income

import app.mvp.BackNavTrackable

interface IncomeInfoTracker : BackNavTrackable
