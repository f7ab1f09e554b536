/*
 * Supplies the view by fetching the current owner on every get and casting its view. If that
 * member has another type, the cast throws ClassCastException.
 */
package app.basicinfo.di

import app.basicinfo.BasicInfoContract
import app.section.SectionContract
import javax.inject.Provider

class ViewProvider(private val module: BasicInfoModule,private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *,*>>): Provider<BasicInfoContract.BasicInfoView> {
    override fun get(): BasicInfoContract.BasicInfoView {
        return ownerProvider.get().view as BasicInfoContract.BasicInfoView
    }
}
