package app.missions.shop;

/**
 * Hilt injector of MissionShopDialog: the fragment component implements it; MissionShopDialog has no injected members.
 */
public interface MissionShopDialog_GeneratedInjector {
}
