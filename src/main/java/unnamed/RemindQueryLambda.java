/*
 * A one-argument Kotlin function that adds conditions for the captured RemindBean's fields to the
 * RealmQuery it receives, and then returns Unit. It changes the query passed in rather than
 * building a new one. The two types differ only in whether the open field is included.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradanor.orunningplus.bean.RemindBean;

import io.realm.RealmQuery;

// Builds the query for a reminder; type 1 also matches its open state.
public final class RemindQueryLambda extends Lambda implements Function1 {
    public final int type;
    public final Object remind;

    public RemindQueryLambda(int type, Object remind) {
        // super(1) declares an arity of one, which matches Function1.
        super(1);
        this.type = type;
        this.remind = remind;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            RealmQuery realmQuery2 = (RealmQuery) o;
            // A null receiver throws here, before any condition is added.
            Intrinsics.checkNotNullParameter(realmQuery2, "$receiver");
            realmQuery2.g("bleMac", ((RemindBean) this.remind).getBleMac());
            realmQuery2.e("type", ((RemindBean) this.remind).getType());
            // Only type 1 passes open, through c, placed between type and startHour. The other
            // five fields use the same g and e calls as type 0.
            realmQuery2.c("open", ((RemindBean) this.remind).getOpen());
            realmQuery2.e("startHour", ((RemindBean) this.remind).getStartHour());
            realmQuery2.e("startMinute", ((RemindBean) this.remind).getStartMinute());
            realmQuery2.g("repeat", ((RemindBean) this.remind).getRepeat());
        } else {
            RealmQuery realmQuery3 = (RealmQuery) o;
            Intrinsics.checkNotNullParameter(realmQuery3, "$receiver");
            // Type 0 leaves out open, so its query does not depend on the reminder's open state.
            realmQuery3.g("bleMac", ((RemindBean) this.remind).getBleMac());
            realmQuery3.e("type", ((RemindBean) this.remind).getType());
            realmQuery3.e("startHour", ((RemindBean) this.remind).getStartHour());
            realmQuery3.e("startMinute", ((RemindBean) this.remind).getStartMinute());
            realmQuery3.g("repeat", ((RemindBean) this.remind).getRepeat());
        }
        return Unit.INSTANCE;
    }
}
