/*
 * Mutable data model holding the network delay and drop-percentage settings.
 */
package app.debug.network.settings

import app.databinding26.model.BaseDataModel

open class NetworkFaultSettings : BaseDataModel() {
    open var delayMillis: Int = 0
    open var dropPercentage: Int = 0
}
