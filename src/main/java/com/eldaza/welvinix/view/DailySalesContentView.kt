package com.eldaza.welvinix.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.eldaza.jossandmain.R

/**
 * Content of a daily sales event page. Its only child is the ConstraintLayout of the header group
 * and the product list, which the event fragment adds its header and meter to.
 */
@SuppressLint("ViewConstructor")
class DailySalesContentView(
    context: Context
) : FrameLayout(context) {

    init {
        View.inflate(context, R.layout.daily_sales_content_view, this)
    }
}
