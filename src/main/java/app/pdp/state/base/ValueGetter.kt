/*
 * The read side of a value holder, implemented by MutableValue.
 */
package app.pdp.state.base

interface ValueGetter<T> {
    fun getValue() : T
}
