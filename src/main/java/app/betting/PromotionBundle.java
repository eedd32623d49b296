/*
 * Holds a promo repository and a rules service in two final fields set by the constructor; it
 * defines no behavior.
 */
package app.betting;

import auth.RulesService;

import app.repository.PromoRepository;

public final class PromotionBundle {
    public final PromoRepository promotions;
    public final RulesService rules;

    public PromotionBundle(PromoRepository promoRepository, RulesService rulesService) {
        this.promotions = promoRepository;
        this.rules = rulesService;
    }
}
