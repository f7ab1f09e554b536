/*
 * Holds one zip code; the constructor overwrites the field's initial value.
 */
package app.checkout.request;

public class ZipcodeHolder {
    public String zipcode = "";

    public ZipcodeHolder(String zipcode) {
        this.zipcode = zipcode;
    }
}
