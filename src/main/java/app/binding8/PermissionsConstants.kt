/*
 * Abstract class with only an empty companion object and no members.
 */
package app.binding8

abstract class PermissionsConstants {
    companion object
}
