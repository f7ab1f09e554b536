/*
 * Abstract base that only holds a private integer flag, starting at zero.
 */
package app.ui.dialog

abstract class DialogStateHolder {
    private var flag = 0
}
