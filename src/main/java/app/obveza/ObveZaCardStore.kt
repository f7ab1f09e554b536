package app.obveza

/**
 * Has no members; ObveZaCardCache implements it.
 */
interface ObveZaCardStore
