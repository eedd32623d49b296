package theme

import app.theme.MeridianV4Typography

/** The casino lobby's text styles under the names its composables read (the app's MeridianV4 typography). */
object AppTypography {
    val sectionTitle get() = MeridianV4Typography.titleLargeBold
}
