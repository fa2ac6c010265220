package com.dradanor.orunningplus.function.miroRix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.common.ui.utils.ImageUtils;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.view.DialCustomView;
import com.dradanor.orunningplus.view.scrollPickerView.adapter.ScrollPickerAdapter;
import com.dradanor.orunningplus.view.scrollPickerView.view.ScrollPickerHorizontalView;
import com.stflatam.stfkronos.R;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import app.ble.query.DeviceManager;
import app.ble.query.DeviceManager2;
import app.main.common.util.ByteUtils;
import app.main.core.event.DialDesignEvent;
import app.mirorix.DialDataBuilder;
import app.mirorix.DialElementItem;
import app.mirorix.DialItemLoader;
import app.mirorix.DialItemScrollListener;
import app.mirorix.DialItemViewBinder;
import app.mirorix.MiroRixEntity;
import app.mirorix.MiroRixPresenter;
import app.mirorix.MiroRixView;
import app.util.AppLogger;
import y.d.c0_2;

import static app.mirorix.DialDataBuilder.DialItemType.*;

/**
 * The dial designer. Its carousel offers the dial being edited (extra dial_design_dial_id; without it a new
 * dial is designed) and the pointer templates; the design at the centre is miroRixEntity, drawn by
 * dialCustomView. The pages below change it: the menu (0), wallpaper (1), scale (2), pointer (3), number (4)
 * and elements (5), switched by DialDesignEvent. Saving stores the design as a custom dial of the bound watch
 * and sends the dial file to the watch.
 */
public final class MiroRixActivity extends BaseActivity implements MiroRixPresenter {
    /** The watch's item type of each DialCustomView.Element, by its ordinal. */
    private static final DialDataBuilder.DialItemType[] ITEM_TYPES = {ITEM_TYPE_STEP_VALUE, ITEM_TYPE_HRS_VALUE,
            ITEM_TYPE_KM_VALUE, ITEM_TYPE_KCAL_VALUE, ITEM_TYPE_DATE_DAY, ITEM_TYPE_WEATHER_ICON, ITEM_TYPE_BAR,
            ITEM_TYPE_SPORT_TIME_VALUE, ITEM_TYPE_HOUR_H, ITEM_TYPE_HOUR_L, ITEM_TYPE_MIN_H, ITEM_TYPE_MIN_L};

    /** The hour and second hand pictures of each hand serial (1 to 6). */
    private static final int[] HOUR_HANDS = {R.mipmap.dial_design_pointer_hour1, R.mipmap.dial_design_pointer_hour2,
            R.mipmap.dial_design_pointer_hour3, R.mipmap.dial_design_pointer_hour4, R.mipmap.dial_design_pointer_hour5,
            R.mipmap.dial_design_pointer_hour6};
    private static final int[] SECOND_HANDS = {R.mipmap.dial_design_pointer_second1, R.mipmap.dial_design_pointer_second2,
            R.mipmap.dial_design_pointer_second3, R.mipmap.dial_design_pointer_second4, R.mipmap.dial_design_pointer_second5,
            R.mipmap.dial_design_pointer_second6};

    public MiroRixEntity miroRixEntity;
    public DialCustomView dialCustomView;
    public int currentPage;
    public MainFragment mainFragment;
    private MiroRixView presenter;
    private ViewPager pager;

    public void setPresenter(MiroRixView presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dial_design;
    }

    @Override
    public void initInfo() {
        new DialItemLoader(this, getIntent().getIntExtra("dial_design_dial_id", 0));
    }

    @Override
    public void initView() {
        initToolbar(getString(R.string.custom_clockface), true);
        mainFragment = new MainFragment(this);
        List<Fragment> pages = Arrays.asList(mainFragment, new WallpaperFragment(this), new ScaleFragment(this),
                new PointerFragment(this), new NumberFragment(this), new ElementSelectFragment(this));
        pager = findViewById(R.id.vp_dial_design);
        pager.setAdapter(new PagerAdapterMain(getSupportFragmentManager(), pages));
        ScrollPickerHorizontalView picker = findViewById(R.id.scroll_picker_dial_design);
        List<MiroRixEntity> dials = presenter.getDialEntities(0);
        // the carousel opens on its first dial, which the menu page's buttons follow from the start
        miroRixEntity = dials.get(0);
        picker.setAdapter(new ScrollPickerAdapter.ScrollPickerAdapterBuilder<MiroRixEntity>(this)
                .setDataList(dials).visibleItemNumber(1)
                .setItemViewProvider(new DialItemViewBinder()).setOnScrolledListener(new DialItemScrollListener(this))
                .build());
        findViewById(R.id.tv_dial_design_save).setOnClickListener(this);
    }

    @Override
    public void initData() {
        registerEventBus(this);
    }

    /** Shows the page the event names. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DialDesignEvent event) {
        currentPage = event.pageIndex;
        pager.setCurrentItem(event.pageIndex, false);
    }

    /** A preset background chosen on the background screen (result 10) becomes the design's background. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 10 && data != null && miroRixEntity != null) {
            Bitmap background = BitmapFactory.decodeResource(getResources(), data.getIntExtra("dial_design_bg", 0));
            miroRixEntity.bgBitmap = background;
            dialCustomView.setFenraRix(background);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dial_design_save && miroRixEntity != null) {
            save(miroRixEntity);
        }
    }

    /**
     * Stores the design as the bound watch's custom dial (its background, preview and dial file under the
     * app's files), sends the dial file to the watch and closes the designer. The watch's dial size comes from
     * its ZdDialInfo, else the preview's own size is used.
     */
    private void save(MiroRixEntity design) {
        ZdDialInfo info = RealmExtensionsKt.l(new ZdDialInfo());
        int width = info != null && info.getDialWidth() > 0 ? info.getDialWidth() : dialCustomView.getWidth();
        int height = info != null && info.getDialHeight() > 0 ? info.getDialHeight() : dialCustomView.getHeight();
        File dir = new File(getFilesDir(), "dial");
        String name = "dial_" + design.dialId;
        Bitmap background = dialCustomView.getDialBackground(width, height);
        ZdDialCustomEntity dial = new ZdDialCustomEntity();
        try {
            dial.setFenraRixImg(writeFile(new File(dir, name + "_bg.png"), png(background)));
            dial.setDialPreViewImg(writeFile(new File(dir, name + "_preview.png"), png(dialCustomView.getDialPreview(width, height))));
            dial.setMiroRixFilePath(writeFile(new File(dir, name + ".bin"), dialFile(design, background, width, height)));
        } catch (Exception e) {
            AppLogger.Companion.e("表盘文件 " + e);
            return;
        }
        dial.setId(design.dataId);
        dial.setMacAddress(DeviceManager2.getInstance().getDevice().getBleAddress());
        dial.setDialId(design.dialId);
        dial.setScreenType(info != null ? info.getScreenType() : 0);
        dial.setPointer(design.pointer);
        dial.setDialElementsCount(design.pointer ? design.dialElementCount : design.dialRowCount);
        dial.setDialScaleSerialImg(design.dialScaleSerial);
        dial.setDialPointerSerialImg(design.dialPointerSerial);
        dial.setDialPointerSecondColor(design.dialPointerTintColor);
        dial.setDialNumberColor(design.dialNumberTintColor);
        dial.setDialElementsTextColor(design.dialElementTintColor);
        c0_2<Integer> elements = new c0_2<>();
        for (DialElementItem item : design.dialElementList) {
            // the serial is the element's place in DialItemLoader's catalogue, which is in Element order
            elements.add(item.dialElementType.ordinal());
        }
        dial.setDialElements(elements);
        RealmExtensionsKt.a(dial);
        DeviceManager.getInstance().snedDial(dial.getMiroRixFilePath());
        finish();
    }

    /**
     * The watch's dial file: the background, the digit images (element values in the element colour, the time
     * of a number dial in the number colour) and their tables, the pictures of the icon elements (weather, battery)
     * and of the hands, then one record per element, digit and hand, pointing at its pictures.
     */
    private byte[] dialFile(MiroRixEntity design, Bitmap background, int width, int height) throws Exception {
        DialDataBuilder builder = new DialDataBuilder(background, width, height);
        builder.loadNumberImages(false, design.dialElementTintColor);
        if (!design.pointer) {
            builder.loadNumberImages(true, design.dialNumberTintColor);
        }
        for (DialCustomView.DialElementState state : dialCustomView.getDialElementStateList(width, height)) {
            int ordinal = state.getElementType().ordinal();
            if (ordinal >= DialCustomView.Element.HOUR_H.ordinal()) {
                builder.appendVariableItem(ITEM_TYPES[ordinal], true, state.getRowX(), state.getRowY());
            } else if (state.isText()) {
                builder.appendVariableItem(ITEM_TYPES[ordinal], false, state.getRowX(), state.getRowY());
            } else {
                int icon = ordinal == DialCustomView.Element.WEATHER.ordinal() ? R.mipmap.dial_design_element_weather : R.mipmap.dial_design_square_element_battery_pointer;
                builder.appendItemPacket(image(builder, ITEM_TYPES[ordinal], icon, 0, state.getRowX(), state.getRowY(), 0, 0));
            }
        }
        if (design.pointer) {
            int serial = design.dialPointerSerial - 1;
            DialDataBuilder.DialPointerBean hands = builder.pointerLayouts.get(serial);
            // the minute hand is drawn with the hour hand's picture, as on the preview
            builder.appendPointerPacket(image(builder, ITEM_TYPE_ROT_HOUR, HOUR_HANDS[serial], 0, hands.hourRowX, hands.hourRowY, hands.centerRowX, hands.centerRowY));
            builder.appendPointerPacket(image(builder, ITEM_TYPE_ROT_MIN, HOUR_HANDS[serial], 0, hands.minuteRowX, hands.minuteRowY, hands.centerRowX, hands.centerRowY));
            builder.appendPointerPacket(image(builder, ITEM_TYPE_ROT_SEC, SECOND_HANDS[serial], design.dialPointerTintColor, hands.secondRowX, hands.secondRowY, hands.centerRowX, hands.centerRowY));
        }
        byte[] file = Arrays.copyOf(builder.resourceBuffer, builder.resourceBuffer.length + builder.packetBuffer.length);
        System.arraycopy(builder.packetBuffer, 0, file, builder.resourceBuffer.length, builder.packetBuffer.length);
        return file;
    }

    /**
     * Adds the picture of this drawable (in the tint unless it is 0) to the file's resources, after what is there,
     * as DialDataBuilder adds its digit images, and gives the record that points at it: its offset and size.
     */
    private DialDataBuilder.DialItemBean image(DialDataBuilder builder, DialDataBuilder.DialItemType type, int drawable, int tint, int x, int y, int centerX, int centerY) {
        Drawable picture = getDrawable(drawable);
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        byte[] bytes = ByteUtils.bitmapToBytes(tint != 0 ? ImageUtils.tintBitmap(bitmap, tint) : bitmap);
        int offset = builder.resourceBuffer.length;
        builder.resourceBuffer = Arrays.copyOf(builder.resourceBuffer, offset + bytes.length);
        System.arraycopy(bytes, 0, builder.resourceBuffer, offset, bytes.length);
        return new DialDataBuilder.DialItemBean(type, offset, x, y, bitmap.getWidth(), bitmap.getHeight(), centerX, centerY, 0, 0, 0);
    }

    private static byte[] png(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String writeFile(File file, byte[] bytes) throws IOException {
        if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) {
            throw new IOException("no folder for " + file);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file.getPath();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
        presenter.release();
    }
}
