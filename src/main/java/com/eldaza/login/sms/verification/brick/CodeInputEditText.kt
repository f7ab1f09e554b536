/*
 * Routes the soft keyboard's delete and key events for a code-entry field to a CodeKeyListener
 * instead of editing the field's text. The view wraps the connection the base editor creates in a
 * KeyInputConnection and gives it the view's current listener at that moment. The wrapper reports
 * each deletion or released key to that listener and tells the keyboard the event was handled.
 */
package com.eldaza.login.sms.verification.brick

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import com.eldaza.eldaza.common.views.textview.WFEditText

/**
 * input edit text for the code fields
 */
class CodeInputEditText(
    context: Context,
    attrs: AttributeSet?
) : WFEditText(context, attrs, android.R.attr.editTextStyle) {

    /**
     * Set this before the keyboard connects: it is copied into each new input connection when the
     * connection is created, so changing it later does not reach a connection that already exists.
     */
    var keyListener: CodeKeyListener? = null

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        // If the base editor returns no connection, null is returned and no listener is attached.
        return super.onCreateInputConnection(outAttrs)?.let { connection ->
            KeyInputConnection(connection, true).apply {
                setKeyListener(this@CodeInputEditText.keyListener)
            }
        }
    }

    class KeyInputConnection(
        target: InputConnection, mutable: Boolean
    ) : InputConnectionWrapper(target, mutable) {

        private var keyListener: CodeKeyListener? = null

        /**
         * Any surrounding-text deletion becomes one onDelete call, whatever the lengths are. It
         * returns true without calling the wrapped connection, so the field's own text is not
         * changed.
         */
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            keyListener?.onDelete()
            return true
        }

        override fun sendKeyEvent(event: KeyEvent?): Boolean {
            // Only key-up events are reported, so each press gives one callback. Key-down events
            // and a null event are still consumed, because true is returned in every case.
            if (event?.action == KeyEvent.ACTION_UP) {
                when {
                    // Any key other than delete is reported as the character from KeyEvent.number.
                    event.keyCode == KeyEvent.KEYCODE_DEL -> keyListener?.onDelete()
                    else -> keyListener?.onCharacter(event.number)
                }
            }

            return true
        }

        fun setKeyListener(keyListener: CodeKeyListener?) {
            this.keyListener = keyListener
        }
    }

    /**
     * listener to be notified of individual digit additions and deletions
     */
    interface CodeKeyListener {

        /**
         * called when a character has been entered.
         */
        fun onCharacter(character: Char)

        /**
         * called when a character of the code has been deleted.
         */
        fun onDelete()
    }
}
