/*
 * Declares an empty abstract base whose only member is a bare companion object.
 */
package account.b2b.contactinfo

abstract class ContactInfoConfig {

    companion object
}
