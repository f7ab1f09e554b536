package app.zenmetec

/**
 * Has no members. ZenmeTecViewModel casts it to CategoryFragmentFactory to create fragments.
 */
interface ZenmeTecShim
