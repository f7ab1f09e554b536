/*
 * Empty marker interface; the router casts it to NotificationsNavigatorImpl to navigate.
 */
package app.notifications

internal interface NotificationsNavigationShim
