// Stand-in for SmartRefreshLayout's api.RefreshLayout (the served build needs the old support library, so it
// can't run here): the layout that a refresh listener is handed; SmartRefreshLayout is the one there is.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
