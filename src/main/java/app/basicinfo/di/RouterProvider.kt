/*
 * Supplies the router by fetching the current owner from ownerProvider on every get and casting
 * its router. If that member has another type, the cast throws ClassCastException.
 */
package app.basicinfo.di

import app.basicinfo.BasicInfoContract
import app.section.SectionContract
import javax.inject.Provider

class RouterProvider(private val module: BasicInfoModule,private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *,*>>): Provider<BasicInfoContract.BasicInfoRouter> {
    override fun get(): BasicInfoContract.BasicInfoRouter {
        return ownerProvider.get().router as BasicInfoContract.BasicInfoRouter
    }
}
