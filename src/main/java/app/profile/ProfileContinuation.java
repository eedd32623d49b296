package app.profile;

import app.sync.ArenaStreamEventsRepository;

/**
 * Suspend-state holder for handleSocketResponse with only the resumed value saved.
 */
public final class ProfileContinuation extends e00.c_2 {
    public Object value;
    public final ArenaStreamEventsRepository profileRepository;
    public int state;

    public ProfileContinuation(ArenaStreamEventsRepository profileRepository, e00.c_2 continuation) {
        super(continuation);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Resumes with a null first argument; the original argument is not kept in this frame.
        return profileRepository.handleSocketResponse(null, this);
    }
}
