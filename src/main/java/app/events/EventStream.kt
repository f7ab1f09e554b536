/*
 * Marker interface with no members, implemented by PublishEventStream.
 */
package app.events

interface EventStream
