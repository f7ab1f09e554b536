/*
 * Marker interface with no members, passed to EvsaRexRouterImpl.
 */
package app.evsarex

interface EvsaRexShim
