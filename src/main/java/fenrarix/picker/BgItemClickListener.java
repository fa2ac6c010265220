/*
 * Handles a tap in the background picker by returning the chosen background's resource id to the
 * caller. The id at the tapped position goes into the dial_design_bg extra, the result code is set
 * to 10 and the activity finishes. The intent only carries the result; setResult does not start
 * MiroRixActivity.
 */
package fenrarix.picker;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.function.fenraRix.FenraRixActivity;
import com.dradanor.orunningplus.function.miroRix.MiroRixActivity;

import java.util.List;

public final class BgItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FenraRixActivity activity;

    public final List<Integer> bgIds;

    public BgItemClickListener(FenraRixActivity fenraRixActivity, List<Integer> list) {
        this.activity = fenraRixActivity;
        this.bgIds = list;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(activity, MiroRixActivity.class);
        // position must be within bgIds, or get throws.
        intent.putExtra("dial_design_bg", bgIds.get(position).intValue());
        activity.setResult(10, intent);
        activity.finish();
    }
}
