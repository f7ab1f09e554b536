package app.databinding.events

/**
 * A brick whose views raise no events of their own: everything they do goes through their
 * bindings.
 */
class EmptyBrickEvents : BrickEvents
