/*
 * A singleton () -> Unit that does nothing when invoked.
 */
package app.navigation

object EmptyAction : () -> Unit {
        override operator fun invoke() {}
}
