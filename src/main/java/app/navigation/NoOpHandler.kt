/*
 * Declares an AddressFeature implementation with no members of its own.
 */
package app.navigation

import app.address.AddressFeature

class NoOpHandler :
    AddressFeature
