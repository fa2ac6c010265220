/*
 * Click handler that passes the fragment's host activity and its context to
 * ResourceHelper.performAction. Both are fetched when the click happens, so the listener captures
 * nothing from the fragment beforehand.
 */
package app.home.todaycircle.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;

import app.main.core.util.ResourceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final TodayCircleFragment fragment;


    public ActionClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        ResourceHelper.Companion helper = ResourceHelper.Companion;
        FragmentActivity activity = fragment.getActivity();
        // Kotlin's checkNotNull throws a NullPointerException if getActivity returns null, as it
        // does when the fragment is detached, so performAction is never reached with a null
        // activity. The same holds for the context below.
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        Context context = fragment.getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        helper.performAction(activity, context);
    }
}
