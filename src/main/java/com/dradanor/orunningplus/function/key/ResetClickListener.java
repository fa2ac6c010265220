/*
 * Shared, stateless click listener that writes an empty string to TEST_KEY_VALUE, the same
 * preference KeyCheckActivity reads to prefill et_key.
 */
package com.dradanor.orunningplus.function.key;

import android.view.View;

import app.main.core.util.PreferenceHelper;

/** Clears the stored test key. */
public final class ResetClickListener implements View.OnClickListener {
    public static final ResetClickListener INSTANCE = new ResetClickListener();

    @Override
    public final void onClick(View view) {
        PreferenceHelper.PrefsReader.put("TEST_KEY_VALUE", "");
    }
}
