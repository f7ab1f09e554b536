package app.dalrolia

/**
 * The sections of the room planner.
 */
enum class DalroLiaSection {

    /**
     * The catalog picker
     */
    CATALOG,

    /**
     * The list of items in the room
     */
    ITEMS_IN_ROOM,

    /**
     * The room editor
     */
    EDIT_ROOM
}
