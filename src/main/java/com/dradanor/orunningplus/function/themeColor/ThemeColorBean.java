/*
 * Wraps the list of DataColorBean themes returned by ThemeService's getThemes request. getData
 * returns it as List<DataColorBean> through an unchecked cast, and toString prints it through
 * getData.
 */
package com.dradanor.orunningplus.function.themeColor;

import com.dradanor.orunningplus.bean.DataColorBean;

import java.util.List;

public class ThemeColorBean {

    private List<? extends DataColorBean> data;

    public List<DataColorBean> getData() {
        return (List<DataColorBean>) this.data;
    }

    public void setData(List<? extends DataColorBean> list) {
        this.data = list;
    }

    @Override
    public String toString() {
        return "ThemeColorBean(data=" + getData() + ')';
    }

}
