package app.core.network.modules

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.connectivity.ConnectivityProvider
import app.connectivity.ConnectivityProviderImpl
import app.errors.infuse.facade.ConnectivityErrorInfuser
import app.errors.infuse.facade.ErrorInfuserFacade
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

    /**
     * One provider for the process: it registers a network callback once and keeps the latest
     * state for every subscriber. A missing system service leaves its streams at their defaults.
     */
    @Provides
    @Singleton
    fun provideConnectivityProvider(application: Application): ConnectivityProvider =
        ConnectivityProviderImpl(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)

    /**
     * Tags errors with the connectivity state at the time they are reported.
     */
    @Provides
    @Singleton
    fun provideErrorInfuserFacade(connectivityProvider: ConnectivityProvider): ErrorInfuserFacade =
        ConnectivityErrorInfuser(connectivityProvider)
}
