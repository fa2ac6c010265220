// Stand-in for the obfuscated name under which the code names SmartRefreshLayout's api.RefreshLayout.
package k.w.a.b.d.b;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface f extends RefreshLayout {
}
