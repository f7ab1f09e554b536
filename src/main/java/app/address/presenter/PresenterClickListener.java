package app.address.presenter;

import android.view.View;

import app.address.databinding.AddressFormBinding2;
import address.addedit.view.AddressPresenterContract;

public final class PresenterClickListener implements android.view.View.OnClickListener {
    public final PresenterClickListener.ClickCallback mListener;
    public final int mSourceId;

    public PresenterClickListener(PresenterClickListener.ClickCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    /**
     * The callback must be an AddressFormBinding2 or this throws ClassCastException. The view
     * and source id are ignored, and nothing happens until a presenter is bound.
     */
    @Override
    public void onClick(View view) {
        AddressPresenterContract presenter = ((AddressFormBinding2) this.mListener).mPresenter;
        if (presenter != null) {
            presenter.requestDeleteConfirmation();
        }

    }

    public interface ClickCallback {
    }
}
