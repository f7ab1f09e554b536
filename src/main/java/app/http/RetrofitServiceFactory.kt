/*
 * Supplies the service locator by building each requested interface with Retrofit's create.
 */
package app.http

import app.di.ServiceLocator
import retrofit2.Retrofit

class RetrofitServiceFactory(private val retrofit: Retrofit) : ServiceLocator {
    override fun <T> getService(clazz: Class<T>): T = retrofit.create(clazz)
}
