/*
 * Fragment-scope component. Each instance keeps its app and activity parents, and its long list of
 * injector interfaces adds no methods in the shown code. Its only behaviour is handing a
 * fragment's view-model factory request to the activity component.
 */
package app.di;

/**
 * Holds references to the app and activity components; it declares the fragments' injector interfaces
 * (markers: their fragments receive no fields) and hands out the activity's view model factory.
 */
public final class ComponentHolder implements dagger.hilt.android.components.FragmentComponent,
        app.account.ChangePasswordFragment_GeneratedInjector, app.missions.shop.MissionShopDialog_GeneratedInjector,
        app.missions.shop.MissionsFragment_GeneratedInjector, app.missions.ui.MissionsHistoryFragment_GeneratedInjector,
        app.sheets.LiveEventsFragment_GeneratedInjector, app.sheets.ObreVoDialog_GeneratedInjector,
        donation.DonationFragment_GeneratedInjector, donation.MakeDonationFragment_GeneratedInjector,
        solrara.CashOutDialog_GeneratedInjector, solrara.CustomToastDialog_GeneratedInjector,
        solrara.EnableNotificationDialog_GeneratedInjector, solrara.InfoDialog_GeneratedInjector,
        solrara.LimitNotSetToastDialog_GeneratedInjector, solrara.SessionDurationDialog_GeneratedInjector,
        solrara.VerificationNeededDialog_GeneratedInjector, ui.missions.BaseMissionsFragment_GeneratedInjector,
        splash.SplashFragment_GeneratedInjector,
        app.account.ActionMarker, app.account.HiltFragmentComponentFour, app.account.HiltFragmentComponentTwo,
        app.account.deactivation.DismissAction, app.account.deactivation.DepositClickListener,
        app.account.recovery.ResetPasswordDialogInjector, app.account.recovery.SmsVerificationDialogInjector,
        app.notifications.NotificationBottomSheetFragment_GeneratedInjector, garrelin.ui.NotificationsDialogFragment_GeneratedInjector,
        app.registration2.ComponentEntryPointA, app.registration2.ComponentEntryPointB, app.registration2.ComponentEntryPointC,
        app.registration2.ComponentEntryPointD, app.registration2.ComponentEntryPointG,
        app.search.ComponentMarker, app.ui.verification.HiltComponentMarker,
        keno.KenoFragment_GeneratedInjector, keno.KenoBallsFragment_GeneratedInjector, hilt.base.VirtualGamesFragment_GeneratedInjector,
        app.galvebex.GalveBexBinding_GeneratedInjector, app.luckydraw.LuckySixFragment_GeneratedInjector,
        app.account.AccountFragment_GeneratedInjector, app.account.BankAccountsFragment_GeneratedInjector,
        app.account.CasinoPromotionFragment_GeneratedInjector, app.account.HiltFragmentComponent,
        app.account.ReportDateFilterDialog_GeneratedInjector, app.account.ReportSearchFragment_GeneratedInjector,
        app.galvebex.GalveBexComponent, app.galvebex.GalveBexComponentC, app.luckydraw.SheetComponent,
        app.missions.shop.NotifyContinuation, keno.ui.KenoOtherFragment_GeneratedInjector, ui.limits.CashOutDialog_GeneratedInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {

   // Kept for the lifetime of the fragment scope; nothing in this file reads it.
   public final AppComponentImpl appComponent;

   public final HomeActivityComponentImpl activityComponent;

   // HomeActivityComponentImpl.fragmentComponentBuilder makes one of these for each build().
   public ComponentHolder(AppComponentImpl appComponentImpl, HomeActivityComponentImpl homeActivityComponentImpl) {
      this.appComponent = appComponentImpl;
      this.activityComponent = homeActivityComponentImpl;
   }

   @Override
   public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The activity component builds a new key map and builder on each call, so every call
      // returns a new factory.
      return this.activityComponent.getHiltInternalFactoryFactory();
   }
}
