/*
 * Holds the sheet's yes/no answer for the host activity as LiveData, with each answer wrapped in
 * OneShot. The fragment closes itself on creation when the listener field is null.
 */
package app.dalvoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.oneshot.OneShot

open class DalvoToResultViewModel : ViewModel() {
    internal var listenerInternal: ConfirmListener? = null

    private val _confirmed = MutableLiveData<OneShot<Boolean>>()
    val confirmed: LiveData<OneShot<Boolean>>
        get() = _confirmed

    fun setConfirmed(value: Boolean) {
        _confirmed.value = OneShot(value)
    }

    interface ConfirmListener {
        fun onConfirmed()
    }
}
