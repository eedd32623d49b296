/*
 * Groups a profile service with a mission points repository in two final fields assigned once at
 * construction; it has no behavior of its own.
 */
package app.betting;

import auth.ProfileService;

import app.repository.MissionPointsRepository;

public final class ProfileBundle {
    public final ProfileService profile;
    public final MissionPointsRepository settings;

    public ProfileBundle(ProfileService profileService, MissionPointsRepository missionPointsRepository) {
        this.profile = profileService;
        this.settings = missionPointsRepository;
    }
}
