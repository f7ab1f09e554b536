package app.obveza

/**
 * Has no members; callers cast it to ObveZaShimImpl before use.
 */
interface ObveZaShim
