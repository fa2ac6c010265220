/*
 * Runs the wallpaper page of the dial designer. The camera icon fills a PictureSelectionConfig
 * sized to the dial and uses request code 188; a result with that code comes back in
 * onActivityResult. There the first picked file is decoded and scaled to 1.5 times the stored dial
 * width and height. The scaled bitmap is stored as bgBitmap on the owning MiroRixActivity's entity
 * and passed to its DialCustomView preview. The photo icon starts FenraRixActivity instead, and
 * the close icon goes through CloseClickListener. The fragment holds its activity from
 * construction and keeps an id-to-view cache that onDestroyView empties.
 */
package com.dradanor.orunningplus.function.miroRix;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.function.fenraRix.FenraRixActivity;
import com.dradanor.orunningplus.view.DialCustomView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.stflatam.stfkronos.R;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.HashMap;
import java.util.List;

import app.main.core.ViewIds;
import app.mirorix.MiroRixEntity;
import app.util.AppLogger;
import app.main.core.util.GlideEngine;
import k.s.a.a.p0;
import k.s.a.a.q0;

public final class WallpaperFragment extends BaseFragment {

    /**
     * The owning activity. Results are written into its miroRixEntity and dialCustomView, either
     * of which may be null.
     */
    public final MiroRixActivity miroRixActivity;
    /**
     * Id-to-view cache for this fragment's view. It is emptied in onDestroyView because those
     * views go away with the view.
     */
    public HashMap viewCache11;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 188 is the same code the camera handler passes last. Other
        // results, such as the photo icon's request 0, are ignored here.
        if (resultCode == -1 && requestCode == 188) {
            List<LocalMedia> selectList = q0.a(data);
            Intrinsics.checkNotNullExpressionValue(selectList, "selectList");
            // Only the first picked media is used; an empty selection does nothing.
            LocalMedia media = (LocalMedia) CollectionsKt.firstOrNull((List) selectList);
            if (media != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(media.f);
                // When l yields nothing, a fresh ZdDialInfo with an id from incrementaID supplies
                // the dial size instead.
                ZdDialInfo dialInfo = (ZdDialInfo) RealmExtensionsKt.l(new ZdDialInfo());
                if (dialInfo == null) {
                    dialInfo = new ZdDialInfo();
                    dialInfo.setId(dialInfo.incrementaID());
                }
                // The target is 1.5 times the dial size, truncated to int. Example: a 240 by 240
                // dial gives 360 by 360, and a width of 241 gives 361, since 361.5 is cut down.
                int aimWidth = (int) (((double) dialInfo.getDialWidth()) * 1.5d);
                int aimHeight = (int) (((double) dialInfo.getDialHeight()) * 1.5d);
                // A file the decoder cannot read leaves the design unchanged.
                if (bitmap == null) {
                    return;
                }
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Matrix matrix = new Matrix();
                // Each axis is scaled on its own, so the aspect ratio is not kept. Example: a 1080
                // by 1920 photo gets factors 0.333 and 0.1875 and comes out 360 by 360 for a 240
                // by 240 dial.
                matrix.postScale(((float) aimWidth) / ((float) width), ((float) aimHeight) / ((float) height));
                Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                if (scaledBitmap != null) {
                    MiroRixActivity miroRixActivity = this.miroRixActivity;
                    Intrinsics.checkNotNullParameter(scaledBitmap, "bitmap");
                    MiroRixEntity miroRixEntity = miroRixActivity.miroRixEntity;
                    // Entity and preview are updated separately, so one still gets the bitmap if
                    // the other is null.
                    if (miroRixEntity != null) {
                        miroRixEntity.bgBitmap = scaledBitmap;
                    }
                    DialCustomView miroRixPreviewView = miroRixActivity.dialCustomView;
                    if (miroRixPreviewView != null) {
                        miroRixPreviewView.setFenraRix(scaledBitmap);
                    }
                }
                AppLogger.logger.log("图片选择界面路径   " + media);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache11;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public WallpaperFragment(MiroRixActivity miroRix) {
        Intrinsics.checkNotNullParameter(miroRix, "miroRix");
        this.miroRixActivity = miroRix;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dial_design_walpaper;
    }

    @Override
    public void initData() {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache11;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // Returns null without caching when the fragment has no view yet or no longer has one. An
        // id that finds nothing is cached as null and looked up again next time.
        if (this.viewCache11 == null) {
            this.viewCache11 = new HashMap();
        }
        View view = (View) this.viewCache11.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this.viewCache11.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void initView() {
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_dial_design_page_title)).setText(R.string.watchface_wallpaper);
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_page_close)).setOnClickListener(CloseClickListener.INSTANCE);
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_wallpaper_camera)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // Uses the same dial-size lookup and 1.5 times scaling as onActivityResult, so the
                // selection config and the final scale work from one target size.
                ZdDialInfo dialInfo = (ZdDialInfo) RealmExtensionsKt.l(new ZdDialInfo());
                if (dialInfo == null) {
                    dialInfo = new ZdDialInfo();
                    dialInfo.setId(dialInfo.incrementaID());
                }
                int aimWidth = (int) (((double) dialInfo.getDialWidth()) * 1.5d);
                int aimHeight = (int) (((double) dialInfo.getDialHeight()) * 1.5d);
                q0 selector = new q0(WallpaperFragment.this);
                p0 selectionModel = new p0(selector, 1);
                selectionModel.a.r = 1;
                // Lazily create the shared image engine
                if (GlideEngine.instance == null) {
                    synchronized (GlideEngine.class) {
                        if (GlideEngine.instance == null) {
                            GlideEngine.instance = new GlideEngine(null);
                        }
                    }
                }
                selectionModel.c(GlideEngine.instance);
                PictureSelectionConfig config = selectionModel.a;
                config.s = 1;
                config.F = 4;
                config.q = 1;
                config.s0 = true;
                config.t0 = false;
                config.u0_2 = false;
                config.o0 = true;
                selectionModel.d(".png");
                PictureSelectionConfig config2 = selectionModel.a;
                config2.l0 = true;
                config2.U0 = 0.5f;
                config2.f1 = "";
                config2.x0 = true;
                config2.m0 = true;
                selectionModel.b(200, 200);
                PictureSelectionConfig config3 = selectionModel.a;
                config3.F0 = true;
                config3.p0 = false;
                config3.y0 = true;
                config3.z0 = false;
                config3.D0 = true;
                config3.E0 = true;
                selectionModel.e(false);
                PictureSelectionConfig config4 = selectionModel.a;
                config4.I0 = true;
                config4.E = 100;
                config4.J0 = true;
                config4.G0 = true;
                config4.H0 = true;
                config4.L0 = false;
                // The four fields below receive the target width and height computed above.
                config4.I = aimWidth;
                config4.d0 = aimHeight;
                config4.G = aimWidth;
                config4.H = aimHeight;
                // 188 must match the request code onActivityResult checks, or the picked image is
                // never applied.
                selectionModel.a(188);
            }
        });
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_wallpaper_photo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WallpaperFragment wallpaperFragment = WallpaperFragment.this;
                // Started with request code 0, which this fragment's onActivityResult does not
                // handle.
                Intent intent = new Intent(wallpaperFragment.getActivity(), FenraRixActivity.class);
                WallpaperFragment.this.startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onFragmentVisible() {
    }
}
