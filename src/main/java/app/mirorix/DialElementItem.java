/*
 * Holds one selectable dial element: its selection flag, element type, display name, serial and
 * icon resource. The mask constructor fills in defaults for omitted arguments, and equals,
 * hashCode and toString cover all five fields.
 */
package app.mirorix;

import com.dradanor.orunningplus.view.DialCustomView;

import kotlin.jvm.internal.Intrinsics;

public final class DialElementItem {
  public boolean selected;
  public final DialCustomView.Element dialElementType;
  public final String dialElementName;
  public final int dialElementSerial;
  public final int dialIconRes;

  // set bits of mask mark arguments that take their default
  public DialElementItem(boolean selected, DialCustomView.Element dialElementType, String dialElementName,
      int dialElementSerial, int dialIconRes, int mask) {
    // Bit 1 resets selected to false, bit 2 sets the type to STEP and bit 4 gives an empty name.
    // For example, mask 24 (8 | 16) keeps the passed selected, type and name but zeroes serial and
    // icon, as the loader's default element list does.
    if ((mask & 1) != 0) {
      selected = false;
    }

    if ((mask & 2) != 0) {
      dialElementType = DialCustomView.Element.STEP;
    }

    if ((mask & 4) != 0) {
      dialElementName = "";
    }

    dialElementSerial = (mask & 8) != 0 ? 0 : dialElementSerial;
    dialIconRes = (mask & 16) != 0 ? 0 : dialIconRes;
    this.selected = selected;
    this.dialElementType = dialElementType;
    this.dialElementName = dialElementName;
    this.dialElementSerial = dialElementSerial;
    this.dialIconRes = dialIconRes;
  }

  /**
   * Mask 31 sets all five bits, so every passed argument is replaced: unselected, STEP, empty
   * name, serial 0, icon 0.
   */
  public DialElementItem() {
    this(false, (DialCustomView.Element)null, (String)null, 0, 0, 31);
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once. Otherwise only another DialElementItem with equal fields
    // matches, with type and name compared null-safely.
    if (this != other) {
      if (other instanceof DialElementItem) {
        DialElementItem item = (DialElementItem)other;
        if (this.selected == item.selected && Intrinsics.areEqual(this.dialElementType, item.dialElementType) && Intrinsics.areEqual(this.dialElementName, item.dialElementName) && this.dialElementSerial == item.dialElementSerial && this.dialIconRes == item.dialIconRes) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines the fields with a 31 multiplier in the same order equals compares them, and a null
    // type or name contributes 0. Because selected is mutable and hashed, toggling it changes the
    // hash of an item already held in a hash-based collection.
    int selectedHash = this.selected ? 1 : 0;
    return (((selectedHash * 31 + (this.dialElementType != null ? this.dialElementType.hashCode() : 0)) * 31 + (this.dialElementName != null ? this.dialElementName.hashCode() : 0)) * 31 + this.dialElementSerial) * 31 + this.dialIconRes;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ElementItemDial(selected=");
    builder.append(this.selected).append(", dialElementType=");
    builder.append(this.dialElementType).append(", dialElementName=");
    builder.append(this.dialElementName).append(", dialElementSerial=");
    builder.append(this.dialElementSerial).append(", dialIconRes=");
    builder.append(this.dialIconRes).append(")");
    return builder.toString();
  }
}
