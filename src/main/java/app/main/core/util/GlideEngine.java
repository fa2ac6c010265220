package app.main.core.util;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader handed to the picture picker; one shared instance, made on first use.
 */
public final class GlideEngine implements ImageEngine {
    public static GlideEngine instance;

    public GlideEngine() {
    }

    /** The form the callers use (a Kotlin default-constructor marker, always null). */
    public GlideEngine(Object marker) {
        this();
    }
}
