/*
 * Checkout request that passes the caller's secure base URL and the fixed path
 * /checkout/onepage/view to BaseCheckoutRequest.
 */
package app.checkout.request

class CheckoutOnePageViewRequest(secureEndpointBaseUrl: String) :
  BaseCheckoutRequest(secureEndpointBaseUrl, "/checkout/onepage/view")
