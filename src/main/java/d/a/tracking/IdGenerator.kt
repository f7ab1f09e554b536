/*
 * Declares one method that returns a generated identifier as a string.
 */
package d.a.tracking

interface IdGenerator {
    fun generateId(): String
}
