// Stand-in for PictureSelector 2.x's PictureSelectionModel (library not served here): builds one pick and
// opens the system picker for it. Obfuscated names the callers use: a = the config, c = imageEngine,
// d = the suffix of the local copies, a(requestCode) = forResult.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    /** the settings of this pick */
    public final PictureSelectionConfig a = new PictureSelectionConfig();
    private final PictureSelector selector;

    /** chooseMode: 0 images and videos, 1 images. */
    public PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        a.chooseMode = chooseMode;
    }

    public PictureSelectionModel c(ImageEngine engine) {
        a.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel d(String suffix) {
        a.imageFormat = suffix;
        return this;
    }

    public PictureSelectionModel b(int width, int height) {
        a.bWidth = width;
        a.bHeight = height;
        return this;
    }

    public PictureSelectionModel e(boolean enabled) {
        a.eEnabled = enabled;
        return this;
    }

    public void a(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (a.chooseMode == 1) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, a.q == 2 && a.r > 1);
        selector.startForResult(intent, requestCode, a.imageFormat);
    }
}
