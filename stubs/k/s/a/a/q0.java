// Stand-in for the obfuscated name under which the code calls PictureSelector 2.x's PictureSelector; the code
// is in com.luck.picture.lib.PictureSelector. a(data) is obtainMultipleResult.
package k.s.a.a;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class q0 extends PictureSelector {
    public q0(Fragment fragment) {
        super(fragment);
    }

    public static List<LocalMedia> a(Intent data) {
        return obtainMultipleResult(data);
    }
}
