/*
 * Hosts the forced update screen: a fragment that renders the presenter's view model as a
 * data-bound brick and drives an in-app update helper. The helper is initialized on attach, asked
 * for update info on every resume and unregistered on detach. It receives the same view model the
 * brick binds to. InitialStateDataModel carries the update type and an optional starting Uri
 * through a Parcel. Back presses are always consumed, and a failed or cancelled update result
 * resets the toolbar.
 */
package com.eldaza.forcedupdate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.mvp.RetainedPresenterFragment
import app.databinding.DataBindingBrick
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.core.main.BR
import app.update.ForcedUpdatePresenter
import app.update.ForcedUpdatePresenterBase
import app.update.ForcedUpdateRouter
import app.update.ForcedUpdateView
import app.update.ForcedUpdateController as InAppUpdateHelper
import app.core.update.R
import app.update.ui.ForcedUpdateViewModel
import app.update.ui.UpdateType

/**
 * View for the [ForcedUpdateFragment], which displays the brick to users
 * prompting an update
 */
class ForcedUpdateFragment : RetainedPresenterFragment<ForcedUpdatePresenter, ForcedUpdateRouter, ForcedUpdatePresenterBase>(),
    ForcedUpdateView {

    /**
     * InitialStateDataModel includes all the data required in order to start
     * the fragment
     */
    data class InitialStateDataModel(
        val updateType: UpdateType,
        val initialUrl: Uri?
    ) : Parcelable {

        /**
         * Reads fields in the order writeToParcel writes them; a missing update type name makes
         * the !! throw, and a name not in UpdateType makes valueOf throw.
         */
        private class InitialStateDataModelCreator : Parcelable.Creator<InitialStateDataModel> {
            override fun createFromParcel(parcel: Parcel) = InitialStateDataModel(
                updateType = UpdateType.valueOf(parcel.readString()!!),
                initialUrl = parcel.readParcelable(InitialStateDataModel::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<InitialStateDataModel?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * The enum is stored by name, not ordinal, so reordering UpdateType constants does not
         * change what is read back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(updateType.name)
            out.writeParcelable(initialUrl, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InitialStateDataModel> = InitialStateDataModelCreator()
        }
    }

    /**
     * Both lateinit properties must be assigned before attach and back handling, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inAppUpdateHelper: InAppUpdateHelper

    lateinit var initialStateDataModel: InitialStateDataModel

    override fun handleBackPress(): Boolean {
        // The back press is always consumed; only the first update type resets the toolbar
        if (initialStateDataModel.updateType.ordinal == 0) {
            eldazaFragmentManager?.resetToolbar()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdateHelper.apply {
            // The in-app update flow was cancelled or failed
            if (requestCode == 12342 && resultCode != Activity.RESULT_OK) {
                eldazaFragmentManager?.resetToolbar()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        inAppUpdateHelper.apply {
            initialize()
        }
    }

    override fun onDetach() {
        inAppUpdateHelper.unregisterListener()

        super.onDetach()
    }

    /**
     * Runs on each resume, so update availability is checked again whenever the fragment returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()

        inAppUpdateHelper.apply {
            requestUpdateInfo()
        }
    }

    /**
     * Puts a spinner loading button on the view model before handing it to the helper and the
     * brick, so both see the same object.
     */
    override fun onViewModel(viewModel: ForcedUpdateViewModel) {
        val loadingButtonViewModel =
            LoadingButtonFactory.createLoadingButton(
                SpinnerLottieView(
                    requireContext()
                )
            )
        viewModel.loadingButtonViewModel = loadingButtonViewModel

        inAppUpdateHelper.setViewModel(viewModel)

        val builder = DataBindingBrick.Builder(R.layout.forced_update_brick)
        builder.addBinding(BR.viewModel, viewModel)
        builder.build()
            .addTo(dataManager)
    }

    /**
     * Starts the in-app flow only when the helper reports an update; otherwise the caller's
     * fallback runs.
     */
    fun updateWithinAppOrDefaultTo(error: () -> Unit) {
        if (inAppUpdateHelper.isUpdateAvailable()) {
            inAppUpdateHelper.startUpdateFlow()
        } else {
            error()
        }
    }

    companion object {
        const val INITIAL = "initial"
    }
}
