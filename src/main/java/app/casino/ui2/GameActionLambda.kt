/*
 * Provides Compose content for casino game buttons and panels, plus two helpers used outside
 * composition. appendRouteArgument writes one named argument's values into a shared
 * RouteArgsBuilder, either as a path segment or as query entries. applyTypefaceSpan resolves a
 * font from a SpanStyle through the cache behind a TypefaceCacheRef, then spans a range of a
 * Spannable with that font.
 */
package app.casino.ui2

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import app.navigation.ArgPlacement
import app.navigation.RouteArgsBuilder
import app.text.FixedTypefaceResult
import app.text.TypefaceCacheRef
import app.text.TypefaceResultNode
import app.text.TypefaceSpanCompat
import app.theme.MeridianV4Typography
import app.theme.LocalAppColors
import sport.ResourceNames
import java.util.Locale

/**
 * Reading isFavorite.value makes this content recompose when the state flips, which swaps the
 * drawables; weight(1f) gives the label the width left after the icon.
 */
@Composable
fun RowScope.FavoritesButtonContent(modifier: Modifier, isFavorite: State<Boolean>) {
    Icon(
        painter = if (isFavorite.value) {
            painterResource(id = R.drawable.ic_favorite_on)
        } else {
            painterResource(id = R.drawable.ic_favorites_off)
        },
        contentDescription = null,
        modifier = Modifier.padding(start = 8.dp),
        tint = LocalAppColors.current.yellow_FACC00,
    )

    Text(
        text = ResourceNames.getString("label_favourites"),
        modifier = modifier.weight(1f),
        textAlign = TextAlign.Center,
        style = MeridianV4Typography.bodySmallRegular
    )
}

/**
 * The caller's modifier goes to the Text, not the Box, so the box keeps its own border and height;
 * Locale.ROOT keeps the uppercasing independent of the device language.
 */
@Composable
fun OutlinedLabelButtonContent(text: String, modifier: Modifier) {
    Box(
        modifier = Modifier
            .border(1.dp, Color.White, RoundedCornerShape(4.dp))
            .height(dimensionResource(R.dimen.gradient_button_height)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text.uppercase(Locale.ROOT),
            modifier = modifier.padding(horizontal = 10.dp),
            style = MeridianV4Typography.bodyMediumBold
        )
    }
}

/**
 * Draws nothing when pointsPerTier is null. The dismiss lambda is remembered, so it stays the same
 * instance across recompositions and sets the showTiers state seen at first composition to false.
 */
@Composable
fun PointsTierContent(pointsPerTier: UserPointsPerTierUI?, showTiers: MutableState<Boolean>) {
    if (pointsPerTier != null) {
        PointsTierDrawing(
            Modifier.navigationBarsPadding(),
            pointsPerTier,
            remember { { showTiers.value = false } }
        )
    }
}

fun appendRouteArgument(
    argMap: Map<String, List<String>>,
    builder: RouteArgsBuilder,
    index: Int,
    name: String,
    type: NavType<*>
) {
    // Throws NullPointerException when argMap has no entry for name.
    val values = argMap[name]!!
    // Required non-collection arguments go into the path, everything else into the query.
    val placement = if (type !is CollectionNavType && !builder.serializer.descriptor.isElementOptional(index)) {
        ArgPlacement.PATH
    } else {
        ArgPlacement.QUERY
    }
    when (placement) {
        ArgPlacement.PATH -> {
            // For example, a required Int argument with values ["42"] appends "/42", and any other
            // count throws IllegalArgumentException; segments accumulate in call order.
            require(values.size == 1) {
                "Expected one value for argument $name, found ${values.size}values instead."
            }
            builder.path += "/" + values.first()
        }

        ArgPlacement.QUERY -> {
            // Values ["a", "b"] add two query entries under the same name; an empty list adds
            // none.
            for (value in values) {
                builder.addQuery(name, value)
            }
        }
    }
}

fun applyTypefaceSpan(
    spannable: Spannable,
    cacheRef: TypefaceCacheRef,
    spanStyle: SpanStyle,
    start: Int,
    end: Int
) {
    val cache = cacheRef.cache
    // Unset weight, style and synthesis default to Normal, Normal and All before resolving.
    val result = cache.fontFamilyResolver.resolve(
        spanStyle.fontFamily,
        spanStyle.fontWeight ?: FontWeight.Normal,
        spanStyle.fontStyle ?: FontStyle.Normal,
        spanStyle.fontSynthesis ?: FontSynthesis.All
    )
    // A non-fixed result is wrapped in a node linked to the previous head of
    // cache.resolvedTypefaces and stored as the new head, so each such call lengthens that chain;
    // either cast throws ClassCastException if the value is not a Typeface.
    val typeface = if (result !is FixedTypefaceResult) {
        val node = TypefaceResultNode(result, cache.resolvedTypefaces)
        cache.resolvedTypefaces = node
        node.typeface as Typeface
    } else {
        result.value as Typeface
    }
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted exactly at start or end outside the span.
    spannable.setSpan(TypefaceSpanCompat(typeface, 2), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
