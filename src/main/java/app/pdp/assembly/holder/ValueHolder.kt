/*
 * Keeps the last set value; observe calls back once, immediately, passing null if setValue never
 * ran.
 */
package app.pdp.assembly.holder

import pdp.contract.ObservableValue

open class ValueHolder<T> : ObservableValue<T> {
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun observe(completion: (T) -> Unit) {
        completion(value as T)
    }

    override fun setValue(value: T) {
        this.value = value
    }

    override fun get() = value as T
}
