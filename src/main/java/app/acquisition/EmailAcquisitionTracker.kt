/*
 * Marks the acquisition tracker as back-navigation trackable and adds no members of its own.
 */
package app.acquisition

import app.mvp.BackNavTrackable

interface EmailAcquisitionTracker : BackNavTrackable
