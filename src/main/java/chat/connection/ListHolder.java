/*
 * A class whose only content is a static initializer, run once on class load.
 */
package chat.connection;

import java.util.ArrayList;

public final class ListHolder {

  static {
    new ArrayList();
  }
}
