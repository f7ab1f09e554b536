/*
 * Marks a binder that receives the edit-number interactor through bindView.
 */
package d.a.j3.phone.editnumber

import app.mvp.ViperViewBinder

interface EditNumberInteractorHolder : ViperViewBinder<EditNumberInteractor>
