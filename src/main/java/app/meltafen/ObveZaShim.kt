package app.meltafen

/**
 * Interface that allows Sales Hub to shim code
 */
interface ObveZaShim
