// Stand-in for SmartRefreshLayout's listener.OnRefreshListener (the served build needs the old support
// library, so it can't run here): told when the user pulled the layout down far enough, or the code started a
// refresh.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
