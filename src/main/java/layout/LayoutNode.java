/*
 * Base layout node holding its config, nesting depth and children. apply() does nothing here,
 * while applyBase runs the parent's apply. getLayoutItem returns null unless a subclass overrides
 * createLayoutNode.
 */
package layout;

import facade.NodeFacade;
import state.LayoutState;
import widget.CompositeWidget;
import widget.Widget;

import java.util.ArrayList;
import java.util.Collections;

public class LayoutNode extends BaseNode implements NodeFacade {
  public final LayoutState config;

  public final ArrayList children;

  public final int depth;

  public LayoutNode(LayoutState config, int depth) {
    super(config);
    this.children = new ArrayList();
    this.config = config;
    this.depth = depth;
  }

  @Override
  public void apply() {
  }

  public final void addChildren(Object... items) {
    // Items are appended in order, and duplicates and null elements are kept.
    Collections.addAll(this.children, items);
  }

  public final void applyBase() {
    super.apply();
  }

  @Override
  public final Widget getLayoutItem() {
    return createLayoutNode();
  }

  public CompositeWidget createLayoutNode() {
    return null;
  }
}
