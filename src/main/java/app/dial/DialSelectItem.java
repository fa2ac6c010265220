/*
 * Holds one entry of the dial picker: its icon resource, dial id, name, type, position and a
 * mutable selection flag. Equality and hashing cover all six fields, the mutable flag included, so
 * an item's hash changes when it is selected or deselected.
 */
package app.dial;

import kotlin.jvm.internal.Intrinsics;

public final class DialSelectItem {
    public final int dialIconRes;
    public final int dialId;
    public final String dialName;
    public final int dialType;
    public final int serial;
    /**
     * This is the only mutable field, and the click listeners flip it in place.
     */
    public boolean selected;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialSelectItem) {
                DialSelectItem dialSelectItem = (DialSelectItem) obj;
                if (this.selected == dialSelectItem.selected) {
                    // A null name equals only another null name.
                    if ((this.dialType == dialSelectItem.dialType) && Intrinsics.areEqual((Object) this.dialName, (Object) dialSelectItem.dialName)) {
                        if (this.serial == dialSelectItem.serial) {
                            if (this.dialIconRes == dialSelectItem.dialIconRes) {
                                if (this.dialId == dialSelectItem.dialId) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, counting selected as 1 or 0 and a null name as 0.
        // For example, selected=false with type 1 gives (0*31+1)*31 = 31 before the name hash is
        // added.
        int i = this.selected ? 1 : 0;
        int result = ((i * 31) + this.dialType) * 31;
        String str = this.dialName;
        return ((((((result + (str != null ? str.hashCode() : 0)) * 31) + this.serial) * 31) + this.dialIconRes) * 31) + this.dialId;
    }

    @Override
    public String toString() {
        // The label reads ItemDialSelect rather than the class name, and lists every field.
        return "ItemDialSelect(selected=" + this.selected + ", dialType=" + this.dialType + ", dialName=" + this.dialName + ", serial=" + this.serial + ", dialIconRes=" + this.dialIconRes + ", dialId=" + this.dialId + ")";
    }

    public DialSelectItem(boolean selected, int dialType, String dialName, int serial, int dialIconRes, int dialId) {
        this.selected = selected;
        this.dialType = dialType;
        this.dialName = dialName;
        this.serial = serial;
        this.dialIconRes = dialIconRes;
        this.dialId = dialId;
    }
}
