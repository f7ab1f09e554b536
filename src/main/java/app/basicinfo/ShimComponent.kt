/*
 * Supplies the host's store config and manufacturer listener to this section's module.
 */
package app.basicinfo

import app.resources6.StoreConfig

interface ShimComponent {

    val bundleProvider: StoreConfig
    val listener: ManufacturerListener
}
