package app.dalvoto

/**
 * Holds no members; the argument key lives on DalvoToFragment.
 */
abstract class DalvoToFragmentConstants {
    companion object
}
