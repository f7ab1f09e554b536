package app.dialog

/**
 * Callback that only dismisses the fragment and sets no fragment result, unlike SetResultAction.
 */
internal class DismissAction(
    private val fragment: DialogButtonFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.dismiss()
    }
}
