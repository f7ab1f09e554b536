/*
 * Declares a holder for a T value that can be set, read and observed through a callback.
 */
package pdp.contract

interface ObservableValue<T> {

    fun setValue(value: T)

    fun get(): T

    fun observe(observer: (T) -> Unit)
}
