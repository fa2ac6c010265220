/*
 * Describes one choice in the scale or pointer pickers: a selection flag, a serial, background and
 * selected-frame icons, up to two content icons and a tint. The mask constructor sets omitted
 * arguments to false or 0, and equals, hashCode and toString cover all seven fields.
 */
package app.mirorix;

public final class ScaleItemDial {
  public boolean selected;
  public final int dialElementSerial;
  public final int bgIconRes;
  public final int selectIconRees;
  public final int iconRes1;
  public final int iconRes2;
  public final int tintColor;

  // set bits of mask mark arguments that take their default
  public ScaleItemDial(boolean selected, int dialElementSerial, int bgIconRes, int selectIconRees,
      int iconRes1, int iconRes2, int tintColor, int mask) {
    // Each bit from 1 to 64 resets the matching argument in declaration order. For example, mask
    // 96 (32 | 64) zeroes iconRes2 and tintColor, as the scale items in DialItemViewBinder use,
    // while mask 64 keeps iconRes2 for the second hand.
    if ((mask & 1) != 0) {
      selected = false;
    }

    dialElementSerial = (mask & 2) != 0 ? 0 : dialElementSerial;
    bgIconRes = (mask & 4) != 0 ? 0 : bgIconRes;
    selectIconRees = (mask & 8) != 0 ? 0 : selectIconRees;
    iconRes1 = (mask & 16) != 0 ? 0 : iconRes1;
    iconRes2 = (mask & 32) != 0 ? 0 : iconRes2;
    tintColor = (mask & 64) != 0 ? 0 : tintColor;
    this.selected = selected;
    this.dialElementSerial = dialElementSerial;
    this.bgIconRes = bgIconRes;
    this.selectIconRees = selectIconRees;
    this.iconRes1 = iconRes1;
    this.iconRes2 = iconRes2;
    this.tintColor = tintColor;
  }

  /**
   * Mask 127 sets all seven bits, yielding an unselected item with every int field 0.
   */
  public ScaleItemDial() {
    this(false, 0, 0, 0, 0, 0, 0, 127);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ScaleItemDial) {
        ScaleItemDial item = (ScaleItemDial)other;
        if (this.selected == item.selected && this.dialElementSerial == item.dialElementSerial && this.bgIconRes == item.bgIconRes && this.selectIconRees == item.selectIconRees && this.iconRes1 == item.iconRes1 && this.iconRes2 == item.iconRes2 && this.tintColor == item.tintColor) {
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
    // Mixes the fields with a 31 multiplier in the order equals compares them. Since selected is
    // mutable and included, toggling it, as the click listener does, changes the hash.
    int selectedHash = this.selected ? 1 : 0;
    return (((((selectedHash * 31 + this.dialElementSerial) * 31 + this.bgIconRes) * 31 + this.selectIconRees) * 31 + this.iconRes1) * 31 + this.iconRes2) * 31 + this.tintColor;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ScaleItemDial(selected=");
    builder.append(this.selected).append(", dialElementSerial=");
    builder.append(this.dialElementSerial).append(", bgIconRes=");
    builder.append(this.bgIconRes).append(", selectIconRees=");
    builder.append(this.selectIconRees).append(", iconRes1=");
    builder.append(this.iconRes1).append(", iconRes2=");
    builder.append(this.iconRes2).append(", tintColor=");
    builder.append(this.tintColor).append(")");
    return builder.toString();
  }
}
