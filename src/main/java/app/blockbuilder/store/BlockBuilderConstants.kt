/*
 * Declares an abstract class with only an empty internal companion object.
 */
package app.blockbuilder.store

internal abstract class BlockBuilderConstants {

    internal companion object
}
