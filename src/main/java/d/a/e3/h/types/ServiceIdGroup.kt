/*
 * Named groups of service ids: GE lists ten, HANDY is built from one.
 */
package d.a.e3.h.types

import app.di.providers.CollectionUtils

enum class ServiceIdGroup(
        val ids: List<Long>
) {
    GE(listOf(36367, 36366, 36357, 36356, 36344, 36354, 36345, 36358, 36355, 36135)),
    HANDY(CollectionUtils.singletonList(32168))
}
