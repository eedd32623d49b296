/*
 * Subclass of CallbackFactory that only passes its MeasurementManager up to the base constructor.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;

public final class TriggerRegistrar extends CallbackFactory {
    public TriggerRegistrar(MeasurementManager manager) {
        super(manager);
    }
}
