package app.drawer

/**
 * Passed with a fragment manager to FragmentBackStackHost.attachToFragmentManager.
 */
public interface Dismissible {
    public fun dismiss()
}
