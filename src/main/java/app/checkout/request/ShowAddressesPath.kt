/*
 * Pairs the secure base URL with the checkout show-addresses path.
 */
package app.checkout.request

class ShowAddressesPath(secureEndpointBaseUrl: String) :
    BaseCheckoutRequest(secureEndpointBaseUrl, "/checkout/shipping/show_addresses")
