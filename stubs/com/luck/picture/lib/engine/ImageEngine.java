// Stand-in for PictureSelector 2.x's engine.ImageEngine (library not served here): the image loader an app
// hands the picker. The picker here is the system's, which loads its own thumbnails, so nothing is asked of
// the engine; it is kept on the config.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
