// Stand-in for PictureSelector 2.x's config.PictureSelectionConfig (library not served here): the settings of
// one pick, under the obfuscated field names the callers set. The picker here is the system's: it reads r
// (the most items to pick), q (1 one item, 2 several) and the image file suffix; the other settings shaped
// the library's own picking, cropping and compressing screens, which have no part here, and are kept as set.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionConfig {
    /** what may be picked: 0 images and videos, 1 images */
    public int chooseMode;
    /** the most items to pick */
    public int r = 9;
    /** 1 picks one item, 2 several */
    public int q = 2;
    /** suffix of the local files the picked items are copied to */
    public String imageFormat = ".jpg";
    public ImageEngine imageEngine;
    /** width and height given to b() */
    public int bWidth, bHeight;
    /** the switch given to e() */
    public boolean eEnabled;

    // settings of the library's own screens
    public int s, F, E, I, d0, G, H, v, A, B, C;
    public boolean s0, t0, u0_2, o0, l0, x0, m0, F0, p0, y0, z0, D0, E0, I0, J0, G0, H0, L0;
    public float U0;
    public String f1;
}
