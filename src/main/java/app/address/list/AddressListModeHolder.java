/*
 * Wraps one AddressMode in a data model; the mode is set once in the constructor and only read
 * afterwards.
 */
package app.address.list;

import app.databinding26.model.BaseDataModel;
import checkout.address.mode.AddressMode;

public class AddressListModeHolder extends BaseDataModel {

    private final AddressMode mode;

    public AddressListModeHolder(AddressMode mode) {
        this.mode = mode;
    }

    public AddressMode getMode() {
        return mode;
    }
}
