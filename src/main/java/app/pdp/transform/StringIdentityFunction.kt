/*
 * Returns its string argument unchanged, as a function value.
 */
package app.pdp.transform

object StringIdentityFunction : (String) -> String {

    override fun invoke(string: String): String {
        return string
    }
}
