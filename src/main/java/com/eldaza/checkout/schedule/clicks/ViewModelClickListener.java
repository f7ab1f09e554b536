/*
 * Routes a click to the callback of the view model held by a CreditCardRevalidateBinding. The
 * holder given at construction is cast to that binding on every click, so it must be one.
 */
package com.eldaza.checkout.schedule.clicks;

import android.view.View;

import app.checkout.databinding.CreditCardRevalidateBinding;
import app.payment.callback.CallbackViewModel;

public final class ViewModelClickListener implements View.OnClickListener {
    public final ViewModelClickListener.ViewModelHolder mListener;
    public ViewModelClickListener(ViewModelClickListener.ViewModelHolder listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public final int mSourceId;
    @Override
    public void onClick(View arg0) {
        // The listener is the binding that holds the view model
        CreditCardRevalidateBinding binding = (CreditCardRevalidateBinding) mListener;
        CallbackViewModel viewModel = binding.mViewModel;

        // The view model is read at click time, so a click while the binding holds none does
        // nothing.
        if (viewModel != null) {
            viewModel.invokeCallback();
        }
    }
    public interface ViewModelHolder {
    }
}
