/*
 * Routes taps on the edit and delete buttons inside a custom-dial row. Edit opens the dial design
 * screen with the row's dial id. Delete builds a confirmation dialog through the activity and
 * attaches a DeleteDialogListener for that row's entity, which acts when OK is pressed. Taps on
 * any other child view do nothing.
 */
package app.dial;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.function.miroRix.MiroRixActivity;
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity;
import com.dradanor.orunningplus.view.CommonDialog;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.util.TextHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialCustomChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final DialCustomActivity activity;
    public final List items;

    public DialCustomChildClickListener(DialCustomActivity dialCustomActivity, List list) {
        this.activity = dialCustomActivity;
        this.items = list;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position indexes the adapter's own data, which a delete replaces. A stale or
        // out-of-range position throws here.
        ZdDialCustomEntity zdDialCustomEntity = (ZdDialCustomEntity) baseQuickAdapter.getData().get(i);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        int id = view.getId();
        // Any view id other than delete lands here; only the edit id acts, and every other id
        // returns without effect.
        if (id != R.id.tv_dial_bg_custom_item_delete) {
            if (id == R.id.tv_dial_bg_custom_item_edit) {
                Intent intent = new Intent(this.activity, MiroRixActivity.class);
                // The design screen receives the entity's dial id, not its record id, under this
                // extra key.
                intent.putExtra("dial_design_dial_id", zdDialCustomEntity.getDialId());
                this.activity.startActivity(intent);
            }
            return;
        }
        DialCustomActivity dialCustomActivity = this.activity;
        // The holder is created before the dialog so the listener can later dismiss the same
        // instance. It is filled before the listener is attached and before the dialog is shown.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        OSportApplciation.Companion companion = OSportApplciation.Companion;
        // Title and message are both read through the application-wide context rather than the
        // activity.
        String title = TextHelpers.getStringResource(companion, R.string.reminder, "getContext().resources.getString(id)");
        String message = companion.getContext().getResources().getString(R.string.delete_watchface_tip);
        Intrinsics.checkNotNullExpressionValue(message, "getContext().resources.getString(id)");
        CommonDialog dialog = dialCustomActivity.getDialog(dialCustomActivity, title, message);
        objectRef.element = dialog;
        // The listener keeps the entity picked at tap time, so a later change to the adapter data
        // does not change which dial the OK button targets.
        dialog.setOnClickBottomListener(new DeleteDialogListener(dialCustomActivity, objectRef, zdDialCustomEntity));
        ((CommonDialog) objectRef.element).show();
    }
}
