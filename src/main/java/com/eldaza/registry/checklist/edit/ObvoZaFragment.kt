package com.eldaza.registry.checklist.edit

import app.cart.dialog.EldazaBaseFragment
import d.a.s.y.registry.checklist.updates.ChecklistCategoryUpdater

/**
 * The registry checklist's edit screen. Its content is not in the build: the fragment keeps the checklist and registry
 * it was opened for and shows the base fragment's empty brick list.
 */
class ObvoZaFragment : EldazaBaseFragment() {

    /** The checklist being edited, as the checklist screen hands it on. */
    var obvoZaDataModel: ChecklistCategoryUpdater? = null

    var registryId: Int = 0
}
