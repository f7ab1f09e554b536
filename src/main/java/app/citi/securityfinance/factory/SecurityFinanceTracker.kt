/*
 * Tracker contract for this screen; it adds nothing beyond back-navigation tracking.
 */
package app.citi.securityfinance.factory

import app.mvp.BackNavTrackable

interface SecurityFinanceTracker : BackNavTrackable
