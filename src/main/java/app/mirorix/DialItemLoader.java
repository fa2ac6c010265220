/*
 * Produces the list of dial entries shown in the design picker. getDialEntities resolves a dial id
 * and picks a background bitmap. When an id was supplied, it looks up the first dial saved for the
 * connected device with that id and puts it first as a ready-made design. Five pointer-dial
 * templates with zero to four elements follow, sharing the same id, background and neutral tint.
 * defaultElements supplies the fixed element catalogue whose positions the saved element serials
 * index into.
 */
package app.mirorix;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.ContextCompat;

import app.ble.query.DeviceManager2;
import app.ble.query.MacAddressQuery;
import app.util.FileHelper;
import app.main.core.util.ResourceHelper;

import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.function.miroRix.MiroRixActivity;
import com.dradanor.orunningplus.view.DialCustomView;
import com.stflatam.stfkronos.R;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y.d.c0_2;

/**
 * Builds the dial list for the design picker. The constructor registers this loader as the
 * activity's presenter, so mView must be a MiroRixActivity or the cast throws.
 */
public final class DialItemLoader implements MiroRixView {
  public final MiroRixPresenter mView;
  public final int dialId;

  public DialItemLoader(MiroRixPresenter mView, int dialId) {
    this.mView = mView;
    this.dialId = dialId;
    ((MiroRixActivity)mView).setPresenter(this);
  }

  @Override
  public List<MiroRixEntity> getDialEntities(int currentCustomImage) {
    // A zero id means none was passed. A random value in 0..65534 shifted left 8 bits gives a
    // multiple of 256 (3 becomes 768), and the flag then skips the saved-dial lookup.
    int dialId = this.dialId;
    boolean base64Color = false;
    if (dialId == 0) {
      // no dial id given: generate one
      dialId = kotlin.random.Random.Default.nextInt(65535) << 8;
      base64Color = true;
    }

    Bitmap bgBitmap;
    // A nonzero currentCustomImage is decoded as a drawable resource id; zero falls back to the
    // default dial background.
    if (currentCustomImage != 0) {
      Resources resources = OSportApplciation.Companion.getContext().getResources();
      bgBitmap = BitmapFactory.decodeResource(resources, currentCustomImage);
    } else {
      Resources resources = OSportApplciation.Companion.getContext().getResources();
      bgBitmap = BitmapFactory.decodeResource(resources, R.mipmap.dial_design_dial_bg_type0);
    }

    int noColor = ContextCompat.getColor(OSportApplciation.Companion.getContext(), R.color.dial_design_no);
    ArrayList<MiroRixEntity> data = new ArrayList<>();
    // A fresh entity's incremented id becomes the id of every entry unless a matching saved dial
    // is found, whose own id then replaces it.
    long defaultId = new ZdDialCustomEntity().incrementaID();
    if (!base64Color) {
      String bleAddress = DeviceManager2.getInstance().getDevice().getBleAddress();
      // Saved dials are queried with a filter on the current device's BLE address, and only the
      // first one whose dial id matches is used.
      Iterator iterator = RealmExtensionsKt.j(new ZdDialCustomEntity(), new MacAddressQuery(bleAddress)).iterator();

      // first saved dial of this device with the wanted id
      ZdDialCustomEntity entity = null;
      while (iterator.hasNext()) {
        ZdDialCustomEntity it = (ZdDialCustomEntity)iterator.next();
        if (it.getDialId() == dialId) {
          entity = it;
          break;
        }
      }

      if (entity != null) {
        defaultId = entity.getId();
        // A stored image file overrides the currentCustomImage background. This bitmap is also
        // reused by the templates built afterwards.
        if (FileHelper.exists(entity.getFenraRixImg())) {
          bgBitmap = BitmapFactory.decodeFile(entity.getFenraRixImg());
        } else {
          Resources resources = OSportApplciation.Companion.getContext().getResources();
          bgBitmap = BitmapFactory.decodeResource(resources, R.mipmap.dial_design_dial_bg_type0);
        }

        MiroRixEntity favouriteDial = new MiroRixEntity(defaultId, dialId, false, null, null, 0, 0, 0, 0, 0, 0, 0, 0, null, 16380);
        favouriteDial.pointer = entity.isPointer();
        favouriteDial.bgBitmap = bgBitmap;
        // Pointer dials put the stored count in elementCount with 3 rows. Number dials put it in
        // the row count and number serial with 3 elements. For example, a number dial saved with
        // count 2 gets elementCount 3, dialRowCount 2 and dialNumberSerial 2.
        favouriteDial.dialElementCount = entity.isPointer() ? entity.getDialElementsCount() : 3;
        favouriteDial.dialRowCount = entity.isPointer() ? 3 : entity.getDialElementsCount();
        favouriteDial.dialNumberSerial = !entity.isPointer() ? entity.getDialElementsCount() : 3;
        favouriteDial.dialScaleSerial = entity.getDialScaleSerialImg();
        favouriteDial.dialPointerSerial = entity.getDialPointerSerialImg();
        favouriteDial.dialPointerTintColor = entity.getDialPointerSecondColor();
        favouriteDial.dialNumberTintColor = entity.getDialNumberColor();
        favouriteDial.dialElementTintColor = entity.getDialElementsTextColor();
        ArrayList<DialElementItem> dialElementList = new ArrayList<>();
        c0_2<Integer> dialElements = entity.getDialElements();
        if (dialElements != null) {
          for (Integer element : dialElements) {
            // Each stored serial is a position in defaultElements (0..7), and negative or larger
            // values are dropped. The list is attached to the entry only once an element has been
            // added.
            int size = this.defaultElements().size();
            int serial = element;
            // skip serials without a known element
            if (serial < 0 || size <= serial) {
              continue;
            }
            dialElementList.add(this.defaultElements().get(element.intValue()));
            favouriteDial.dialElementList = dialElementList;
          }
        }

        data.add(favouriteDial);
      }
    }

    // i runs from 0 to 4, giving five pointer templates whose element count is i, all tinted with
    // the neutral colour.
    for (int i = 0; i <= 4; ++i) {
      MiroRixEntity item = new MiroRixEntity(defaultId, dialId, false, null, null, 0, 0, 0, 0, 0, 0, 0, 0, null, 16380);
      item.dialElementCount = i;
      item.pointer = true;
      item.bgBitmap = bgBitmap;
      item.dialPointerTintColor = noColor;
      item.dialNumberTintColor = noColor;
      item.dialElementTintColor = noColor;
      data.add(item);
    }

    return data;
  }

  @Override
  public void release() {
  }

  /**
   * Returns a new mutable list of eight elements in fixed order, STEP at 0 through EXERCISE_TIME
   * at 7. Mask 24 zeroes serial and icon, so the items differ only by type and localized name.
   */
  public final List<DialElementItem> defaultElements() {
    ResourceHelper.Companion helper = ResourceHelper.Companion;
    return kotlin.collections.CollectionsKt.mutableListOf(new DialElementItem[]{new DialElementItem(false, DialCustomView.Element.STEP, helper.getString(R.string.welcome_setmysetp_title), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.HEART_RATE, helper.getString(R.string.manage_hr), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.DISTANCE, helper.getString(R.string.manage_distance), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.CALORIES, helper.getString(R.string.sport_detail_calories), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.DATE, helper.getString(R.string.sport_chart_time), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.WEATHER, helper.getString(R.string.settings_weather), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.ELECTRICITY, helper.getString(R.string.watchface_electric_quantity), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.EXERCISE_TIME, helper.getString(R.string.watchface_sport_time), 0, 0, 24)});
  }
}
