/*
 * Lists photo kinds, each with an identifying string; SHOP_THE_LOOK carries "stl_photo".
 */
package app.homepage3

enum class TarotPhotoType(val value: String) {
    DEFAULT(value = ""),
    IMAGE(value = "image"),
    BOARD(value = "board"),
    LINK(value = "link"),
    PRODUCT(value = "product"),
    NATIVE_MEDIA(value = "native_media"),
    SHOP_THE_LOOK(value = "stl_photo")
}
