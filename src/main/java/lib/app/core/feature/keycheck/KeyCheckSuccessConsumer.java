package lib.app.core.feature.keycheck;

import com.dradanor.orunningplus.function.key.KeyCheckActivity;

import java.io.IOException;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

/** Keeps the key server's answer on the key check screen, for KeyCheckAction to test the typed key against. */
public final class KeyCheckSuccessConsumer implements Consumer<ResponseBody> {
    /** The intent extra of the key check screen that holds the server's answer. */
    public static final String ANSWER = "KEY_CHECK_ANSWER";

    public final KeyCheckActivity activity;

    public KeyCheckSuccessConsumer(KeyCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResponseBody body) throws IOException {
        activity.getIntent().putExtra(ANSWER, body.string());
    }
}
