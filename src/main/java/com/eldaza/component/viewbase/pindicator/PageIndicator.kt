package com.eldaza.component.viewbase.pindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/**
 * The page indicator under a pager of images. Layouts inflate it and bindings hold it; the
 * members its pagers and scroll listeners call come with those callers.
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var pager: ViewPager? = null
    private var recycler: RecyclerView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The page shown, whose dot is drawn dark. */
    private var position = 0

    /** Follows [viewPager]: one dot a page, the shown page's dark. */
    fun attachViewPager(viewPager: ViewPager) {
        pager = viewPager
        position = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                position = page
                invalidate()
            }
        })
        invalidate()
    }

    /** Follows [recyclerView]'s pages: one dot an item, the first one shown dark. */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recycler = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                val first = (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                if (first != RecyclerView.NO_POSITION) position = first
                invalidate()
            }
        })
        invalidate()
    }

    private fun pageCount(): Int? = pager?.adapter?.count ?: recycler?.adapter?.itemCount

    /** Moves the dark dot one page on, up to the last page. */
    fun moveToNext() {
        val count = pageCount() ?: 0
        if (position < count - 1) position++
        invalidate()
    }

    /** Moves the dark dot one page back, down to the first page. */
    fun showPreviousPage() {
        if (position > 0) position--
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(dotSize() * 2, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = pageCount() ?: return
        val size = dotSize()
        val start = (width - (count * 2 - 1) * size) / 2f
        for (page in 0 until count) {
            paint.color = if (page == position) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + page * 2 * size + size / 2f, height / 2f, size / 2f, paint)
        }
    }

    private fun dotSize() = (8 * resources.displayMetrics.density).toInt()
}
