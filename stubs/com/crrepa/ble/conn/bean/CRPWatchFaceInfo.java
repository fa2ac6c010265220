// Stand-in for the CRP watch SDK's watch-face list: one page of the faces the watch offers (id and preview).
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPWatchFaceInfo {
    private final List<WatchFaceBean> list;
    private final int total;

    public CRPWatchFaceInfo(List<WatchFaceBean> list, int total) {
        this.list = list;
        this.total = total;
    }

    public List<WatchFaceBean> getList() {
        return list;
    }

    /** How many faces there are on all pages. */
    public int getTotal() {
        return total;
    }

    public static class WatchFaceBean {
        private int id;
        private String preview;

        public int getId() {
            return id;
        }

        public String getPreview() {
            return preview;
        }
    }
}
