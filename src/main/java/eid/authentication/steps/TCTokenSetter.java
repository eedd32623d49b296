/*
 * Consumer that writes one field of a TCToken, chosen by the index fixed at construction. The
 * accepted object is cast to the type that the setter needs.
 */
package eid.authentication.steps;

import de.zalvenex.eid.core.authentication.tctoken.TCToken;
import de.zalvenex.eid.core.support.Consumer;

import java.net.URL;

public final class TCTokenSetter implements Consumer {
    public final int index;
    public final TCToken tcToken;
    
    public TCTokenSetter(TCToken tcToken, int n) {
        this.index = n;
        this.tcToken = tcToken;
    }
    
    @Override
    public final void accept(Object object) {
        // Index 0 sets the communication error address, 1 the server address and 2 the refresh
        // address, each as a URL. Any other value, such as 3 or -1, sets the session identifier
        // from a String.
        switch (this.index) {
            case 0: {
                this.tcToken.setCommunicationErrorAddress((URL) object);
                break;
            }
            case 1: {
                this.tcToken.setServerAddress((URL) object);
                break;
            }
            case 2: {
                this.tcToken.setRefreshAddress((URL) object);
                break;
            }
            default: {
                this.tcToken.setSessionIdentifier((String) object);
            }
        }
    }
}
