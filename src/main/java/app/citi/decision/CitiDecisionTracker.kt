/*
 * Names the decision screen's tracker contract, adding nothing to BackNavTrackable.
 */
package app.citi.decision

import app.mvp.BackNavTrackable

interface CitiDecisionTracker : BackNavTrackable
