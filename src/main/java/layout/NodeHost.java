/*
 * Contract for objects that supply, attach and apply a layout Widget.
 */
package layout;

import facade.NodeFacade;
import widget.Widget;

public interface NodeHost {
  Widget getLayoutItem();

  Object getKey();

  NodeFacade getNodeHandle();

  void apply();

  void attachNode(Widget node);
}
