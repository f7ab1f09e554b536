package app.gallalor

/**
 * Which types of destinations are expected to be navigated to from the about your app module?
 */
interface GallaLorNavigationShim
