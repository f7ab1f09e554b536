/*
 * Declares an abstract type whose only member is an empty companion object.
 */
package app.b2b.userinfo

abstract class UserInfoDefaults {
    companion object
}
