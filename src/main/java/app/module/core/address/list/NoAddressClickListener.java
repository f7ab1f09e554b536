package app.module.core.address.list;

import android.view.View;

import com.eldaza.eldaza.address.list.AddressesFragment;

/**
 * The no-address button's listener: a click opens the add-address flow through the fragment's
 * presenter, as the new-address action does.
 */
public final class NoAddressClickListener implements View.OnClickListener {

    public final AddressesFragment fragment;

    public NoAddressClickListener(AddressesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.presenter.showAddressList();
    }
}
