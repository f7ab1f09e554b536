/*
 * Tracker contract for this screen that adds nothing to BackNavTrackable.
 */
package app.editroom.materials

import app.mvp.BackNavTrackable

interface MaterialsTracker : BackNavTrackable
