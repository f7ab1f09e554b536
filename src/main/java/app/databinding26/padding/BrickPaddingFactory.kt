package app.databinding26.padding

import androidx.annotation.DimenRes
import javax.inject.Inject

/**
 * Builds brick paddings from dimension resource ids (0 means none on that side).
 *
 * Screens call it under several names; they all come down to three shapes: one padding inside
 * the brick on every side, a padding inside plus one around the brick, or each of the eight sides
 * given one by one (inner left, top, right, bottom, then outer left, top, right, bottom).
 */
open class BrickPaddingFactory @Inject constructor() {

    /** The same inner padding on every side, no outer padding. */
    open fun createPadding(@DimenRes all: Int): BrickValue = BrickValue(all, all, all, all)

    /** The same inner padding on every side and the same outer padding on every side. */
    open fun createPadding(@DimenRes inner: Int, @DimenRes outer: Int): BrickValue =
        BrickValue(inner, inner, inner, inner, outer, outer, outer, outer)

    /** Inner padding side by side; the sides left out have none. */
    open fun createPadding(
        @DimenRes left: Int = BrickValue.NO_PADDING,
        @DimenRes top: Int = BrickValue.NO_PADDING,
        @DimenRes right: Int = BrickValue.NO_PADDING,
        @DimenRes bottom: Int = BrickValue.NO_PADDING
    ): BrickValue = BrickValue(left, top, right, bottom)

    /** Inner and outer padding, side by side. */
    open fun createPadding(
        @DimenRes innerLeft: Int, @DimenRes innerTop: Int, @DimenRes innerRight: Int, @DimenRes innerBottom: Int,
        @DimenRes outerLeft: Int, @DimenRes outerTop: Int, @DimenRes outerRight: Int, @DimenRes outerBottom: Int
    ): BrickValue = BrickValue(innerLeft, innerTop, innerRight, innerBottom, outerLeft, outerTop, outerRight, outerBottom)

    /**
     * Inner top padding with outer margins, by name; the sides left out have none. (Five values,
     * so it does not clash with the four- and eight-value forms above.)
     */
    open fun createPadding(
        @DimenRes topPadding: Int = BrickValue.NO_PADDING,
        @DimenRes startMargin: Int = BrickValue.NO_PADDING,
        @DimenRes topMargin: Int = BrickValue.NO_PADDING,
        @DimenRes endMargin: Int = BrickValue.NO_PADDING,
        @DimenRes bottomMargin: Int = BrickValue.NO_PADDING
    ): BrickValue = BrickValue(innerTop = topPadding, outerLeft = startMargin, outerTop = topMargin,
        outerRight = endMargin, outerBottom = bottomMargin)

    /** Vertical inner padding on top and bottom, horizontal inner padding on left and right. */
    open fun symmetricPadding(@DimenRes vertical: Int, @DimenRes horizontal: Int): BrickValue =
        BrickValue(horizontal, vertical, horizontal, vertical)

    open fun create(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun create(@DimenRes inner: Int, @DimenRes outer: Int): BrickValue = createPadding(inner, outer)
    open fun create(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): BrickValue =
        createPadding(left, top, right, bottom)

    open fun createUniformPadding(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun uniformPadding(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun createUniform(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun uniform(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun allSides(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun allSidesPadding(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun paddingFor(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun getPadding(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun paddingOf(@DimenRes all: Int): BrickValue = createPadding(all)
    open fun createBrickPadding(@DimenRes all: Int): BrickValue = createPadding(all)

    open fun paddingOf(@DimenRes inner: Int, @DimenRes outer: Int): BrickValue = createPadding(inner, outer)
    open fun build(@DimenRes inner: Int, @DimenRes outer: Int): BrickValue = createPadding(inner, outer)
    open fun createInnerOuterPadding(@DimenRes inner: Int, @DimenRes outer: Int): BrickValue = createPadding(inner, outer)
    open fun createFromDimens(@DimenRes inner: Int, @DimenRes outer: Int): BrickValue = createPadding(inner, outer)

    open fun symmetric(@DimenRes vertical: Int, @DimenRes horizontal: Int): BrickValue = symmetricPadding(vertical, horizontal)
    open fun createSymmetricPadding(@DimenRes vertical: Int, @DimenRes horizontal: Int): BrickValue =
        symmetricPadding(vertical, horizontal)

    open fun verticalPadding(@DimenRes top: Int, @DimenRes bottom: Int): BrickValue = createPadding(top = top, bottom = bottom)
    open fun startTop(@DimenRes start: Int, @DimenRes top: Int): BrickValue = createPadding(left = start, top = top)

    open fun padding(
        @DimenRes left: Int = BrickValue.NO_PADDING,
        @DimenRes top: Int = BrickValue.NO_PADDING,
        @DimenRes right: Int = BrickValue.NO_PADDING,
        @DimenRes bottom: Int = BrickValue.NO_PADDING
    ): BrickValue = createPadding(left, top, right, bottom)

    open fun createPaddingWithDefaults(
        @DimenRes left: Int = BrickValue.NO_PADDING,
        @DimenRes top: Int = BrickValue.NO_PADDING,
        @DimenRes right: Int = BrickValue.NO_PADDING,
        @DimenRes bottom: Int = BrickValue.NO_PADDING
    ): BrickValue = createPadding(left, top, right, bottom)

    open fun createSidePadding(
        @DimenRes left: Int = BrickValue.NO_PADDING,
        @DimenRes top: Int = BrickValue.NO_PADDING,
        @DimenRes right: Int = BrickValue.NO_PADDING,
        @DimenRes bottom: Int = BrickValue.NO_PADDING
    ): BrickValue = createPadding(left, top, right, bottom)

    open fun createBrickPadding(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): BrickValue =
        createPadding(left, top, right, bottom)
    open fun paddingOfSides(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): BrickValue =
        createPadding(left, top, right, bottom)
    open fun paddingOfEdges(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): BrickValue =
        createPadding(left, top, right, bottom)
    open fun createEdgePadding(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): BrickValue =
        createPadding(left, top, right, bottom)
    open fun createBoxPadding(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): BrickValue =
        createPadding(left, top, right, bottom)
    open fun createPaddingAll(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): BrickValue =
        createPadding(left, top, right, bottom)
    open fun fromDimens(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): BrickValue =
        createPadding(left, top, right, bottom)
    open fun of(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int): BrickValue =
        createPadding(left, top, right, bottom)

    open fun createInnerOuterPadding(
        @DimenRes innerLeft: Int, @DimenRes innerTop: Int, @DimenRes innerRight: Int, @DimenRes innerBottom: Int,
        @DimenRes outerLeft: Int, @DimenRes outerTop: Int, @DimenRes outerRight: Int, @DimenRes outerBottom: Int
    ): BrickValue = createPadding(innerLeft, innerTop, innerRight, innerBottom, outerLeft, outerTop, outerRight, outerBottom)

    open fun createPaddingWithMargins(
        @DimenRes innerLeft: Int, @DimenRes innerTop: Int, @DimenRes innerRight: Int, @DimenRes innerBottom: Int,
        @DimenRes outerLeft: Int, @DimenRes outerTop: Int, @DimenRes outerRight: Int, @DimenRes outerBottom: Int
    ): BrickValue = createPadding(innerLeft, innerTop, innerRight, innerBottom, outerLeft, outerTop, outerRight, outerBottom)

    open fun createPaddingValues(
        @DimenRes innerLeft: Int, @DimenRes innerTop: Int, @DimenRes innerRight: Int, @DimenRes innerBottom: Int,
        @DimenRes outerLeft: Int, @DimenRes outerTop: Int, @DimenRes outerRight: Int, @DimenRes outerBottom: Int
    ): BrickValue = createPadding(innerLeft, innerTop, innerRight, innerBottom, outerLeft, outerTop, outerRight, outerBottom)

    open fun createExtended(
        @DimenRes innerLeft: Int, @DimenRes innerTop: Int, @DimenRes innerRight: Int, @DimenRes innerBottom: Int,
        @DimenRes outerLeft: Int, @DimenRes outerTop: Int, @DimenRes outerRight: Int, @DimenRes outerBottom: Int
    ): BrickValue = createPadding(innerLeft, innerTop, innerRight, innerBottom, outerLeft, outerTop, outerRight, outerBottom)
}
