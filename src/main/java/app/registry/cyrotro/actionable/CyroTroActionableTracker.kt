/*
 * Tracker contract for this screen that adds nothing beyond BackNavTrackable.
 */
package app.registry.cyrotro.actionable

import app.mvp.BackNavTrackable

interface CyroTroActionableTracker :
    BackNavTrackable
