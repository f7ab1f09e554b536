/*
 * Declares an abstract base class with an empty companion object and no other members.
 */
package app.errors.base

abstract class ErrorBase {
    companion object {
    }
}
