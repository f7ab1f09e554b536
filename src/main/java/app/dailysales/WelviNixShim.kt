package app.dailysales

/**
 * Has no members; the presenter casts it to WelviNixShimImpl before every use.
 */
interface WelviNixShim
