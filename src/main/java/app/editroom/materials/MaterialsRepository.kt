/*
 * Repository contract that only binds a MaterialsInteractor through ViperViewBinder.
 */
package app.editroom.materials

import app.mvp.ViperViewBinder

interface MaterialsRepository : ViperViewBinder<MaterialsInteractor>
