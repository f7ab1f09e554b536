package com.eldaza.eldaza.address.addedit

/**
 * Raised when a postal code lookup completes without any address, so the lookup's error handler
 * can tell that case apart from a failed request.
 */
class NoAddressesFoundException : Exception("No addresses found")
