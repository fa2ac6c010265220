/*
 * Drives the dial design home page of five buttons, each posting a DialDesignEvent on the default
 * EventBus. Pointer and number always post, while wallpaper, scale and element post only while
 * their enabled flag is true. onStart first resets those three flags and images, then enables
 * buttons from the activity's MiroRixEntity: all three for a pointer dial, only wallpaper and
 * element otherwise, none when the entity is null. Views are found through a per-id cache that
 * onDestroyView empties.
 */
package com.dradanor.orunningplus.function.miroRix;

import android.view.View;
import android.widget.ImageView;

import com.dradanor.orunningplus.base.BaseFragment;
import com.stflatam.stfkronos.R;

import java.util.HashMap;

import app.main.core.ViewIds;
import app.main.core.event.DialDesignEvent;
import app.mirorix.MiroRixEntity;

public final class MainFragment extends BaseFragment {
    /**
     * Gates the element button; only onStart and resetSelection change it.
     */
    public boolean elementEnabled;
    public HashMap _$_findViewCache;
    /**
     * Its miroRixEntity decides on each start which buttons are enabled.
     */
    public final MiroRixActivity miroRix;
    /**
     * True only when the entity is a pointer dial, whereas wallpaperEnabled is true for any
     * non-null entity.
     */
    public boolean scaleEnabled;
    public boolean wallpaperEnabled;

    public MainFragment(MiroRixActivity miroRix) {
        this.miroRix = miroRix;
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_dial_design_main;
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void initData() {
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void initView() {
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_pointer)).setOnClickListener(PointerClickListener.INSTANCE);
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_number)).setOnClickListener(NumberClickListener.INSTANCE);
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_wallpaper)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The flag is read at click time, so a later onStart or resetSelection changes the
                // behaviour without re-attaching the listener.
                if (wallpaperEnabled) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new DialDesignEvent(0, 1));
                }
            }
        });
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_scale)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Scale taps are dropped on non-pointer dials because onStart leaves this flag
                // false there.
                if (scaleEnabled) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new DialDesignEvent(0, 2));
                }
            }
        });
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_element)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Element taps go through for any dial once onStart has seen a non-null entity.
                if (elementEnabled) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new DialDesignEvent(0, 5));
                }
            }
        });
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void initListener() {
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void onFragmentVisible() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Runs first so that every flag and image starts disabled; a null entity then leaves
        // everything disabled.
        resetSelection();
        MiroRixEntity designConfig = miroRix.miroRixEntity;
        if (designConfig != null) {
            // Pointer dials switch all three buttons to their active images and enable them.
            if (designConfig.pointer) {
                ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_scale)).setImageResource(R.mipmap.dial_design_scale);
                ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_wallpaper)).setImageResource(R.mipmap.dial_design_wallpaper);
                ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_element)).setImageResource(R.mipmap.dial_design_element);
                scaleEnabled = true;
                wallpaperEnabled = true;
                elementEnabled = true;
                return;
            }
            ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_scale)).setImageResource(R.mipmap.dial_design_scale_default);
            scaleEnabled = false;
            ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_wallpaper)).setImageResource(R.mipmap.dial_design_wallpaper);
            ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_element)).setImageResource(R.mipmap.dial_design_element);
            wallpaperEnabled = true;
            elementEnabled = true;
        }
    }

    /**
     * Disables the wallpaper, scale and element buttons and sets each to its _default image,
     * changing flag and image together so each button's look matches its flag.
     */
    public final void resetSelection() {
        scaleEnabled = false;
        wallpaperEnabled = false;
        elementEnabled = false;
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_wallpaper)).setImageResource(R.mipmap.dial_design_wallpaper_default);
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_scale)).setImageResource(R.mipmap.dial_design_scale_default);
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_main_element)).setImageResource(R.mipmap.dial_design_element_default);
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void _$_clearFindViewByIdCache() {
        // Empties the map but keeps it, so the next lookup refills it.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public View _$_findCachedViewById(int i) {
        // Returns the cached view when present, otherwise searches the fragment's root and caches
        // the result; before the view exists, null is returned without caching.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) ((HashMap)this._$_findViewCache).get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            ((HashMap)this._$_findViewCache).put(Integer.valueOf(i), view);
        }
        return view;
    }
}
