/*
 * Supplies the interactor by fetching the current owner from ownerProvider on every get and
 * casting its interactor. If that member has another type, the cast throws ClassCastException.
 */
package app.basicinfo.di

import app.basicinfo.BasicInfoContract
import app.section.SectionContract
import javax.inject.Provider

class InteractorProvider(private val module: BasicInfoModule,private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>): Provider<BasicInfoContract.BasicInfoInteractor> {
    override fun get(): BasicInfoContract.BasicInfoInteractor {
        return ownerProvider.get().interactor as BasicInfoContract.BasicInfoInteractor
    }
}
