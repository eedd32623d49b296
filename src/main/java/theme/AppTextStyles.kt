package theme

import app.theme.MeridianV4Typography

/** The casino buttons' text styles under the names gradientButtonContent reads (the app's MeridianV4 typography). */
object AppTextStyles {
    val buttonTitle get() = MeridianV4Typography.labelYellowBold
    val buttonSubtitle get() = MeridianV4Typography.captionRegular
}

/** The game modal's game title (GameInfoCard). */
val GameTitleTextStyle get() = MeridianV4Typography.titleSmallBold
