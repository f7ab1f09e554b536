/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package pdp.productinfo.di

class PdpDaggerHelper
