package app.registry.profileedit

import app.mvp.BackNavTrackable

/**
 * Tracker that is responsible for triggering any appropriate pageview or event tracking for this page
 */
interface RegistryPhotoTracker : BackNavTrackable
