/*
 * Converts one WFAddressBookResponse into a serializable holder. The success flag is copied, each
 * entry of the address collection becomes an AddressDataModel, and each error becomes an
 * ErrorMessage that keeps only that error's message text. The lists are filled once here, and the
 * getters return those same list objects.
 */
package app.addressbook.model;

import com.eldaza.models.responses.WFAddressBookResponse;

import app.ui.model.ErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressBookModel implements Serializable {
    private final ArrayList<AddressDataModel> addressDataModels;
    private final ArrayList<ErrorMessage> errorDataModels;
    private final boolean success;

    public AddressBookModel(WFAddressBookResponse wfAddressBookResponse) {
        success = wfAddressBookResponse.success;
        addressDataModels = new ArrayList<>();
        errorDataModels = new ArrayList<>();

        // A null address collection or error list leaves the matching list empty rather than null,
        // so both getters always return a list.
        if (wfAddressBookResponse.addressCollection != null) {
            for (int i = 0; i < wfAddressBookResponse.addressCollection.size(); i++) {
                addressDataModels.add(new AddressDataModel(wfAddressBookResponse.addressCollection.get(i)));
            }
        }

        if (wfAddressBookResponse.errors != null) {
            for (int i = 0; i < wfAddressBookResponse.errors.size(); i++) {
                errorDataModels.add(new ErrorMessage(wfAddressBookResponse.errors.get(i).message));
            }
        }
    }

    public ArrayList<AddressDataModel> getAddressDataModels() {
        return addressDataModels;
    }

    public ArrayList<ErrorMessage> getErrorDataModels() {
        return errorDataModels;
    }

    public boolean isSuccess() {
        return success;
    }
}
