package app.core.network.modules

import android.app.Application
import app.network.Environment2
import app.resources.ids3.AppEnvironment
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Network settings shared by the whole application.
 */
@Module
class NetworkModule {

    /**
     * The server environment (production, or a development server chosen in the debug options),
     * kept in the application's own preferences file.
     */
    @Provides
    @Singleton
    fun provideEnvironment(application: Application): Environment2 = AppEnvironment(application)
}
