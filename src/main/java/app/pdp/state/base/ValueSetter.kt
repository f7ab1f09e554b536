/*
 * The write side of a value holder, paired with ValueGetter in MutableValue.
 */
package app.pdp.state.base

interface ValueSetter<T> {
    fun set(value: T)
}
