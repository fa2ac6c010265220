package com.dradanor.orunningplus.bean;

/**
 * The firmware version check's answer (read by Gson): data.needUpdate is "true" when the watch has a newer
 * firmware to install.
 */
public class FirmVersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FirmVersionBean(data=" + data + ")";
    }

    public static class DataBean {
        private String needUpdate;

        public String getNeedUpdate() {
            return needUpdate;
        }

        public void setNeedUpdate(String needUpdate) {
            this.needUpdate = needUpdate;
        }

        @Override
        public String toString() {
            return "DataBean(needUpdate=" + needUpdate + ")";
        }
    }
}
