package app.di;

import activities.ActivityDetailInjector;
import activities.ActivityMainInjector;

import app.casino.ui.d1_2;

import be.evvaria.meridianbet.ui.HomeActivity;
import be.evvaria.meridianbet.ui.HomeActivity_GeneratedInjector;

import sq.h1_2;
import sq.s_2;

/**
 * Activity-level component that implements many injector interfaces but holds only references to
 * the app and fragment components.
 */
public final class HomeActivityComponentImpl implements ActivityMainInjector, ActivityDetailInjector, entries.EntryInjector,
        hosts.HostMainInjector, HomeActivity_GeneratedInjector, ix.a_2, ix.i, jx.i, lx.a_2 {
   public final HomeActivityComponentImpl self = this;
   public final AppComponentImpl appComponent;
   public final FragmentComponentImpl activityContext;

   public HomeActivityComponentImpl(AppComponentImpl appComponentImpl, FragmentComponentImpl activityContext) {
      this.appComponent = appComponentImpl;
      this.activityContext = activityContext;
   }

   // every key is mapped to Boolean.TRUE
   public final mx.b_2 a() {
      // The first argument is 43, matching the 43 keys added below; s_2.c is called with the label
      // "expectedSize" before the builder is sized with the same number.
      s_2.c(43, "expectedSize");
      // Sized for exactly 43 entries; adding or removing a key without changing both 43s leaves
      // the size out of step with the content.
      d1_2 builder = new d1_2(43);
      Boolean present = Boolean.TRUE;
      builder.w("sl.g", present);
      builder.w("sl.i", present);
      builder.w("sl.l", present);
      builder.w("sl.n", present);
      builder.w("sl.c0", present);
      builder.w("sl.g0", present);
      builder.w("sl.j0", present);
      builder.w("sl.p0", present);
      builder.w("sl.s0", present);
      builder.w("sl.w0", present);
      builder.w("sl.z0", present);
      builder.w("sl.c1", present);
      builder.w("sl.d1", present);
      builder.w("sl.f1", present);
      builder.w("sl.i1", present);
      builder.w("sl.e2", present);
      builder.w("sl.g2", present);
      builder.w("sl.j2", present);
      builder.w("sl.s2", present);
      builder.w("sl.c3", present);
      builder.w("sl.i3", present);
      builder.w("sl.u3", present);
      builder.w("sl.y3", present);
      builder.w("sl.g4", present);
      builder.w("sl.z4", present);
      builder.w("sl.j5", present);
      builder.w("sl.p5", present);
      builder.w("sl.r5", present);
      builder.w("sl.t5", present);
      builder.w("sl.x5", present);
      builder.w("sl.g6", present);
      builder.w("sl.n6", present);
      builder.w("sl.p6", present);
      builder.w("sl.q6", present);
      builder.w("sl.x6", present);
      builder.w("sl.z6", present);
      builder.w("sl.e7", present);
      builder.w("sl.a8", present);
      builder.w("sl.c8", present);
      builder.w("sl.e8", present);
      builder.w("sl.x8", present);
      builder.w("sl.z8", present);
      builder.w("sl.u9", present);
      // The value is the same Boolean.TRUE for every key, so the result carries meaning only
      // through which keys are present.
      h1_2 keys = builder.e();
      return new mx.b_2(keys, 0);
   }

   /**
    * The activity receives no fields from this component, so the method leaves it unchanged.
    */
   @Override
   public final void injectHomeActivity(HomeActivity homeActivity) {
      // nothing to inject
   }
}
