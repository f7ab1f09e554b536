/*
 * Holds the repository and the selected address id that the address loaders share, and marks one
 * address in a loaded list as selected using that id. The id is set at construction and can be
 * replaced through setSelectedAddressId, which affects only lists processed afterwards.
 */
package d.a.address.interactors;

import app.addressbook.rx.AddressesRepository;
import app.addressbook.model.AddressDataModel;

import java.util.List;

public abstract class BaseAddressInteractor {
    public final AddressesRepository repository;
    private long selectedAddressId;

    /**
     * Selects the address with the chosen id, or else the first registry address.
     */
    public void selectAddress(List<AddressDataModel> addressList) {
        // Selection only sets flags to true and never clears them, so an address already flagged
        // in the list stays flagged.
        boolean addressIsSelected = false;
        int i = 0;
        while (true) {
            if (i >= addressList.size()) {
                break;
            }
            AddressDataModel addressDataModel = addressList.get(i);
            if (addressDataModel.getAddressId() == this.selectedAddressId) {
                addressDataModel.setSelected(true);
                addressIsSelected = true;
                break;
            }
            i++;
        }
        // Fallback example: with id 7, ids [3, 5] and registry flags [false, true], address 5 is
        // marked. With no match and no registry address, or with an empty list, nothing is marked.
        if (!addressIsSelected) {
            for (int i2 = 0; i2 < addressList.size(); i2++) {
                AddressDataModel addressDataModel2 = addressList.get(i2);
                if (addressDataModel2.isRegistryAddress()) {
                    addressDataModel2.setSelected(true);
                    return;
                }
            }
        }
    }

    public void setSelectedAddressId(long addressId) {
        this.selectedAddressId = addressId;
    }

    public BaseAddressInteractor(AddressesRepository repository2, long chosenAddressId) {
        this.repository = repository2;
        this.selectedAddressId = chosenAddressId;
    }
}
