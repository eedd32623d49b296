package headers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section's title (the explore page's recently played), as the lobby's sections write it. */
@Composable
fun SectionTitle(title: String) = casino.ui.SectionTitle(Modifier, title)
