package app.theme

/** The casino game modal's text styles under the names its composables read (PlayNowButton, gameHeader): the app's MeridianV4 typography. */
object AppTypography {
    val buttonTextStyle get() = MeridianV4Typography.bodyMediumBold
    val montserratExtraBold get() = MeridianV4Typography.titleMediumBold
}

/** The app's palette under the name the casino game modal reads (`LocalAppColors.current.darkGreen`, ...). */
typealias LocalAppColors = MeridianV4Palette
