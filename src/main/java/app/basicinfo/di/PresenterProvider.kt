package app.basicinfo.di

import app.basicinfo.BasicInfoContract
import app.section.SectionContract
import javax.inject.Provider as a_2

class PresenterProvider(private val module: BasicInfoModule,private val ownerProvider: a_2<SectionContract.SectionOwner<*, *, *, *, *>>): a_2<BasicInfoContract.BasicInfoPresenter> {
    override fun get(): BasicInfoContract.BasicInfoPresenter {
        // The presenter comes from the current owner on each get(); a type mismatch throws
        // ClassCastException.
        return ownerProvider.get().presenter as BasicInfoContract.BasicInfoPresenter
    }
}
