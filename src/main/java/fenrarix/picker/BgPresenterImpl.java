/*
 * Presenter for the background picker. On construction it registers itself with its view, and
 * getFenraRixIds returns the twelve background mipmap ids in a fixed order.
 */
package fenrarix.picker;

import kotlin.jvm.internal.Intrinsics;

import com.dradanor.orunningplus.function.fenraRix.FenraRixActivity;
import com.stflatam.stfkronos.R;

import java.util.ArrayList;
import java.util.List;

public final class BgPresenterImpl implements BgPresenter {
    public final BgView view;

    public BgPresenterImpl(BgView bgView) {
        Intrinsics.checkNotNullParameter(bgView, "mView");
        // The view must be a FenraRixActivity; any other implementor fails with ClassCastException
        // in the cast below.
        this.view = bgView;
        ((FenraRixActivity) bgView).setPresenter(this);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public List<Integer> getFenraRixIds() {
        // Builds a new list on each call, from icon1 to icon12, so position 0 is icon1 and callers
        // may change the list freely.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.dial_bg_icon1);
        list.add(R.mipmap.dial_bg_icon2);
        list.add(R.mipmap.dial_bg_icon3);
        list.add(R.mipmap.dial_bg_icon4);
        list.add(R.mipmap.dial_bg_icon5);
        list.add(R.mipmap.dial_bg_icon6);
        list.add(R.mipmap.dial_bg_icon7);
        list.add(R.mipmap.dial_bg_icon8);
        list.add(R.mipmap.dial_bg_icon9);
        list.add(R.mipmap.dial_bg_icon10);
        list.add(R.mipmap.dial_bg_icon11);
        list.add(R.mipmap.dial_bg_icon12);
        return list;
    }
}
