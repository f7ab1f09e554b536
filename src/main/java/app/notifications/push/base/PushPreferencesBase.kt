/*
 * An abstract base class that declares no members.
 */
package app.notifications.push.base

internal abstract class PushPreferencesBase
