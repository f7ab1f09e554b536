/*
 * Supplies the presenter by fetching the current owner from ownerProvider on every get and casting
 * its presenter. If that member has another type, the cast throws ClassCastException.
 */
package app.basicinfo.di

import app.basicinfo.BasicInfoContract
import app.section.SectionContract
import javax.inject.Provider

class PresenterProvider(private val module: BasicInfoModule,private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>): Provider<BasicInfoContract.BasicInfoPresenter> {
    override fun get(): BasicInfoContract.BasicInfoPresenter {
        return ownerProvider.get().presenter as BasicInfoContract.BasicInfoPresenter
    }
}
