/*
 * Declares a class with no members or behaviour.
 */
package app.lorroria.ui

class LorroRiaModule
