package app.startup2

/**
 * This interface has no members. StartupRepositoryImpl implements it.
 */
interface StartupRepository {

}
