package app.main.core.util;

import android.content.Context;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader handed to the picture picker (one shared instance, made on first use). The feedback screen also
 * knows it as ImageEngine.
 */
public final class GlideEngine implements ImageEngine {
    public static GlideEngine instance;

    public GlideEngine() {
    }

    public GlideEngine(Context context) {
    }
}
