/*
 * Backs a property with a weak reference, so reading it yields null once the held object is
 * collected or when nothing was set.
 */
package app.util

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakRefDelegate<T>() {
    @JvmField
    var referent: WeakReference<T?>? = null

    constructor(value: T) : this() {
        referent = WeakReference(value)
    }

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return referent?.get()
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        referent = WeakReference(value)
    }
}
