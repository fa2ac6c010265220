// Stand-in for the obfuscated name under which the code implements SmartRefreshLayout's
// listener.OnRefreshListener: a(layout) is onRefresh(layout).
package k.w.a.b.d.e;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface f extends OnRefreshListener {
    void a(k.w.a.b.d.b.f refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        a((k.w.a.b.d.b.f) refreshLayout);
    }
}
