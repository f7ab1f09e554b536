/*
 * Carries one immutable postal code, set once at construction.
 */
package app.checkout.request;

public class PostalCodeRequest {
    public final String postalCode;

    public PostalCodeRequest(String postalCode) {
        this.postalCode = postalCode;
    }
}
