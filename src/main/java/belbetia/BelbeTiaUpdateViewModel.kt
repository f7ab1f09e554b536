/*
 * Publishes an update flag as LiveData, with each value wrapped in a OneShot.
 */
package belbetia

import androidx.lifecycle.LiveData
import app.oneshot.OneShot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

open class BelbeTiaUpdateViewModel : ViewModel() {
    var listenerInternal: (() -> Unit)? = null

    val updated: LiveData<OneShot<Boolean>>
        get() = _updated
    private val _updated = MutableLiveData<OneShot<Boolean>>()

    fun setUpdated(value: Boolean) {
        // setValue must be called on the main thread. Each call posts a new OneShot, so repeating
        // the same value still notifies observers.
        _updated.setValue(OneShot(value))
    }
}
