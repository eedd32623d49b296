/*
 * A Binder that holds a BotsService, so a holder of the binder can reach that service object.
 */
package chat.connection;

import android.os.Binder;

import oracle.cloud.bots.mobile.core.internals.BotsService;

public final class ServiceBinder extends Binder {
  public final BotsService service;

  public ServiceBinder(BotsService service) {
    this.service = service;
  }
}
