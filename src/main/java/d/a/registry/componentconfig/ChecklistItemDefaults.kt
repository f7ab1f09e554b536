/*
 * Declares an empty singleton object with no members and no behaviour.
 */
package d.a.registry.componentconfig

object ChecklistItemDefaults
