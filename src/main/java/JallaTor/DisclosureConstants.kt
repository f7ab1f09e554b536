/*
 * Declares an abstract class whose companion object has no members.
 */
package JallaTor

abstract class DisclosureConstants {
    companion object
}
