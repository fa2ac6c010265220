// Stand-in for PictureSelector 2.x's PictureSelectorActivity (library not served here): a picking screen;
// its click listener c, made for one item, picks that item and hands it back the way obtainMultipleResult
// reads it.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class PictureSelectorActivity extends Activity {

    public class c implements View.OnClickListener {
        private final String item;

        public c(String item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            setResult(RESULT_OK, new Intent().setData(Uri.parse(item)));
            finish();
        }
    }
}
