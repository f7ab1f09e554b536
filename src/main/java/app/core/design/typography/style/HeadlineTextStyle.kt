package app.core.design.typography.style

import app.textcomponent.style.TitleTextStyle

/** A screen's headline text: the title styles' page title. */
val HeadlineTextStyle = TitleTextStyle.TitlePageStyle()
