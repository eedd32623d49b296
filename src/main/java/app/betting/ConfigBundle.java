/*
 * Implements betting.PreferenceHolder by holding a payment collector and a register-configuration
 * saver. Both sit in final fields set by the constructor, and the class defines no methods.
 */
package app.betting;

import auth.PaymentCollector;

import app.repository.RegisterConfigSaver;

public final class ConfigBundle implements betting.PreferenceHolder {
    public final PaymentCollector config;
    public final RegisterConfigSaver limits;

    public ConfigBundle(PaymentCollector paymentCollector, RegisterConfigSaver registerConfigSaver) {
        this.config = paymentCollector;
        this.limits = registerConfigSaver;
    }
}
