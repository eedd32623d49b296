package app.di;

public final class SingletonProvider implements mx.c_2 {

   @Override
   public final Object get() {
        // Each call builds a new ix.j_2; any reuse comes from the wrapper the caller puts around
        // this provider.
        return new ix.j_2();
   }
}
