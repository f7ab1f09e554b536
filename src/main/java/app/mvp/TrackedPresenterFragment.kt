package app.mvp

import androidx.fragment.app.DialogFragment
import app.cart.dialog.EldazaFragmentManager

/**
 * A presenter screen that is a (dialog) fragment rather than an EldazaBaseFragment: shown as a
 * dialog through the fragment manager's showDialogCallback, or hosted; a host removes it itself on
 * back.
 */
abstract class TrackedPresenterFragment<P : ViperPresenter<*, *>, R : ViperRouter, VM : PresenterViewModel<P>> : DialogFragment() {

    /**
     * As on BasePresenterScreen, the screen never reports that it is navigating back.
     */
    /**
     * Back is not handled here; the host removes the screen itself.
     */
    open fun handleBackPress(): Boolean = false

    open fun isNavigatingBack(): Boolean = false

    /** The host activity's fragment manager, which the screen's router navigates through (as EldazaBaseFragment's). */
    val eldazaFragmentManager: EldazaFragmentManager get() = requireActivity() as EldazaFragmentManager

    /** The transaction the screen was opened under, as its arguments carry it (ARG_TRANSACTION_ID); null without. */
    open fun getArgTransactionId(): String? = arguments?.getString(ARG_TRANSACTION_ID)

    companion object {
        const val ARG_TRANSACTION_ID = "transaction_id"
    }
}
