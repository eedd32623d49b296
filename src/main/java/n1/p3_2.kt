package n1

/** The layout scope that accountHeaderContent's header is drawn in (a column: the header, then its gap). */
typealias p3_2 = androidx.compose.foundation.layout.ColumnScope
