/*
 * Declares PolicyAlertShim, an interface with no members of its own.
 */
package app.privacy

interface PolicyAlertShim
