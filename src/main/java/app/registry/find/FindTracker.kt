/*
 * Puts find-screen trackers under back-navigation tracking without adding members.
 */
package app.registry.find

import app.mvp.BackNavTrackable

interface FindTracker : BackNavTrackable
