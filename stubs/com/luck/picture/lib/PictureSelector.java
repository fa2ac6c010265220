// Stand-in for PictureSelector 2.x's PictureSelector (library not served here): the activity or fragment a
// pick starts from and answers to; obtainMultipleResult reads the items the picker handed back, each also
// copied into a local file under the app's cache folder.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system's content picker from the given activity or fragment, where the real library
 * opens its own gallery screen, and copies each picked content URI into the cache folder to give a
 * local path; a failed copy gives null.
 */
public class PictureSelector {
    private static Context appContext;
    private static String fileSuffix = ".jpg";

    private final Activity activity;
    private final Fragment fragment;

    public PictureSelector(Activity activity) {
        this.activity = activity;
        this.fragment = null;
        appContext = activity.getApplicationContext();
    }

    public PictureSelector(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
        appContext = fragment.requireContext().getApplicationContext();
    }

    /** Opens the picker; its answer comes back to the activity or fragment under this request code. */
    void startForResult(Intent intent, int requestCode, String suffix) {
        fileSuffix = suffix;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            result.add(new LocalMedia(uri.toString(), localFile(uri, result.size())));
        }
        return result;
    }

    private static String localFile(Uri uri, int index) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        File file = new File(dir, System.currentTimeMillis() + "_" + index + fileSuffix);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null || !(dir.isDirectory() || dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
