/*
 * Builds the dial picker's items from stored dial records and a fixed list of six icons. It flags
 * as selected each record whose dial id equals the id in the selection record. When the lookup
 * yields null, both methods start from a fresh record with a generated id. getDialItems only reads
 * that record, while saveDialId sets its dial id and passes it on. The presenter registers itself
 * with its view on construction.
 */
package app.dial;

import com.dradanor.orunningplus.bean.ZdDialEntity;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity;
import com.stflatam.stfkronos.R;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import app.ble.query.DialEntityQuery;
import app.util.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class DialSelectPresenterImpl implements DialSelectPresenter {
    public final DialSelectView view;

    @Override
    public void start() {
    }

    @Override
    public List<DialSelectItem> getDialItems() {
        // The order of this list sets each position's icon: record 0 gets the first mark and
        // record 5 the sixth.
        List icons = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.mipmap.dial_design_mark1, R.mipmap.dial_design_mark2, R.mipmap.dial_design_mark3, R.mipmap.dial_design_mark4, R.mipmap.dial_design_mark5, R.mipmap.dial_design_mark6});
        ZdDialInfo selectDialInfo = RealmExtensionsKt.l(new ZdDialInfo());
        if (selectDialInfo == null) {
            // A fresh record here is never passed on, so its dial id serves only as the comparison
            // value for this build.
            selectDialInfo = new ZdDialInfo();
            selectDialInfo.setId(selectDialInfo.incrementaID());
        }
        List<ZdDialEntity> dials = RealmExtensionsKt.j(new ZdDialEntity(), DialEntityQuery.INSTANCE);
        int dialId = selectDialInfo.getDialId();
        List<DialSelectItem> arrayList = new ArrayList<>();
        // Only as many items as there are both stored dials and icons
        int min = Math.min(dials.size(), icons.size());
        // For example, 8 stored dials and 6 icons give 6 items, while 3 dials give 3 items using
        // the first three icons.
        for (int i = 0; i < min; i++) {
            ZdDialEntity zdDialEntity = (ZdDialEntity) dials.get(i);
            AppLogger.Companion.debug("getItemDialList " + zdDialEntity);
            // Every record whose dial id matches is flagged, so repeated ids in storage would flag
            // more than one item.
            boolean selected = zdDialEntity.getDialId() == dialId;
            int dialType = zdDialEntity.getDialType();
            int dialId2 = zdDialEntity.getDialId();
            // The name is left empty and the loop index becomes the serial, so the serial equals
            // the item's position in the returned list.
            arrayList.add(new DialSelectItem(selected, dialType, "", i, ((Number) icons.get(i)).intValue(), dialId2));
        }
        return arrayList;
    }

    @Override
    public void saveDialId(int dialId) {
        ZdDialInfo info = RealmExtensionsKt.l(new ZdDialInfo());
        if (info == null) {
            info = new ZdDialInfo();
            info.setId(info.incrementaID());
        }
        // The chosen id overwrites whatever the record held before it is handed to
        // RealmExtensionsKt.a.
        info.setDialId(dialId);
        RealmExtensionsKt.a(info);
    }

    /**
     * The view must be a DialSelectActivity, because any other implementation fails the cast
     * below.
     */
    public DialSelectPresenterImpl(DialSelectView dialSelectView) {
        Intrinsics.checkNotNullParameter(dialSelectView, "mView");
        this.view = dialSelectView;
        ((DialSelectActivity) dialSelectView).attachView(this);
    }
}
