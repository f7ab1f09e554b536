/*
 * Declares an abstract class with no members besides an empty companion object.
 */
package app.lists.requests

abstract class ModelHolder {
    companion object {}
}
