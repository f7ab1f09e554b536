/*
 * Declares the drawer presenter, which renders a loaded product with its similar products and can
 * reload the drawer.
 */
package d.a.k5.photodrawer

import app.mvp.ViperPresenter
import jalremex.drawer.model.JalreMexProductDataModel as PhotoDrawerDataModel

interface PhotoDrawerPresenter : ViperPresenter<PhotoDrawerView, PhotoDrawerRouter> {
    fun showProductData(dataModel: PhotoDrawerDataModel, productDataModels: List<PhotoDrawerDataModel>)
    fun reload()
}
