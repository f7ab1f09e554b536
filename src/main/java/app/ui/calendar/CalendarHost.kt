package app.ui.calendar

import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

/**
 * A screen that shows a delivery calendar and hears which day the customer picks on it.
 */
interface CalendarHost : OnDateSelectedListener
