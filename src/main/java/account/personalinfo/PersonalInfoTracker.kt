/*
 * Marker interface with no members; the interactor casts to PersonalInfoTrackerImpl to send
 * events.
 */
package account.personalinfo

interface PersonalInfoTracker {
}
