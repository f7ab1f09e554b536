/*
 * Declares a source that hands out the page's PdpRouters.
 */
package pdp.contract

import app.di.factory.PdpRouters

interface PdpDataHolder {
    fun getData(): PdpRouters
}
