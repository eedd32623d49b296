package app.missions.shop;

/**
 * Hilt injector of the bottom sheet of HiltBottomSheetFragment (HiltBottomSheetFragment casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface NotifyContinuation {
}
