/*
 * Function that returns its argument unchanged, typed Any? in and out.
 */
package d.a.z.optional

object Identity : Function1<Any?, Any?> {
    override fun invoke(value: Any?) = value
}
