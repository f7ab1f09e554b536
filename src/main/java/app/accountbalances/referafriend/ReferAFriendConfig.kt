/*
 * Abstract class with no members other than an empty companion object.
 */
package app.accountbalances.referafriend

abstract class ReferAFriendConfig {

    companion object
}
