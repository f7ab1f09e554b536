package app.address.list;

import app.mvp.ViperPresenter;

/**
 * Presenter contract that ties the address list view to its router.
 */
public interface AddressListContract extends ViperPresenter<AddressListView, AddressListRouter> {

    void showAddressList();

    /**
     * Handles back press.
     *
     * @return Whether or not the event was handled
     */
    boolean handleBackPress();
}
