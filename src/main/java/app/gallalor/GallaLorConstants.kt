package app.gallalor

/**
 * Declares no constants; the link and tag values are kept in GallaLorPresenterImpl.
 */
abstract class GallaLorConstants {

    companion object
}
