/*
 * Title style kinds; FULL_WIDTH_IMAGE carries the string "image_subtitle".
 */
package app.homepage3

enum class TarotTitleStyle(val value: String) {
    DEFAULT(value = "default"),
    IMAGE_TITLE(value = "image_title"),
    FULL_WIDTH_IMAGE(value = "image_subtitle"),
    DEPARTMENT(value = "department")
}
