/*
 * Holds one non-null value; reading it before the first set throws.
 */
package app.pdp.state.base

open class MutableValue<T: Any>: ValueGetter<T>, ValueSetter<T> {
    private lateinit var _value: T
    override fun getValue() = _value
    override fun set(value: T) { _value = value }
}
