/*
 * Bottom sheet base that keeps a parent transaction id across recreation through the saved state
 * Bundle. It holds the attaching context as its EldazaFragmentManager between onAttach and
 * onDetach.
 */
package app.cart.dialog

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Provides common base class for common behaviors for the bottom sheet fragments.
 *
 *
 */
open class ManagedBottomSheetFragment : BottomSheetDialogFragment() {

    var parentTransactionId: String? = null


    /**
     * Open so that subclasses may supply the id another way; by default it returns the stored
     * field.
     */
    open fun getArgTransactionId(): String? = parentTransactionId


    var eldazaFragmentManager: EldazaFragmentManager? = null
        private set

    fun setArgTransactionId(transactionId: String) {
        parentTransactionId = transactionId
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting context does not implement EldazaFragmentManager.
        eldazaFragmentManager = context as EldazaFragmentManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only restores on recreation; a fresh creation keeps whatever setArgTransactionId stored,
        // possibly null.
        if (savedInstanceState != null) {
            parentTransactionId = savedInstanceState.getString(MANAGED_BOTTOM_SHEET_FRAGMENT_TRANSACTION_ID)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        // Cleared so that a detached fragment holds no reference to the context; callers then see
        // null.
        eldazaFragmentManager = null
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(MANAGED_BOTTOM_SHEET_FRAGMENT_TRANSACTION_ID, parentTransactionId)
    }

    companion object {

        private const val MANAGED_BOTTOM_SHEET_FRAGMENT_TRANSACTION_ID = "transaction_id"
    }
}
