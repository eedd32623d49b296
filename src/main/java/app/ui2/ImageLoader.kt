package app.ui2

import android.annotation.SuppressLint
import android.widget.ImageView
import java.util.Locale

/**
 * Loads the small icons of the sport lists (sport, region flag, team logo) into an ImageView. The
 * icons ship as drawables named by the icon name (lower case, blanks and dashes as underscores),
 * or `sport_<sportId>` for a sport; an icon the app does not ship leaves the view's image as it is.
 * [leagueId] names a league-specific icon (`<name>_<leagueId>`) tried first; [iconSize] is the
 * size in dp the view shows the icon at.
 */
object ImageLoader {
    @JvmStatic
    fun loadIcon(sportId: Long, view: ImageView, iconName: String?, leagueId: Long?, iconSize: Int) {
        val name = iconName?.lowercase(Locale.ROOT)?.replace(Regex("[^a-z0-9_]"), "_")
        val candidates = listOfNotNull(
            if (name != null && leagueId != null) "${name}_$leagueId" else null,
            name,
        )
        show(view, candidates, iconSize)
    }

    @JvmStatic
    fun loadSportIcon(sportId: Long, view: ImageView, iconName: String?, leagueId: Long?, iconSize: Int) {
        val name = iconName?.lowercase(Locale.ROOT)?.replace(Regex("[^a-z0-9_]"), "_")
        show(view, listOfNotNull(name, "sport_$sportId"), iconSize)
    }

    /**
     * Whether the app ships a logo for the team: a drawable named like loadIcon's candidates
     * (`<name>_<leagueId>` first, then `<name>`).
     */
    @JvmStatic
    fun isKnownTeam(leagueId: Long?, teamName: String?): Boolean {
        val name = teamName?.lowercase(Locale.ROOT)?.replace(Regex("[^a-z0-9_]"), "_") ?: return false
        return listOfNotNull(leagueId?.let { "${name}_$it" }, name)
            .any { runCatching { co.codemind.meridianbet.com.cy.R.drawable::class.java.getField(it) }.isSuccess }
    }

    /** The search rows' names: [isKnownTeam], and [loadIcon] at the rows' 16 dp. */
    @JvmStatic
    fun hasTeamLogo(leagueId: Long?, teamName: String?): Boolean = isKnownTeam(leagueId, teamName)

    @JvmStatic
    fun loadTeamImage(sportId: Long, view: ImageView, iconName: String?, leagueId: Long? = null) = loadIcon(sportId, view, iconName, leagueId, 16)

    @SuppressLint("DiscouragedApi")
    private fun show(view: ImageView, candidates: List<String>, iconSize: Int) {
        val context = view.context
        for (candidate in candidates) {
            val id = context.resources.getIdentifier(candidate, "drawable", context.packageName)
            if (id != 0) {
                view.setImageResource(id)
                view.maxWidth = ViewUtils.dpToPx(context, iconSize.toFloat())
                view.maxHeight = ViewUtils.dpToPx(context, iconSize.toFloat())
                return
            }
        }
    }
}
