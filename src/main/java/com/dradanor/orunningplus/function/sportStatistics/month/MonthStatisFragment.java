/*
 * Fragment for the monthly statistics tab. It inflates fragment_month_statis without attaching it,
 * leaving the fragment manager to place the view in the container, and its onDestroyView adds
 * nothing beyond super.
 */
package com.dradanor.orunningplus.function.sportStatistics.month;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.stflatam.stfkronos.R;

public final class MonthStatisFragment extends Fragment {

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_month_statis, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
