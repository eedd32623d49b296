package app.viewmodel2

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.navigation.NavBackStackEntry
import font.FontLoader
import font.FontRequest
import navigation.NavigationHost
import textinput.EditBatch

/**
 * The library lambdas that R8 merged into UiActionHandler beside the app's kinds: kind 12 compose-ui's font resolver (the
 * request copied with no family), 14 compose text input's edit-command log line (over the shrunk v3 commands) and 16 an
 * androidx.core.view / navigation back-stack callback (over the shrunk androidx.core.view.p_2), over classes that no file holds;
 * the libraries run their own. Left out of the build.
 */
class UiActionHandlerInternals(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The batch argument is not stored; this form always uses branch 14.
     */
    constructor(target: EditCommand, batch: EditBatch) : this(target, 14)

    override fun invoke(arg: Any?): Any? = when (kind) {
        12 -> {
            target as FontLoader
            val request = arg as FontRequest
            // The request is copied with family set to null and all other fields kept.
            target.load(
                FontRequest(
                    family = null,
                    weight = request.weight,
                    style = request.style,
                    variationSettings = request.variationSettings,
                    loadingStrategy = request.loadingStrategy,
                ),
            ).typeface
        }
        14 -> {
            target as EditCommand
            arg as EditCommand
            buildString {
                // Marks the entry whose command is the same instance as target with " > ", others
                // get three spaces so columns line up.
                append(if (target === arg) " > " else "   ")
                append(
                    when (arg) {
                        is CommitTextCommand ->
                            "CommitTextCommand(text.length=${arg.text.length}, newCursorPosition=${arg.newCursorPosition})"
                        is SetComposingTextCommand ->
                            "SetComposingTextCommand(text.length=${arg.text.length}, newCursorPosition=${arg.newCursorPosition})"
                        is v3.u_2 -> arg.toString()
                        is v3.e_2 -> arg.toString()
                        is v3.f_2 -> arg.toString()
                        is v3.w_2 -> arg.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: " + (arg::class.simpleName ?: "{anonymous EditCommand}")
                    }
                )
            }
        }
        16 -> {
            target as NavigationHost
            androidx.core.view.p_2(1, target, arg as NavBackStackEntry)
        }
        else -> Unit
    }
}
