package app.cyletra.personalinfo

import app.mvp.BackNavTrackable

/**
 * PersonalInfo tracker
 */
interface PersonalInfoTracker : BackNavTrackable
