package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import viewmodel.VirtualEventsViewModel

/**
 * LiveDataMapper's next-event sources (ids 1, 3, 4, 8): NextEventSourceBuilder's pipeline [kind] after the race [eventId]. Its view
 * model is the races' one (VirtualEventsViewModel), which R8 names as the keno GalveBexViewModel in LiveDataMapper.
 */
class RaceTask(private val viewModel: Any, private val eventId: Long?, unused: Any?, private val kind: Int) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = NextEventSourceBuilder(viewModel as VirtualEventsViewModel, eventId, kind).build(scope)
}
