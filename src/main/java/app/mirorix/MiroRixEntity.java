/*
 * Holds one dial's settings in mutable fields: ids, whether it uses hands, background bitmap,
 * preview path, counts, style serial numbers, tint colors and an element list. equals and hashCode
 * are value-based. The mask constructor uses a default for each field whose bit is set, and the
 * no-argument constructor sets every bit.
 */
package app.mirorix;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import app.util.TextHelpers;

public final class MiroRixEntity {
    public final int dialId;
    public final long dataId;
    public boolean pointer;
    public android.graphics.Bitmap bgBitmap;
    public String dialPreviewPath;

    public int dialElementCount;

    public int dialRowCount;

    public int dialScaleSerial;

    public int dialPointerSerial;

    public int dialNumberSerial;

    public int dialPointerTintColor;

    public int dialNumberTintColor;

    public int dialElementTintColor;

    /**
     * The constructor stores the list it is given, so the caller and the entity share it.
     */
    public List<DialElementItem> dialElementList;

    public MiroRixEntity() {
        // 16383 sets bits 1 through 8192, so every argument is ignored. The result has ids 0,
        // pointer true, no bitmap, an empty path, dialScaleSerial -1, dialPointerSerial 1, every
        // other number 0, and a new empty list.
        this(0L, 0, false,  null, null, 0, 0, 0, 0, 0,  0, 0, 0, null, 16383);
    }

    // Each set bit of defaultsMask selects the default value; a clear bit takes the argument.
    public MiroRixEntity(long dataId, int dialId, boolean isPointer, Bitmap bitmap, String previewPath, int elementCount, int rowCount, int scaleSerial, int pointerSerial, int numberSerial, int pointerTintColor, int numberTintColor, int elementTintColor, List list, int defaultsMask) {

        long resolvedDataId = (defaultsMask & 1) != 0 ? 0L : dataId;
        int resolvedDialId = (defaultsMask & 2) != 0 ? 0 : dialId;
        // The pointer default is true, unlike the other flags and numbers, which default to zero.
        boolean resolvedPointer = (defaultsMask & 4) != 0 ? true : isPointer;
        android.graphics.Bitmap resolvedBitmap = (defaultsMask & 8) != 0 ? null : bitmap;
        // When bit 16 is clear, the path is previewPath. The list is likewise taken from the
        // arguments when bit 8192 is clear, and both reach the checks below.
        String resolvedPreviewPath = (defaultsMask & 16) != 0 ? "" : previewPath;


        int resolvedElementCount = (defaultsMask & 32) != 0 ? 0 : elementCount;
        int resolvedRowCount = (defaultsMask & 64) != 0 ? 0 : rowCount;
        // Scale serial defaults to -1 and pointer serial to 1; the other serials default to 0.
        int resolvedScaleSerial = (defaultsMask & 128) != 0 ? -1 : scaleSerial;
        int resolvedPointerSerial = (defaultsMask & 256) != 0 ? 1 : pointerSerial;
        int resolvedNumberSerial = (defaultsMask & 512) != 0 ? 0 : numberSerial;
        int resolvedPointerTintColor = (defaultsMask & 1024) != 0 ? 0 : pointerTintColor;
        int resolvedNumberTintColor = (defaultsMask & 2048) != 0 ? 0 : numberTintColor;
        int resolvedElementTintColor = (defaultsMask & 4096) != 0 ? 0 : elementTintColor;

        List<DialElementItem> arrayList = (defaultsMask & 8192) != 0 ? new ArrayList<DialElementItem>() : list;
        // Rejects a null path or list. With bits 16 and 8192 set, defaults fill both, so these
        // checks always pass.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resolvedPreviewPath, "dialPreviewBitmap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "dialElementList");
        this.dataId = resolvedDataId;
        this.dialId = resolvedDialId;
        this.pointer = resolvedPointer;

        this.bgBitmap = resolvedBitmap;
        this.dialPreviewPath = resolvedPreviewPath;
        this.dialElementCount = resolvedElementCount;

        this.dialRowCount = resolvedRowCount;
        this.dialScaleSerial = resolvedScaleSerial;

        this.dialPointerSerial = resolvedPointerSerial;
        this.dialNumberSerial = resolvedNumberSerial;

        this.dialPointerTintColor = resolvedPointerTintColor;

        this.dialNumberTintColor = resolvedNumberTintColor;
        this.dialElementTintColor = resolvedElementTintColor;

        this.dialElementList = arrayList;
    }


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MiroRixEntity) {

                // Objects go through Intrinsics.areEqual, which handles null and otherwise calls
                // equals, so the element lists are compared by their own equals.
                if (dataId != ((MiroRixEntity) obj).dataId || dialId != ((MiroRixEntity) obj).dialId || pointer != ((MiroRixEntity) obj).pointer || !kotlin.jvm.internal.Intrinsics.areEqual(bgBitmap, ((MiroRixEntity) obj).bgBitmap) || !kotlin.jvm.internal.Intrinsics.areEqual(dialPreviewPath, ((MiroRixEntity) obj).dialPreviewPath) || dialElementCount != ((MiroRixEntity) obj).dialElementCount || dialRowCount != ((MiroRixEntity) obj).dialRowCount || dialScaleSerial != ((MiroRixEntity) obj).dialScaleSerial || dialPointerSerial != ((MiroRixEntity) obj).dialPointerSerial || dialNumberSerial != ((MiroRixEntity) obj).dialNumberSerial || dialPointerTintColor != ((MiroRixEntity) obj).dialPointerTintColor || dialNumberTintColor != ((MiroRixEntity) obj).dialNumberTintColor || dialElementTintColor != ((MiroRixEntity) obj).dialElementTintColor || !kotlin.jvm.internal.Intrinsics.areEqual(dialElementList, ((MiroRixEntity) obj).dialElementList)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals with factor 31, so equal entities hash
        // alike; pointer adds 1 or 0.
        int hashCode = ((Long.hashCode(dataId) * 31) + dialId) * 31;
        boolean pointer = this.pointer;
        if (pointer) {
            pointer = true;
        }
        int withPointer = (hashCode + (pointer ? 1 : 0)) * 31;
        android.graphics.Bitmap bitmap = bgBitmap;
        int hashCode2 = (withPointer + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
        String str = dialPreviewPath;
        int hashCode3 = (((((((((hashCode2 + (str != null ? str.hashCode() : 0)) * 31 + dialElementCount) * 31 + dialRowCount) * 31 + dialScaleSerial) * 31 + dialPointerSerial) * 31 + dialNumberSerial) * 31 + dialPointerTintColor) * 31 + dialNumberTintColor) * 31 + dialElementTintColor) * 31;
        List<DialElementItem> list = dialElementList;
        return hashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Leaves out dialPreviewPath and dialRowCount, so two entities that print the same can
        // still be unequal.
        StringBuilder sb = TextHelpers.newBuilderFrom("MiroRixEntity(dataId=");
        sb.append(this.dataId);
        sb.append(", dialId=");
        sb.append(this.dialId);
        sb.append(", isPointer=");
        sb.append(this.pointer);
        sb.append(", bgBitmap=");
        sb.append(this.bgBitmap);
        sb.append(", dialElementCount=");
        sb.append(this.dialElementCount);
        sb.append(", dialScaleSerial=");
        sb.append(this.dialScaleSerial);
        sb.append(", dialPointerSerial=");
        sb.append(this.dialPointerSerial);
        sb.append(", dialNumberSerial=");
        sb.append(this.dialNumberSerial);
        sb.append(", dialPinterTintColor=");
        sb.append(this.dialPointerTintColor);
        sb.append(", dialNumberTintColor=");
        sb.append(this.dialNumberTintColor);
        sb.append(", dialElementTintColor=");
        sb.append(this.dialElementTintColor);
        sb.append(", dialElementList=");
        sb.append(this.dialElementList);
        sb.append(')');
        return sb.toString();
    }
}
