/*
 * Suspension state for ArenaStreamEventsRepository.handleSocketResponse. It stores the resumed
 * value, then re-enters that method with a null first argument and itself.
 */
package app.profile;

import app.sync.ArenaStreamEventsRepository;

public final class ProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public final ArenaStreamEventsRepository profileRepository;
    public int state;

    public ProfileContinuation(ArenaStreamEventsRepository profileRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only bit 31 is set; the lower bits of state stay as they were.
        this.state |= Integer.MIN_VALUE;
        return profileRepository.handleSocketResponse(null, this);
    }
}
