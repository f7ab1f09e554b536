package app.address;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the address book's drawables, by resource name.
 */
public final class AddressDrawables {
    private AddressDrawables() {
    }

    public static final int address_wf_checkmark = R.drawable.address_wf_checkmark;

    public static final int address_checkmark_unselected = R.drawable.address_checkmark_unselected;
}
