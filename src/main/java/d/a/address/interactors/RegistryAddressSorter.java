/*
 * Reorders a loaded address list in place so that one registry address leads it; both loaders run
 * it after selection.
 */
package d.a.address.interactors;

import app.addressbook.model.AddressDataModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Moves the last registry address of the list to its front.
 */
public final class RegistryAddressSorter implements Consumer<List<AddressDataModel>> {
    public static final RegistryAddressSorter INSTANCE = new RegistryAddressSorter();

    public final void accept(List<AddressDataModel> addressList) {
        // It scans from the end, so [A, R1, B, R2] becomes [R2, A, R1, B]. An empty list, or one
        // with no registry address, is left as it is.
        int i = addressList.size();
        AddressDataModel addressDataModel = null;
        while (true) {
            i--;
            if (i < 0) {
                break;
            } else if (((AddressDataModel) addressList.get(i)).toWFAddress().isRegistryAddress) {
                addressDataModel = (AddressDataModel) addressList.get(i);
                break;
            }
        }
        if (addressDataModel != null) {
            // remove takes out the first element equal to the found one, so the list must be
            // mutable.
            addressList.remove(addressDataModel);
            addressList.add(0, addressDataModel);
        }
    }
}
