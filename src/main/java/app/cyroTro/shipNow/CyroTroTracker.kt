/*
 * Tracker contract for the ship-now screen with back-navigation tracking only.
 */
package app.cyroTro.shipNow

import app.mvp.BackNavTrackable

interface CyroTroTracker : BackNavTrackable
