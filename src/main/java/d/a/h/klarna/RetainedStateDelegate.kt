/*
 * Property delegate whose locally set value wins, and is pushed to the optional retained state on
 * every read. When no local value is set, it falls back to the retained state's restored value and
 * then to the default.
 */
package d.a.h.klarna

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("unused", "UNCHECKED_CAST")
internal class RetainedStateDelegate<in R, C>(
    private val retainedState: RetainedState<C>?,
    private val defaultConfig: C,
) : ReadWriteProperty<R, C?> {

    private var config: C? = null

    /**
     * The fallback chain is: local value, then restore(), then defaultConfig.
     */
    override fun getValue(thisRef: R, property: KProperty<*>): C? {
        return config?.also { value ->
            retainedState?.retain(value)
        } ?: retainedState?.restore() ?: defaultConfig
    }

    /**
     * Setting null clears only the local value, so later reads return the restored value.
     */
    override fun setValue(thisRef: R, property: KProperty<*>, value: C?) {
        config = value
    }

    interface RetainedState<C> {
        fun retain(state: C)
        fun restore(): C?
    }
}
