package app.dialog

/**
 * Callback that only calls O on the fragment and sets no fragment result, unlike SetResultAction.
 */
internal class DismissAction(
    private val fragment: DialogButtonFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.O()
    }
}
