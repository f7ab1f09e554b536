/*
 * Declares PreferenceKeys, a class with no members or constructor parameters.
 */
package app.preferences.flags

class PreferenceKeys
