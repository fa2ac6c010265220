/*
 * Static helpers that each fold a short, fixed sequence of steps into one call: string
 * concatenation or StringBuilder/StringBuffer appends, logging through android Log, BleLog or an
 * AppLogger callback, Kotlin null checks on platform results, Realm query filters, bar chart
 * setup, SQL execution, and a few byte, packet or progress computations. The class has no fields,
 * so each call depends only on its arguments and on the singletons it reaches, such as the
 * DeviceManager2 instance and the application context holder. Several methods append to a
 * caller-supplied builder and then read it back, so the caller's builder keeps the added text
 * after the call.
 */
package app.util;

import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.ble.sdk.client.result.StatusResult;
import com.ble.sdk.core.gatt.util.PropertyFormatter;
import com.ble.sdk.core.log.BleLog;
import com.cloud.config.remote.ConfigStore;
import com.cqkct.android.ble.BleManagerHandler;
import com.cqkct.fundo.dfu.DfuBaseService;
import com.dfu.lib.core.remote.error.DfuError;
import app.ble.query.DeviceManager2;
import app.event.EventMessage;
import app.util.AppLogger;
import app.main.core.util.ThemeColorHelper;
import app.core.main.util.DateFormatter;
import app.core.main.util.DateFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.zza;
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket;
import com.valbelia.bluetooth.utils.Utils;
import com.valbelia.command.CommandEncoder;
import com.valbelia.command.PacketFactory;
import com.luck.picture.lib.PictureSelectorActivity;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.runningSetting.RunningSettingActivity;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.realsil.sdk.dfu.model.DfuProgressInfo;

import data.io.ByteReader;
import data.io.CharArrayPool;
import data.io.DecodeException;

import io.realm.RealmQuery;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.database.Database;

import support.core.base.common.internal.Checks;

/**
 * Has no fields and only static methods, so nothing here needs an instance.
 */
public class TextHelpers {

    // str + int
    public static String concatInt(String str, int num) {
        // Java string concatenation converts the int with String.valueOf, and a null str becomes
        // the text "null", so concatInt(null, 5) returns "null5".
        return str + num;
    }

    // str + int + str + int
    public static String concatIntTwice(String a, int b, String c, int d) {
        // Because a is a String, every + is concatenation and the ints are never added: ("x", 1,
        // "y", 2) gives "x1y2".
        return a + b + c + d;
    }

    // str + int + str + int + str
    public static String concatIntTwiceSuffix(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    // str + int + str
    public static String concatIntSuffix(String a, int b, String c) {
        return a + b + c;
    }

    // str + long
    public static String concatLong(String str, long num) {
        return str + num;
    }

    // str + long + str
    public static String concatLongSuffix(String a, long b, String c) {
        return a + b + c;
    }

    // str + str + str
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    // str + str
    public static String concatTwo(String a, String b) {
        return a + b;
    }

    // str + uri
    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    // str + fragment + str
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is rendered through its toString(); a null fragment appears as "null".
        return prefix + fragment + suffix;
    }

    // new StringBuilder(capacity).append(str).append(int).toString()
    public static String concatWithCapacity(int capacity, String str, int num) {
        // capacity only sizes the initial buffer and does not limit the result; a negative
        // capacity makes the StringBuilder constructor throw NegativeArraySizeException.
        return new StringBuilder(capacity).append(str).append(num).toString();
    }

    // new StringBuffer().append(a).append(b).toString()
    public static String concatStringBuffer(String a, String b) {
        return new StringBuffer().append(a).append(b).toString();
    }

    // new StringBuffer().append(a)
    public static StringBuffer newStringBuffer(String str) {
        // The buffer is returned unfinished so the caller can keep appending.
        return new StringBuffer().append(str);
    }

    // new StringBuilder().append(str1).append(str2)
    public static StringBuilder newBuilderTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    // new StringBuilder().append(str1).append(int).append(str2)
    public static StringBuilder newBuilderWithInt(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    // new StringBuilder().append(str1).append(int1).append(str2).append(int2).append(str3)
    public static StringBuilder newBuilderWithNumbers(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    // new StringBuilder().append(str1).append(str2).append(str3)
    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    // new StringBuilder().append(str1).append(long).append(str2)
    public static StringBuilder newBuilderWithLong(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    // new StringBuilder().append(char)
    public static StringBuilder newBuilderChar(char c) {
        // The char is appended rather than passed to the constructor, because new StringBuilder(c)
        // would widen it to an int capacity and start empty.
        return new StringBuilder().append(c);
    }

    // Log.v(tag, prefix + fragment)
    public static void logVerbose(String prefix, Fragment fragment, String tag) {
        // tag is the last parameter here but the first argument to Log.v.
        Log.v(tag, prefix + fragment);
    }

    public static char[] charArrayOfSum(int a, int b, int c, CharArrayPool reader) {
        // The three counts are summed in int arithmetic before the pool is asked for an array of
        // that total size.
        return reader.obtain(a + b + c);
    }

    // logs str + str
    public static void callbackConcat(String tag, String num, AppLogger.Companion callback) {
        // Both strings go into one message; neither is passed to the logger as a separate tag.
        callback.print(tag + num);
    }

    // logs str + int
    public static void callbackWithInt(String str, int value, AppLogger.Companion callback) {
        callback.print(str + value);
    }

    public static DataSet createDataSetFromSource(boolean checkA, String msgA, boolean checkB, String msgB, DataType type, int sourceId, Device device, zza meta, String desc) {
        // Both state checks come first, so they run before any DataSource is built.
        Checks.checkState(checkA, msgA);
        Checks.checkState(checkB, msgB);
        return DataSet.create(new DataSource(type, sourceId, device, meta, desc));
    }

    public static FunDoPacket.Builder newFunDoPacketBuilder(int size) {
        // The builder is returned with only the size set, so the caller can set the remaining
        // fields and build.
        return new FunDoPacket.Builder().setSize(size);
    }

    public static View setColorAndFindView(ThemeColorHelper.CardColorHelper helper, String colorId, ThemeTextView view, SportDetailsActivity activity, int resId) {
        // The color is applied first; the returned view comes from the activity's cached lookup by
        // resId and is not the view that was recolored.
        view.setTextColor(helper.getColor(colorId));
        return activity._$_findCachedViewById(resId);
    }

    public static StatusResult logAndCreateDfuItem(String logPrefix, int logValue, String title, int progress) {
        // The logged text is logPrefix followed by logValue; the StatusResult is built from title
        // and progress alone, independent of what was logged.
        BleLog.info(logPrefix + logValue);
        return new StatusResult(title, progress);
    }

    public static StatusResult logAndCreateItem(String msg, String title, int progress) {
        BleLog.info(msg);
        return new StatusResult(title, progress);
    }

    public static StatusResult logFormattedAndCreateItem(String format, Object[] args, String title, int progress) {
        // String.format uses the default locale, and a format that does not match args throws
        // IllegalFormatException before any StatusResult is created.
        BleLog.info(String.format(format, args));
        return new StatusResult(title, progress);
    }

    public static DfuError logAndCreateDfuError(DfuBaseService service, int level, String message, String errorMessage, int errorCode) {
        // The message is logged through the service first; the error is returned, not thrown, so
        // the caller decides whether to throw it.
        service.log(level, message);
        return new DfuError(errorMessage, errorCode);
    }

    // progress is set to total - done, the other two values are summed
    public static int updateProgressAndSum(int total, int done, DfuProgressInfo info, int a, int b) {
        // For total 100 and done 30 the progress becomes 70; the returned a + b does not depend on
        // the progress values.
        info.setProgress(total - done);
        return a + b;
    }

    public static void setClickListener(PictureSelectorActivity activity, String tag, TextView view) {
        view.setOnClickListener(activity.new c(tag));
    }

    public static String getStringResource(OSportApplciation.AppContextHolder holder, int resId, String desc) {
        String string = holder.getContext().getResources().getString(resId);
        // If getString yields null, the check fails with desc naming the expression; a missing
        // resource id already makes getString throw Resources.NotFoundException.
        Intrinsics.checkNotNullExpressionValue(string, desc);
        return string;
    }

    public static void setStringResource(OSportApplciation.AppContextHolder holder, int resId, String desc, ThemeTextView view) {
        String string = holder.getContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, desc);
        view.setText(string);
    }

    public static String transformWithKey(OSportApplciation.AppContextHolder holder, String key, String desc) {
        ConfigStore store = holder.getConfigStore();
        // load() runs before the lookup so that getString reads from the loaded store.
        store.load();
        String text = store.getString(key);
        Intrinsics.checkNotNullExpressionValue(text, desc);
        return text;
    }

    // Log.d(tag, prefix + int)
    public static void logDebug(String prefix, int value, String tag) {
        // As in logVerbose, the tag comes last in the parameters but first in the Log call.
        Log.d(tag, prefix + value);
    }

    // Log.e(tag, prefix + int)
    public static void logError(String prefix, int value, String tag) {
        Log.e(tag, prefix + value);
    }

    public static void logWarningConcat(String prefix, int value) {
        BleLog.warn(prefix + value);
    }

    public static void logErrorConcat(String prefix, int value) {
        BleLog.error(prefix + value);
    }

    public static StringBuilder newEmptyBuilder(ThemeTextView view, String desc) {
        // view is only null-checked and left untouched; the returned builder is empty.
        Intrinsics.checkNotNullExpressionValue(view, desc);
        return new StringBuilder();
    }

    /**
     * The caller's builder keeps prefix and sql after the statement runs, while the returned
     * builder is new and starts with result, so the caller continues with the returned one.
     */
    public static StringBuilder appendSqlReturnNew(StringBuilder builder, String prefix, String sql, Database db, String result) {
        builder.append(prefix);
        builder.append(sql);
        db.execSQL(builder.toString());
        return new StringBuilder().append(result);
    }

    public static void appendAndExecSql(StringBuilder builder, String prefix, String sql, Database db) {
        builder.append(prefix);
        builder.append(sql);
        db.execSQL(builder.toString());
    }

    public static void execConcatSql(String a, String b, String c, Database db) {
        // The three parts are joined with no separator, so any spaces the statement needs must
        // already be inside a, b or c.
        db.execSQL(a + b + c);
    }

    /**
     * The int is appended as decimal text and the builder's whole content is returned, including
     * anything it held before the call.
     */
    public static String appendIntString(StringBuilder builder, int val, String str2) {
        builder.append(val);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String firstArg, String a1, String a2) {
        builder.append(firstArg);
        builder.append(a1);
        builder.append(a2);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String str, String str1, String str2, String str3) {
        builder.append(str);
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    /**
     * Returns nothing; the caller reads the builder afterwards.
     */
    public static void appendFourParts(StringBuilder sb, String str, String str1, String str2, String str3) {
        sb.append(str);
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendAndSetText(StringBuilder sb, String str, ThemeTextView view) {
        sb.append(str);
        // The view shows the builder's whole content, not just str.
        view.setText(sb.toString());
    }

    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    public static String appendIntChar(StringBuilder builder, int val, char str2) {
        builder.append(val);
        builder.append(str2);
        // The char is appended as a character: a builder holding "x=" with val 5 and '%' yields
        // "x=5%".
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String str, String str1) {
        builder.append(str);
        builder.append(str1);
        return builder.toString();
    }

    /**
     * Works on a StringBuffer despite the parameter name; the result includes any text the buffer
     * already held.
     */
    public static String appendTwoToBuffer(StringBuffer builder, String str2, String str3) {
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    public static void appendWithChar(StringBuilder sb, String prefix, char sep, String suffix) {
        sb.append(prefix);
        sb.append(sep);
        sb.append(suffix);
    }

    public static String formatArgs(Object[] args, int splitVal, String format, String desc) {
        // Arrays.copyOf truncates or pads with nulls to splitVal elements: with three args and
        // splitVal 2 only the first two reach the format, with splitVal 4 a null fourth is added,
        // and a negative splitVal throws NegativeArraySizeException.
        String text = String.format(format, Arrays.copyOf(args, splitVal));
        Intrinsics.checkNotNullExpressionValue(text, desc);
        return text;
    }

    public static void appendStringResource(StringBuilder sb, String str, RunningSettingActivity act, int alarmSet, String str3) {
        sb.append(str);
        // The resource id is resolved by the activity at call time, so the text follows the
        // activity's current locale.
        sb.append(act.getString(alarmSet));
        sb.append(str3);
    }

    public static void appendThree(StringBuilder sb, String prefix, String remTime, String alarmSet) {
        sb.append(prefix);
        sb.append(remTime);
        sb.append(alarmSet);
    }

    public static void appendTwoStringResources(RunningSettingActivity act, int alarmSet, StringBuilder sb, String remTime, int alarmAll) {
        // Appends in the order resource text, remTime, resource text.
        sb.append(act.getString(alarmSet));
        sb.append(remTime);
        sb.append(act.getString(alarmAll));
    }

    public static void filterByBleAddress(RealmQuery query, String str) {
        // The field name str is paired with the BLE address of the device that DeviceManager2's
        // singleton reports at the moment of the call.
        query.g(str, DeviceManager2.getInstance().getDeviceInfo().getBleAddress());
    }

    public static void filterByDate(Date date, RealmQuery query, String str) {
        // The filters below differ only in how the Date becomes the value paired with field name
        // str; each changes the query object in place and returns nothing.
        query.e(str, DateFormatter.Companion.toDayKey(date));
    }

    public static void filterByFormattedDay(DateFormatter dateFormatter, Date date, RealmQuery query, String str) {
        // Unlike filterByDate, the value comes from the given DateFormatter instance rather than
        // from the Companion.
        query.e(str, dateFormatter.getDay(date));
    }

    public static void filterByFormattedWeek(DateFormatter dateFormatter, Date date, RealmQuery query, String str) {
        query.e(str, dateFormatter.getWeek(date));
    }

    public static void filterByFormattedMonth(DateFormatter dateFormatter, Date date, RealmQuery query, String str) {
        query.e(str, dateFormatter.getMonth(date));
    }

    public static void filterByDateAlt(Date date, RealmQuery query, String str) {
        query.e(str, DateFormatter.Companion.toWeekKey(date));
    }

    public static void filterByDateLast(Date date, RealmQuery query, String str) {
        query.e(str, DateFormatter.Companion.toMonthKey(date));
    }

    public static float scaleOffset(float time, float startTime, float scaleVal, float gapVal) {
        // For time 12, startTime 10, scaleVal 3 and gapVal 5 the result is (12 - 10) * 3 + 5 = 11.
        return (time - startTime) * scaleVal + gapVal;
    }

    public static int scaleIntOffset(int time, int startTime, int scaleVal, int gapVal) {
        // Integer math multiplies before dividing and truncates toward zero: 7, 3, 2, 1 gives 21 /
        // 2 + 1 = 11; a scaleVal of 0 throws ArithmeticException, and a large product can overflow
        // int before the division.
        return time * startTime / scaleVal + gapVal;
    }

    public static int putAndSum(int time, HashMap mFragmentCont, String title, int index, int child) {
        // time is boxed to Integer and stored under title, replacing any earlier value for that
        // key; the returned sum does not depend on the map.
        mFragmentCont.put(title, time);
        return index + child;
    }

    public static Bitmap loadBitmapAsset(OSportApplciation.AppContextHolder hold, String fileName, String desc, String desc1) throws IOException {
        // try-with-resources closes the asset stream even when decoding or a null check fails; a
        // missing asset makes open throw IOException.
        try (InputStream inputStream = hold.getContext().getAssets().open(fileName)) {
            Intrinsics.checkNotNullExpressionValue(inputStream, desc);
            // decodeStream returns null for data it cannot decode, which makes the following check
            // fail with desc1.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            Intrinsics.checkNotNullExpressionValue(bitmap, desc1);
            return bitmap;
        }
    }

    public static void logUuidError(String msgPrefix, UUID uuid) {
        BleLog.error(msgPrefix + uuid);
    }

    public static void logUuid(String msgPrefix, UUID uuid) {
        // Concatenation renders a null uuid as "null" instead of throwing.
        BleLog.debug(msgPrefix + uuid);
    }

    public static void logUuidWarning(String msgPrefix, UUID uuid) {
        BleLog.warn(msgPrefix + uuid);
    }

    public static void logUuidBuilder(UUID uuid, StringBuilder builder) {
        // uuid.toString() gives the 36-character hyphenated form; a null uuid throws
        // NullPointerException here, unlike the concatenating variants.
        builder.append(uuid.toString());
        BleLog.debug(builder.toString());
    }

    public static void logUuidWarnBuilder(UUID uuid, StringBuilder builder) {
        // The builder's text is logged at error level.
        builder.append(uuid.toString());
        BleLog.error(builder.toString());
    }

    public static void logUuidConditional(UUID uuid, StringBuilder builder, boolean show) {
        builder.append(uuid.toString());
        BleLog.log(show, builder.toString());
    }

    public static XAxis configureXAxis(BarChart chart, int value, boolean isPinch, boolean isShowGYZS, String desc) {
        // The three chart settings are applied before the X axis is fetched, and the axis is
        // returned for further setup by the caller.
        chart.setMaxVisibleValueCount(value);
        chart.setPinchZoom(isPinch);
        chart.setDrawGridBackground(isShowGYZS);
        XAxis xAxis = chart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, desc);
        return xAxis;
    }

    public static void logConditional(String msg, int mSteps, boolean show) {
        BleLog.log(show, msg + mSteps);
    }

    public static void logCharacteristicProps(BluetoothGattCharacteristic characteristic) {
        // The characteristic's property bitmask is turned into log text by PropertyFormatter.
        BleLog.debug(PropertyFormatter.format(characteristic.getProperties()));
    }

    public static void sendTextMessage(String msg, EventBus eventBus) {
        // Posts to the bus that is passed in, so only subscribers registered on that bus receive
        // the message.
        eventBus.post(new EventMessage(msg));
    }

    public static void logCharacteristicWarn(BluetoothGattCharacteristic characteristic) {
        BleLog.warn(PropertyFormatter.format(characteristic.getProperties()));
    }

    public static void sendHandlerMessage(String str, int i2, BleManagerHandler bleManagerHandler, int value) {
        // The message is str followed by i2, while value is passed to the static log call as its
        // own argument together with the handler.
        BleManagerHandler.log(bleManagerHandler, value, str + i2);
    }

    public static void logThrowableWarning(final Throwable throwable, StringBuilder mBuilder, String mTag) {
        // The stack trace is appended after whatever the builder already holds, and the combined
        // text is logged.
        mBuilder.append(Utils.getStackTraceString(throwable));
        com.valbelia.bluetooth.utils.Log.w(mTag, mBuilder.toString());
    }

    public static ArrayList listOfTwo(BarDataSet dataSet, int[] colors, BarDataSet entry) {
        dataSet.T0(colors);
        // The returned list holds only entry; dataSet is used only in the call above and is not
        // added.
        ArrayList arrayList = new ArrayList();
        arrayList.add(entry);
        return arrayList;
    }

    public static void logWarningBuilder(StringBuilder recordBuilder, String str, String str2, String str2Share, String mTag) {
        recordBuilder.append(str);
        recordBuilder.append(str2);
        recordBuilder.append(str2Share);
        // Uses android.util.Log, not the valbelia Log used by logThrowableWarning.
        Log.w(mTag, recordBuilder.toString());
    }

    public static void logAppendedInt(StringBuilder mBuilder, int i) {
        mBuilder.append(i);
        BleLog.debug(mBuilder.toString());
    }

    public static void logWarningAppendedInt(StringBuilder mBuilder, int i) {
        mBuilder.append(i);
        BleLog.warn(mBuilder.toString());
    }

    public static void logBoolWarning(String str, boolean bIsSyncBackground) {
        BleLog.warn(str + bIsSyncBackground);
    }

    public static void logIOException(IOException exception) {
        // The stack trace goes to standard error first, then the exception's toString (class name
        // and message) is logged at info level.
        exception.printStackTrace();
        BleLog.info(exception.toString());
    }

    public static Throwable noClassDefError(ClassNotFoundException exception) {
        // The new error carries the ClassNotFoundException as its cause; initCause returns
        // Throwable, hence the declared return type.
        return new NoClassDefFoundError().initCause(exception);
    }

    public static String currentBleAddress() {
        // Read fresh from the DeviceManager2 singleton on every call, so the result follows
        // whichever device it currently reports.
        return DeviceManager2.getInstance().getDeviceInfo().getBleAddress();
    }

    public static HashMap mapOfTwoPairs(String key1, String value1, String key2, String value2) {
        HashMap a = new HashMap();
        a.put(key1, value1);
        // If key2 equals key1, value2 replaces value1 and the map holds a single entry.
        a.put(key2, value2);
        return a;
    }

    public static String appendClassName(Class str, StringBuilder orderedMap) {
        // getName gives the binary name, so a nested class appears with a dollar sign, e.g.
        // "a.B$C".
        orderedMap.append(str.getName());
        return orderedMap.toString();
    }

    public static boolean callbackAndEquals(String str, String st, AppLogger.Companion g, String text, String text2) {
        // The message is printed before the comparison, whatever its outcome; areEqual treats two
        // nulls as equal.
        g.print(str + st);
        return Intrinsics.areEqual(text, text2);
    }

    public static Map unmodifiableCopy(HashMap sd) {
        // The shallow copy is taken first so later changes to sd do not show through, and the
        // wrapper throws UnsupportedOperationException on any change.
        return Collections.unmodifiableMap(new HashMap(sd));
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder str) {
        // Starts with one space; each part uses its toString, so a missing adapter or layout
        // manager appears as "null".
        str.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return str.toString();
    }

    // copies at most the remaining (bytes - m) bytes and returns the copied count
    public static int copyBytesLimited(int bytes, int m, int b, byte[] bArr, int source, byte[] dest, int sizes) {
        // With bytes 100, m 90 and b 16 the limit is 10 and 10 bytes are copied; with b 4 only 4
        // are copied; a negative size or out-of-range offsets make arraycopy throw
        // IndexOutOfBoundsException.
        int limit = bytes - m;
        int size = (Math.min(b, limit));
        System.arraycopy(bArr, source, dest, sizes, size);
        return size;
    }

    public static BarData createDataSetWithValue(ArrayList arrayList, float val) {
        BarData dataSet = new BarData(arrayList);
        dataSet.m(val);
        return dataSet;
    }

    public static byte[] encodeBytes(byte location, byte index, byte[] route) {
        // A new encoder is created on every call.
        return new CommandEncoder().encode(location, index, route);
    }

    public static YAxis configureLeftAxis(BarChart chart, String desc, int per) {
        YAxis axisLeft = chart.getAxisLeft();
        // The left axis is null-checked before it is configured and returned.
        Intrinsics.checkNotNullExpressionValue(axisLeft, desc);
        axisLeft.i(per);
        return axisLeft;
    }

    public static void setFormattedText(char onlyDraw, DecimalFormat minPointDecimalFormat, float f, String decimalFormat, ThemeTextView top) {
        // Fresh symbols for the default locale with only the decimal separator replaced; the
        // passed DecimalFormat keeps them after the call, so with ',' and pattern "0.0" the value
        // 1.5 shows as "1,5".
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator(onlyDraw);
        minPointDecimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        String str = minPointDecimalFormat.format(Float.valueOf(f));
        Intrinsics.checkNotNullExpressionValue(str, decimalFormat);
        top.setText(str);
    }

    public static DecimalFormat newDecimalFormat(String a, String b, String pattern) {
        // a is checked first, with b naming the parameter in the failure; an invalid pattern then
        // makes the DecimalFormat constructor throw IllegalArgumentException.
        Intrinsics.checkNotNullParameter(a, b);
        return new DecimalFormat(pattern);
    }

    public static byte[] buildCommandPacket(AtomicInteger dfuState, byte[] progress, byte[] prefix) {
        // getAndIncrement hands out the current value and bumps the counter atomically, so
        // successive calls get n, n+1 and concurrent callers never share a value; the created
        // packet and prefix are passed to merge in that order.
        return com.valbelia.command.Utils.merge(PacketFactory.create(dfuState.getAndIncrement(), progress), prefix);
    }

    public static boolean substringEquals(String sub, int b, int val, String devname, String desc) {
        // substring takes indices b inclusive to val exclusive, so "ABCDEF" with 1 and 3 gives
        // "BC"; out-of-range indices throw StringIndexOutOfBoundsException.
        String body = sub.substring(b, val);
        Intrinsics.checkNotNullExpressionValue(body, devname);
        return Intrinsics.areEqual(body, desc);
    }

    public static DecodeException newExceptionAfterCall(ByteReader inputStream, int a) throws DecodeException {
        // Input is consumed before the exception is created; the exception is returned, not
        // thrown, so the caller throws it.
        inputStream.consume(a);
        return new DecodeException();
    }

    public static void callbackWithBool(String str, boolean isRunning, AppLogger.Companion g) {
        g.print(str + isRunning);
    }

    public static void callbackWithError(String str, Throwable throwable, AppLogger.Companion g) {
        // The throwable is rendered by its toString, which gives its class name and message.
        g.print(str + throwable);
    }

    public static void setRemindType(RemindBean bean, int type) {
        // A null bean fails here, before setType is reached.
        Intrinsics.checkNotNull(bean);
        bean.setType(type);
    }

    public static String concatObject(String str, Object o) {
        // o is rendered by String.valueOf, so null appears as "null".
        return str + o;
    }

}
