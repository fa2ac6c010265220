// Stand-in for SmartRefreshLayout's api.RefreshComponent (the served build needs the old support library, so
// it can't run here): a header (or footer) of a refresh layout, which takes the layout's primary colours:
// the first for its background, the second for its text.
package com.scwang.smart.refresh.layout.api;

public interface RefreshComponent {
    void setPrimaryColors(int... colors);
}
