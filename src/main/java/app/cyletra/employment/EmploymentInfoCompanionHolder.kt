/*
 * An abstract class whose only member is an empty companion object.
 */
package app.cyletra.employment

abstract class EmploymentInfoCompanionHolder {
    companion object
}
