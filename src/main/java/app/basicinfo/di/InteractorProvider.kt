package app.basicinfo.di

import app.basicinfo.BasicInfoContract
import app.section.SectionContract
import javax.inject.Provider as a_2

class InteractorProvider(private val module: BasicInfoModule,private val ownerProvider: a_2<SectionContract.SectionOwner<*, *, *, *, *>>): a_2<BasicInfoContract.BasicInfoInteractor> {
    override fun get(): BasicInfoContract.BasicInfoInteractor {
        // Looked up on every get(), so it follows the current owner. Any other interactor type
        // throws ClassCastException.
        return ownerProvider.get().interactor as BasicInfoContract.BasicInfoInteractor
    }
}
