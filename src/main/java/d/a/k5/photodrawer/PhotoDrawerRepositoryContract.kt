/*
 * Binds the repository to the interactor that receives its fetch results.
 */
package d.a.k5.photodrawer

import app.mvp.ViperViewBinder

interface PhotoDrawerRepositoryContract : ViperViewBinder<PhotoDrawerInteractor>
