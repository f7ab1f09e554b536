/*
 * An empty interface: it declares no members to implement.
 */
package app.obveza

interface ObveZaNavigator
