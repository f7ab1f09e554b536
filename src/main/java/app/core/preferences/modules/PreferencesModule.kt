package app.core.preferences.modules

import android.app.Application
import app.permission.primer.DebugPreferences
import d.a.buildinfo.BuildConfigProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Preference stores shared by the whole application. Each store keeps an in-memory copy of its
 * file, so one instance per process is provided.
 */
@Module
class PreferencesModule {

    @Provides
    @Singleton
    fun provideDebugPreferences(application: Application, buildConfigProvider: BuildConfigProvider): DebugPreferences =
        DebugPreferences(application, buildConfigProvider)
}
