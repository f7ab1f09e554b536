/*
 * Abstract banner variation base with one private late-initialized background color.
 */
package app.message.banner

import app.design.token.TextColor

abstract class MessageBannerBase {

    private lateinit var backgroundColor: TextColor
}
