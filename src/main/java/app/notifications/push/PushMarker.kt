/*
 * Declares no members; implementing it only makes a type a PushMarker.
 */
package app.notifications.push

interface PushMarker
