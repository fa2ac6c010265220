package lib.app.core.feature.keycheck;

import app.util.AppLogger;
import io.reactivex.functions.Consumer;

/** The key server could not be asked: logged, and the key is not taken. */
public final class KeyCheckErrorConsumer implements Consumer<Throwable> {
    public static final KeyCheckErrorConsumer INSTANCE = new KeyCheckErrorConsumer();

    @Override
    public void accept(Throwable error) {
        AppLogger.Companion.error("key 测试失败 " + error);
    }
}
