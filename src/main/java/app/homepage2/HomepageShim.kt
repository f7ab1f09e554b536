/*
 * Declares no members; the navigator casts it to a concrete navigator before every use.
 */
package app.homepage2

interface HomepageShim
