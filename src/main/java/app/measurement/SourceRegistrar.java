/*
 * Subclass of CallbackFactory that only passes its MeasurementManager up to the base constructor.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;

public final class SourceRegistrar extends CallbackFactory {
    public SourceRegistrar(MeasurementManager manager) {
        super(manager);
    }
}
