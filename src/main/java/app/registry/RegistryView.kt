/*
 * A list content view with back navigation that adds the profile header and receives the registry
 * id and list id.
 */
package app.registry

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import zalrelia.profile.ZalreLiaProfileHeaderComponentFactory

interface RegistryView : TransactionBackNavigable, ListContentView {
    fun addProfileHeader(zalreLiaProfileHeaderComponentFactory: ZalreLiaProfileHeaderComponentFactory)
    fun initializeRegistryParams(registryId: Int, listId: Long)
}
