/*
 * Memberless class whose instances only signal that a save happened.
 */
package app.registry2

class ItemSave
