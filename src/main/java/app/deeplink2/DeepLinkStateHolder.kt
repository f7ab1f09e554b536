/*
 * Exposes one mutable, nullable RoutesAndPaths property for implementers to hold.
 */
package app.deeplink2

import app.deeplink.resolution.RoutesAndPaths

public interface DeepLinkStateHolder {
    public var state: RoutesAndPaths?
}
