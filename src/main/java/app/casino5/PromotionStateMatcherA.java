/*
 * A single shared UiEvent with no state of its own.
 */
package app.casino5;

import app.league.ui.UiEvent;

public final class PromotionStateMatcherA extends UiEvent {

    public static final PromotionStateMatcherA instance = new PromotionStateMatcherA();

}
