/*
 * Tracking contract for vertical selection, adding nothing to back navigation tracking.
 */
package app.b2b.industry.verticalselection

import app.mvp.BackNavTrackable

interface VerticalSelectionTracker : BackNavTrackable
