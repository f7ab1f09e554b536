package app.databinding.events

/**
 * What a brick does with the events of its views beyond its bindings.
 */
interface BrickEvents
