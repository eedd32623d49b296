package messaging;

/**
 * Wraps one view in a final field that is set once, at construction.
 */
public final class MessageHolder {
    public final MissionCategoryView message;

    public MessageHolder(MissionCategoryView missionCategoryView) {
        this.message = missionCategoryView;
    }
}
