/*
 * Delegate that stores a value. Only when a set changes it by equals does it call onValueChanged
 * and then notify the owning view model: every property when no ids are given, otherwise each
 * listed id.
 */
package app.productcard.adapters

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotifyingProperty<T>(
    private var value: T,
    private val bindingsToNotify: IntArray,
    private val onValueChanged: (T) -> Unit
) : ReadWriteProperty<ComponentViewModel, T> {


    override operator fun getValue(thisRef: ComponentViewModel, property: KProperty<*>): T {
        return value
    }



    operator override fun setValue(
        thisRef: ComponentViewModel,
        property: KProperty<*>,
        value: T
    ) {

        val oldValue = this.value

        // The new value is stored even when equal, so an equal but distinct instance replaces the
        // old one.
        this.value  = value


        if (oldValue != value){
            onValueChanged(value)

            // With no specific bindings, every property of the observable is notified.
            Unit.takeIf { this.bindingsToNotify.isEmpty() }
                ?.run {

                    thisRef.notifyChange()
                }
                ?: (bindingsToNotify.forEach { thisRef.notifyPropertyChanged(it) })

        }

    }
}
