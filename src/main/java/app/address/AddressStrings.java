package app.address;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class AddressStrings {
    private AddressStrings() {
    }

    public static final int address_1_required = R.string.address_1_required;
    public static final int address_domain_country = R.string.address_domain_country;
    public static final int address_domain_state = R.string.address_domain_state;
    public static final int address_edit = R.string.address_edit;
    public static final int address_error = R.string.address_error;
    public static final int address_full_name_required = R.string.address_full_name_required;
    public static final int address_please_try_again_later = R.string.address_please_try_again_later;
    public static final int address_zipcode_error = R.string.address_zipcode_error;
    public static final int are_you_sure_you_want_to_delete_this_address = R.string.are_you_sure_you_want_to_delete_this_address;
    public static final int city_required = R.string.city_required;
    public static final int delete_address = R.string.delete_address;
    public static final int no_addresses_found_error = R.string.no_addresses_found_error;
    public static final int phone_required = R.string.phone_required;
    public static final int postal_code_invalid = R.string.postal_code_invalid;
    public static final int select_an_address = R.string.select_an_address;
}
