/*
 * Marks the user-info tracker as back-navigation trackable, adding no members.
 */
package app.b2b.userinfo

import app.mvp.BackNavTrackable

interface UserInfoTracker : BackNavTrackable
