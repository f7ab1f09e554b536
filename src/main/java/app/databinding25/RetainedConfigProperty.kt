/*
 * Property delegate that returns a locally set config if there is one, else one restored from the
 * optional retained state, else the fixed default. Each read of a locally set value also saves it
 * into the retained state.
 */
package app.databinding25

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RetainedConfigProperty<in R, C: Any>(
        private val retainedState: RetainedState<C>?,
        private val defaultConfig: C
) : ReadWriteProperty<R, C> {

        private var config: C? = null

        interface RetainedState<C: Any> {
                var config: C
                fun save(config: C) { this.config = config }
                fun restore(): C? = config
        }

        /**
         * Example: with no prior set and a null retainedState this returns defaultConfig; after
         * setValue(x), every read saves x and returns it.
         */
        override fun getValue(thisRef: R, property: KProperty<*>): C {
                return config?.also { retainedState?.save(it) }
                    ?: retainedState?.restore()
                    ?: defaultConfig
        }

        override fun setValue(thisRef: R, property: KProperty<*>, value: C) {
                this.config = value
        }
}
