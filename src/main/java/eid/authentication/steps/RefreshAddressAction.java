/*
 * Adapter that binds a refresh-address validation step to a URL and an auth context, so it can be
 * passed wherever a Function or Supplier is expected.
 */
package eid.authentication.steps;

import de.zalvenex.eid.core.api.process.AuthContext;
import de.zalvenex.eid.core.authentication.AdditionalEACInfo;
import de.zalvenex.eid.core.authentication.RefreshAddressValidationStep;
import de.zalvenex.eid.core.support.Function;
import de.zalvenex.eid.core.support.Supplier;

import java.net.URL;

public final class RefreshAddressAction implements Function, Supplier {
    public final RefreshAddressValidationStep step;
    public final URL url;
    public final AuthContext authContext;
    
    public RefreshAddressAction(RefreshAddressValidationStep step, URL url, AuthContext authContext) {
        this.step = step;
        this.url = url;
        this.authContext = authContext;
    }
    
    /**
     * Casts the argument to AdditionalEACInfo, so any other type throws ClassCastException. It
     * then hands all four values to the step's static a method.
     */
    @Override
    public Object apply_2(Object additionalEACInfo) {
        return RefreshAddressValidationStep.a(step, url, authContext, (AdditionalEACInfo) additionalEACInfo);
    }
    
    
    /**
     * Returns what the static b method yields from the three captured values.
     */
    @Override
    public Object get() {
        return RefreshAddressValidationStep.b(step, url, authContext);
    }
}
