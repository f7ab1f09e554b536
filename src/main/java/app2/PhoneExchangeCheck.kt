/*
 * False only when the second dash-separated group is "555", as in "212-555-0100".
 */
package app2

object PhoneExchangeCheck : (String) -> Boolean{
    override fun invoke(text: String): Boolean {
        return text.split('-').getOrNull(1) != "555"
    }
}
