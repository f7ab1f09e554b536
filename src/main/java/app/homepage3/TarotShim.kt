/*
 * Declares a member-less interface; callers cast it to reach navigation.
 */
package app.homepage3

interface TarotShim
