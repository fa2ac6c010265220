/*
 * Binds each ECG record to one list row: the record's sample array goes to the waveform view with
 * a second argument of 0, and its date, formatted by DateFormatter, goes to the last-time text. A
 * null record leaves the row untouched.
 */
package com.dradanor.orunningplus.function.main.health;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.core.main.util.DateFormatter;

public final class ECGAdapter extends BaseQuickAdapter<ECGBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, ECGBean ecgBean) {
        // A null helper skips both the waveform and the date, while a null waveform view skips
        // only the waveform.
        if (ecgBean == null) {
            return;
        }
        EcgShowView esvMain = null;
        if (helper != null) {
            esvMain = helper.getView(R.id.esv_main);
        }
        if (esvMain != null) {
            esvMain.setData(ecgBean.getEcgDataArr(),0);

        }
        if (helper != null) {
            helper.g(R.id.tv_last_time, DateFormatter.Companion.formatDate(ecgBean.getDate()));
        }
    }

    public ECGAdapter(int layoutResId, List<ECGBean> ecgList) {
        super(layoutResId, ecgList);
    }
}
