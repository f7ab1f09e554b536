/*
 * Declares the tracker contract, which adds nothing beyond BackNavTrackable.
 */
package app.registry.cyrotro2

import app.mvp.BackNavTrackable

internal interface CyroTroTracker : BackNavTrackable
