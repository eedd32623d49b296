package app.casino5;

/**
 * Singleton event with no state; share the one instance.
 */
public final class PromotionStateMatcherA extends UiEvent {

    public static final PromotionStateMatcherA instance = new PromotionStateMatcherA();

}
