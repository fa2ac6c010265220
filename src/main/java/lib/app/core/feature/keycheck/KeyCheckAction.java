package lib.app.core.feature.keycheck;

import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.stflatam.stfkronos.R;

import app.main.core.util.PreferenceHelper;
import app.util.AppLogger;
import io.reactivex.functions.Action;

/**
 * The key server has answered: the typed key passes only when the answer lists it (in quotes); a key that passes is
 * kept as TEST_KEY_VALUE. The screen tells which.
 */
public final class KeyCheckAction implements Action {
    public final KeyCheckActivity activity;
    public final String key;

    public KeyCheckAction(KeyCheckActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void run() {
        String answer = activity.getIntent().getStringExtra(KeyCheckSuccessConsumer.ANSWER);
        boolean granted = answer != null && answer.contains("\"" + key + "\"");
        AppLogger.Companion.debug("key 测试完成 " + granted);
        if (granted) {
            PreferenceHelper.PrefsReader.put("TEST_KEY_VALUE", key);
        }
        activity.showToast(granted ? R.string.key_test_passed : R.string.key_test_refused);
    }
}
