// Stand-in for the obfuscated name under which the code calls PictureSelector 2.x's PictureSelectionModel;
// the code is in com.luck.picture.lib.PictureSelectionModel.
package k.s.a.a;

import com.luck.picture.lib.PictureSelectionModel;

public class p0 extends PictureSelectionModel {
    public p0(q0 selector, int chooseMode) {
        super(selector, chooseMode);
    }
}
