/*
 * Stores a key under TEST_KEY_VALUE through PreferenceHelper.INSTANCE and checks that PrefsReader
 * sees it. It then fires ResetClickListener with a null view and expects the stored value to be an
 * empty string.
 */
package com.dradanor.orunningplus.function.key;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.core.util.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class ResetClickListenerTest {

    @Test
    public void resetLeavesAnEmptyTestKeyWhereTheKeyScreenReadsIt() {
        PreferenceHelper.INSTANCE.putString("TEST_KEY_VALUE", "K-2024");
        assertEquals("K-2024", PreferenceHelper.PrefsReader.get("TEST_KEY_VALUE", ""));

        ResetClickListener.INSTANCE.onClick(null);

        // This default differs from the expected result, so a missing key would fail the test
        // rather than pass it.
        assertEquals("", PreferenceHelper.PrefsReader.get("TEST_KEY_VALUE", "unset"));
    }
}
