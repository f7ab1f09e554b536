/*
 * Forwards a view click to the wrapped item click listener's onItemClick, and ignores the click
 * when that listener is null.
 */
package app.address.find;

import android.view.View;

public final class AddressActionClickListener implements View.OnClickListener {

    public final AddressItemViewModel.ItemClickListener listener;

    public AddressActionClickListener(AddressItemViewModel.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {

        if (listener != null) {
            listener.onItemClick();
        }
    }
}
