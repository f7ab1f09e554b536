package app.core.data

import d.a.buildinfo.BuildConfigProvider
import d.a.buildinfo.BuildInfo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Application-wide data that does not change while the process runs.
 */
@Module
class DataModule {

    /**
     * BuildInfo holds the values of the one build this project makes.
     */
    @Provides
    @Singleton
    fun provideBuildConfigProvider(): BuildConfigProvider = BuildInfo()
}
