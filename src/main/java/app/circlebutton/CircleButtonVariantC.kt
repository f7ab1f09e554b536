/*
 * Zero-sized circle button with no content description and default icons.
 */
package app.circlebutton

class CircleButtonVariantC protected constructor() :
    CircleButton(buttonHeight = 0, buttonWidth = 0, contentDescription = null)
