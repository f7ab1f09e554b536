/*
 * Converts between a WFAddressCollection response and a list of AddressDataModel objects, keeping
 * the same order in both directions.
 */
package app.address.model;

import com.eldaza.models.responses.WFAddressCollection;

import app.addressbook.model.AddressDataModel;
import app.addressbook.model.BaseDataModel;

import java.util.ArrayList;

public class AddressCollectionModel extends BaseDataModel<WFAddressCollection> {

    private final ArrayList<AddressDataModel> addressDataModels;

    public AddressCollectionModel(WFAddressCollection addresses) {
        addressDataModels = new ArrayList<>();

        // A null address list yields an empty model rather than failing, but the collection itself
        // must be non-null.
        if (addresses.addresses != null) {
            for (int i = 0; i < addresses.addresses.size(); i++) {
                addressDataModels.add(new AddressDataModel(addresses.addresses.get(i)));
            }
        }
    }

    /**
     * Returns the live list, so changes callers make to it show up in toAddressCollection.
     */
    public ArrayList<AddressDataModel> getAddressDataModels() {
        return addressDataModels;
    }

    public WFAddressCollection toAddressCollection() {

        WFAddressCollection outgoing = new WFAddressCollection();

        // The outgoing list is always non-null, even when the model holds no addresses.
        outgoing.addresses = new ArrayList<>();

        for (int i = 0; i < addressDataModels.size(); i++) {
            outgoing.addresses.add(addressDataModels.get(i).toWFAddress());
        }

        return outgoing;
    }
}
