package app.notifications.api

/**
 * Has no members. NotificationSettings implements it, so it can be referred to by this type.
 */
interface NotificationMarker
