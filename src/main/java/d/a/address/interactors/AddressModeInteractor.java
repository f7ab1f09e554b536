/*
 * Sends an address load to one of two loaders, chosen by the checkout address mode given at
 * construction. The caller's listener goes straight through, so the chosen loader reports the
 * start of loading, the filtered list and the end of loading. The repository and id passed to this
 * class's own base are not read by the code here; the injected loaders do the work.
 */
package d.a.address.interactors;

import app.addressbook.rx.AddressesRepository;
import app.addressbook.model.AddressDataModel;
import checkout.address.mode.AccountAddressMode;
import checkout.address.mode.AddressMode;
import checkout.address.mode.BasketShippingMode;
import checkout.address.mode.BillingAddressMode;

import java.util.List;

public class AddressModeInteractor extends BaseAddressInteractor {
    private final GetAccountAddressesInteractor getAccountAddressesInteractor;
    private final GetShippingAddressesInteractor getShippingAddressesInteractor;
    private AddressMode mode;

    public AddressModeInteractor(AddressesRepository repository, AddressMode mode2, long selectedAddressId, GetAccountAddressesInteractor getAccountAddressesInteractor2, GetShippingAddressesInteractor getShippingAddressesInteractor2) {
        super(repository, selectedAddressId);
        this.mode = mode2;
        this.getAccountAddressesInteractor = getAccountAddressesInteractor2;
        this.getShippingAddressesInteractor = getShippingAddressesInteractor2;
    }

    public void execute(AddressListener addressListener) {
        AddressMode addressMode = this.mode;
        // Account and billing modes both read the account address book and basket shipping reads
        // the shipping source. Any other mode, or null, starts nothing, and the listener is never
        // called.
        if ((addressMode instanceof AccountAddressMode) || (addressMode instanceof BillingAddressMode)) {
            this.getAccountAddressesInteractor.execute(addressListener);
        } else if (addressMode instanceof BasketShippingMode) {
            this.getShippingAddressesInteractor.execute(addressListener);
        }
    }

    /**
     * Only the account loader gets the new id, and only its next execute uses it; the shipping
     * loader keeps the id it was constructed with.
     */
    public void selectAddressId(long addressId) {
        this.getAccountAddressesInteractor.setSelectedAddressId(addressId);
    }

    /**
     * On success the callbacks arrive as onLoadingStarted, then onAddressesLoaded, then
     * onLoadingFinished; on failure only the start and finish callbacks fire.
     */
    public interface AddressListener {
        void onAddressesLoaded(List<AddressDataModel> list);

        void onLoadingFinished();

        void onLoadingStarted();
    }
}
