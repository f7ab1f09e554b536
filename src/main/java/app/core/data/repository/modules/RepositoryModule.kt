package app.core.data.repository.modules

import dagger.Module

/**
 * The application component's module for repositories. No repository the application injects is
 * in the build yet, so it provides nothing.
 */
@Module
class RepositoryModule
