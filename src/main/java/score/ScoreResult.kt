package score

/** One score section shown for a live event: a label (e.g. "HT", "R") and its values. */
data class ScoreResult(
    val name: String,
    val values: List<String>,
)
