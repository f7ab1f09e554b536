package app.dialog.dismiss.legacy;

import android.content.DialogInterface;

import app.modal.zipcode.presenter.ZipCodeModalPresenter;

/**
 * Dismiss listener that notifies the provided view model when the modal is closed.
 */
public final class LegacyViewModelDismissListener implements DialogInterface.OnDismissListener {
    private final ZipCodeModalPresenter viewModel;

    public LegacyViewModelDismissListener(ZipCodeModalPresenter viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Android calls this after both dismiss() and cancel(), so the presenter hears about every
     * close path, not only button taps.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        ZipCodeModalPresenter zipCodeModal = viewModel;
        zipCodeModal.getInteractions().onCancel();
    }
}
