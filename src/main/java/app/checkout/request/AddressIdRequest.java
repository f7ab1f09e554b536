/*
 * Carries one address id, boxed from a primitive long into the public address_id field.
 */
package app.checkout.request;

public class AddressIdRequest {
    public Long address_id;

    public AddressIdRequest(long addressId) {
        this.address_id = Long.valueOf(addressId);
    }
}
