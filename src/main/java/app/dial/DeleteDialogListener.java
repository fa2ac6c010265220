/*
 * Handles the two buttons of the delete-confirmation dialog for one custom dial. Cancel only
 * closes the dialog. OK runs a stored-data call filtered on the entity's id, asks the activity's
 * presenter for the custom dials again, hands that list to the activity's adapter and then closes
 * the dialog. The dialog is reached through a holder that the caller fills before showing it.
 */
package app.dial;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeleteDialogListener implements CommonDialog.OnClickBottomListener {
    public final DialCustomActivity activity;
    /**
     * Holder whose element is cast to CommonDialog on each click, so a null or any other type
     * there throws.
     */
    public final Ref.ObjectRef dialogRef;
    public final ZdDialCustomEntity entity;

    public DeleteDialogListener(DialCustomActivity dialCustomActivity, Ref.ObjectRef objectRef, ZdDialCustomEntity zdDialCustomEntity) {
        this.activity = dialCustomActivity;
        this.dialogRef = objectRef;
        this.entity = zdDialCustomEntity;
    }

    @Override
    public void onCancelClick() {
        ((CommonDialog) this.dialogRef.element).dismiss();
    }

    @Override
    public void onOkClick() {
        // Remove the stored custom dial whose id matches, then reload the list
        RealmExtensionsKt.b(new ZdDialCustomEntity(), new Function1<RealmQuery, Unit>() {
            @Override
            public Unit invoke(RealmQuery query) {
                // Passes the field name and this entity's id to the query, so the entity captured
                // at construction decides which stored record is matched.
                query.f("id", entity.getId());
                return Unit.INSTANCE;
            }
        });
        DialCustomPresenter presenter = this.activity.mPresenter;
        // A null presenter means the activity's late-initialized property was never set. Control
        // then skips the reload and the dismissal and throws below, after the stored-data call has
        // already run.
        if (presenter != null) {
            List<ZdDialCustomEntity> customDials = presenter.getCustomDials();
            BaseQuickAdapter adapter = this.activity.customAdapter;
            // With no adapter the reloaded list is dropped, but the dialog is still dismissed.
            if (adapter != null) {
                adapter.setNewData(customDials);
            }
            ((CommonDialog) this.dialogRef.element).dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        throw null;
    }
}
