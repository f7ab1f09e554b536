package app.basicinfo.di

import app.basicinfo.BasicInfoContract
import app.section.SectionContract
import javax.inject.Provider as a_2

class ViewProvider(private val module: BasicInfoModule,private val ownerProvider: a_2<SectionContract.SectionOwner<*, *, *, *,*>>): a_2<BasicInfoContract.BasicInfoView> {
    override fun get(): BasicInfoContract.BasicInfoView {
        // Resolved from the current owner on each get(); any other view type fails the cast.
        return ownerProvider.get().view as BasicInfoContract.BasicInfoView
    }
}
