package com.google.android.gms.internal.measurement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A game card still loading (renderGameCard, CasinoItemRenderer): an empty grey tile of [height] x [width] (dimension resources). */
@Composable
fun CasinoGamePlaceholder(height: Int, width: Int) {
    Box(Modifier.padding(4.dp).size(dimensionResource(width), dimensionResource(height)).background(Color.DarkGray))
}

/** A card's dimension resource in dp. */
@Composable
fun dimenToDp(id: Int): Dp = dimensionResource(id)
