package app.analytics2;

/**
 * Static holder shared by several callers. worker caches the main thread, looked up once by
 * viewmodel.CloseableRegistry.
 */
public final class ImageKt {
    public static Thread worker;

    private ImageKt() {
    }
}
