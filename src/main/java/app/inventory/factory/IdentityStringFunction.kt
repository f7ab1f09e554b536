/*
 * Returns its string input unchanged, for use where a mapping function is required.
 */
package app.inventory.factory

internal object IdentityStringFunction : (String) -> String {

    override fun invoke(input: String) = input
}
