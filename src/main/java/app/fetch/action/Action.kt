/*
 * Marker interface for actions, with a member-less DefaultAction singleton in its companion.
 */
package app.fetch.action

interface Action {

    companion object ActionCompanion {
        object DefaultAction : Action
    }
}
