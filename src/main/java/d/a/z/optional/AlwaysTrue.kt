/*
 * Function that ignores its argument and always returns true.
 */
package d.a.z.optional

object AlwaysTrue : (Any?) -> Any {
    override fun invoke(value: Any?) = true
}
