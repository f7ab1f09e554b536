/*
 * Declares an abstract holder whose companion object has no members.
 */
package app.registry.checklist

abstract class ChecklistConstants {
    companion object
}
