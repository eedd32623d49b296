package app.casino3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R

// The explore page's search field (ExploreContent), written from the first commit's SearchBarKt.java: that file is Compose's
// lowered form of these composables (with its restart lambdas SearchIconLambda, SearchTextLambda, ParamsInvoker and
// ComposeRouter), and it stays out; this file is the same class, SearchBarKt.

/** The grey of a disabled field's icon and texts. */
private val DisabledGrey = Color(0xFFBDBDBD)

/** The search glyph, grey when disabled, else in the icon's default colour. */
@Composable
fun SearchIcon(disabled: Boolean) {
    Icon(painterResource(R.drawable.search_icon_left_menu), "",
        tint = if (disabled) DisabledGrey else LocalContentColor.current.copy(alpha = LocalContentAlpha.current))
}

/** The field's label, grey when disabled. */
@Composable
fun SearchText(label: String, disabled: Boolean) {
    Text(label, color = if (disabled) DisabledGrey else Color.Unspecified, fontSize = 14.sp)
}

/** Holds the typed query (it survives recomposition) and hands it to SearchBar; a typed text also goes to [onValueChange]. */
@Composable
fun SearchField(label: String, onValueChange: (String) -> Unit, searchInListener: () -> Unit, disabled: Boolean) {
    val query = remember { mutableStateOf("") }
    val onQueryChange = remember(onValueChange) { ValueChangeLambda(onValueChange, query, 0) }
    SearchBar(label, query.value, disabled, { onQueryChange.invoke(it) }, { searchInListener() })
}

/**
 * The search text field: a disabled field shows no text; the search glyph leads while the query is empty; the trailing
 * glyph runs [onSearch]; the keyboard's done clears the focus.
 */
@Composable
fun SearchBar(label: String, query: String, disabled: Boolean, onValueChange: (String) -> Unit, onSearch: () -> Unit) {
    val focusManager = LocalFocusManager.current
    TextField(
        value = if (disabled) "" else query,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.search_bar_height)).padding(horizontal = 10.dp),
        enabled = !disabled,
        label = { SearchText(label, disabled) },
        leadingIcon = if (query.isEmpty()) ({ SearchIcon(disabled) }) else null,
        trailingIcon = { Box(Modifier.clickable(enabled = !disabled) { onSearch() }) { SearchIcon(disabled) } },
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        shape = RoundedCornerShape(6.dp),
        colors = TextFieldDefaults.textFieldColors(textColor = if (disabled) DisabledGrey else LocalContentColor.current),
    )
}
