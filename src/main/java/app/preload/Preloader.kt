package app.preload

/**
 * A utility that is responsible for preloading various user information.
 */
interface Preloader {
    /**
     * Starts the preloader. At this point, all added repositories will begin preloading.
     */
    fun start()

    /**
     * Stops the preloader. All added repositories are closed and removed.
     */
    fun stop()

    /**
     * Adds a repository. At this point, the repository will preload if the preloader has already started.
     */
    fun addRepository(repository: PreloadRepository)
}
