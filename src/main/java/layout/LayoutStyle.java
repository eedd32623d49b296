/*
 * Holds one widget's layout values: direction, wrap, size, margins, padding, gap, alignment, and
 * named StyleAttributes keyed by name. NaN marks a size, margin, padding or gap as unset. The copy
 * constructor takes node, direction and wrap itself, then uses copyFrom for the rest, which copies
 * each attribute into a new object.
 */
package layout;

import style.StyleAttribute;
import widget.Widget;

import java.util.HashMap;
import java.util.Iterator;

public final class LayoutStyle {
  public Widget node;
  public int direction;
  public int wrap;
  public float width;
  public float height;
  public float marginLeft;
  public float marginTop;
  public float marginRight;
  public float marginBottom;
  public float paddingLeft;
  public float paddingTop;
  public float paddingRight;
  public float paddingBottom;
  public float gap;
  public int align;
  public final HashMap attributes;

  public LayoutStyle(Widget node) {
    this.node = null;
    this.direction = 0;
    this.wrap = 0;
    // NaN never equals itself, so callers must test these fields with Float.isNaN, not ==.
    this.width = Float.NaN;
    this.height = Float.NaN;
    this.marginLeft = Float.NaN;
    this.marginTop = Float.NaN;
    this.marginRight = Float.NaN;
    this.marginBottom = Float.NaN;
    this.paddingLeft = Float.NaN;
    this.paddingTop = Float.NaN;
    this.paddingRight = Float.NaN;
    this.paddingBottom = Float.NaN;
    this.gap = Float.NaN;
    this.align = 0;
    this.attributes = new HashMap();
    this.node = node;
  }

  /**
   * A null source is ignored. node, direction and wrap are not copied here, and the existing
   * attributes are cleared before new copies are filled in.
   */
  public final void copyFrom(LayoutStyle that) {
    if (that != null) {
      this.width = that.width;
      this.height = that.height;
      this.marginLeft = that.marginLeft;
      this.marginTop = that.marginTop;
      this.marginRight = that.marginRight;
      this.marginBottom = that.marginBottom;
      this.paddingLeft = that.paddingLeft;
      this.paddingTop = that.paddingTop;
      this.paddingRight = that.paddingRight;
      this.paddingBottom = that.paddingBottom;
      this.gap = that.gap;
      this.align = that.align;
      HashMap attrs = this.attributes;
      attrs.clear();
      Iterator iterator = that.attributes.values().iterator();

      while (iterator.hasNext()) {
        StyleAttribute attr = (StyleAttribute) iterator.next();
        String key = attr.name;
        StyleAttribute replicate = new StyleAttribute();
        replicate.intValue = Integer.MIN_VALUE;
        replicate.floatValue = Float.NaN;
        replicate.name = key;
        replicate.type = attr.type;
        replicate.intValue = attr.intValue;
        replicate.floatValue = attr.floatValue;
        // Copies are keyed by each attribute's own name, so if two source attributes share a name
        // only the last one iterated remains.
        attrs.put(key, replicate);
      }
    }
  }

  /**
   * that must be non-null, since that.node is read before copyFrom's null check.
   */
  public LayoutStyle(LayoutStyle that) {
    this.node = null;
    this.direction = 0;
    this.wrap = 0;
    this.width = Float.NaN;
    this.height = Float.NaN;
    this.marginLeft = Float.NaN;
    this.marginTop = Float.NaN;
    this.marginRight = Float.NaN;
    this.marginBottom = Float.NaN;
    this.paddingLeft = Float.NaN;
    this.paddingTop = Float.NaN;
    this.paddingRight = Float.NaN;
    this.paddingBottom = Float.NaN;
    this.gap = Float.NaN;
    this.align = 0;
    this.attributes = new HashMap();

    this.node = that.node;
    this.direction = that.direction;
    this.wrap = that.wrap;
    this.copyFrom(that);
  }
}
