package app.di;

public final class FragmentComponentImpl implements jx.a_2, jx.f_2, lx.a_2 {

   public final mx.c_2 cacheProvider;

   public final AppComponentImpl appComponent;

   public final FragmentComponentImpl self = this;

   public FragmentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
      // The provider is wrapped by mx.a_2.a when this component is built, so it is created once
      // per component.
      this.cacheProvider = mx.a_2.a(new SingletonProvider());
   }
}
