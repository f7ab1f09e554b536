/*
 * Marker interface with no members, taken by PxErrorInterceptor's constructor.
 */
package app.evreren

interface PxHost
