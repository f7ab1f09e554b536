/*
 * PresenterViewModel subclass typed to hold a MaterialsPresenter.
 */
package app.editroom.materials

import app.mvp.PresenterViewModel

class MaterialsPresenterProvider : PresenterViewModel<MaterialsPresenter>()
