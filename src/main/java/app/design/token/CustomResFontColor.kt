package app.design.token

/**
 * A font colour given by the caller, for example a colour resource chosen at run time.
 */
class CustomResFontColor(colorValue: ColorValue) : TextColor.FontColor(colorValue)
