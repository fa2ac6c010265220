/*
 * Supplies a shared fragment base that turns view creation and visibility hints into a one-time
 * lazy load, and reads theme colours for its subclasses. onViewCreated marks the view as created,
 * runs initView and initPresenter, then calls lazyLoad; setUserVisibleHint calls lazyLoad again
 * whenever the fragment becomes visible. lazyLoad runs initData, loadData and initListener only
 * when both flags allow it, and onDestroyView clears the flags so a recreated view loads again.
 * Each colour getter first reloads colorBean from the stored THEME preference and falls back to a
 * fixed hex string when the bean or its field is null.
 */
package com.dradanor.orunningplus.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.common.ui.utils.ImageUtils
import com.dradanor.orunningplus.OSportApplciation
import app.main.core.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import app.ble.query.ColorRepository
import app.ble.query.DeviceManager
import app.mvp.MvpView
import app.util.AppLogger
import app.main.core.util.PreferenceHelper
import app.main.core.util.ThemeColorHelper
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.NoScrollViewPager
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.stflatam.stfkronos.R

import io.realm.RealmList
import k.a0.a.d
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment: Fragment(), MvpView {

    protected abstract fun getLayoutId(): Int

    /**
     * 完成ui组件的初始化
     */
    protected abstract fun initView()

    /**
     * 数据加载/填布局
     */
    protected abstract fun initData()

    /**
     * 初始化点击事件
     */
    protected open fun initListener() {}

    /**
     * fragment在前台，可见
     */
    protected open fun onFragmentVisible() {}

    /**
     * Set in onAttach; because it is lateinit, the colour helpers, getAppContext and getMContext
     * throw if they are called before the fragment is attached.
     */
    lateinit var mActivity: Context

    /**
     * Both flags gate lazyLoad, and onDestroyView clears them so the next view runs the one-time
     * load again.
     */
    private var isViewCreated = false // view 是否创建
    private var isDataLoaded = false // data 是否已加载

    /**
     * Key under which onSaveInstanceState stores isHidden.
     */
    val STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN"

    /**
     * Replaced by every loadColorConfig call; it is null until the first call and becomes null
     * again whenever the repository returns no bean for the stored theme.
     */
    @JvmField var colorBean:DataColorBean?=null

    /** The theme's colours (colorBean) under the name the home pages read them by. */
    val dataColor: DataColorBean?
        get() = colorBean

   /**
    * Reads the THEME int preference, using 2 when none is stored, and swaps colorBean for the
    * repository's bean for that number; with no stored value, getColorBean(2) is used.
    */
   fun loadColorConfig(){
       val theme=2
       val normal = PreferenceHelper.PrefsReader.getInt("THEME", theme)
       colorBean=ColorRepository.getColorBean(normal);
    }


    override fun onAttach(context: Context) {
        mActivity = context
        super.onAttach(context)
    }

    /**
     * 如果 UI 组件不能为空，可以在onViewCreated 将标志位设置成 true
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isViewCreated must be true before lazyLoad, which otherwise does nothing, and initView
        // and initPresenter run first so the loading steps find views and presenter ready.
        // colorBean is only set after lazyLoad, so code in initData that reads colorBean or
        // dataColor directly sees the previous value (null on first load), while the get…Color
        // helpers reload it themselves.
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        initView()
        initPresenter()
        lazyLoad()
        loadColorConfig()

    }

    /**
     * 设置 Fragment 隐藏或显示的回调
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before onViewCreated is dropped by lazyLoad's flag check, and
        // onViewCreated repeats the call later.
        if (isVisibleToUser) {
            lazyLoad()
        }
    }

    /**
     * onFragmentVisible runs on every visible pass, but the load steps run only on the first pass
     * after each view creation; paging away and back twice calls onFragmentVisible twice and
     * initData once.
     */
    private fun lazyLoad() {
        if (userVisibleHint && isViewCreated) { // fragment 可见时才会去加载数据
            onFragmentVisible()
            if (!isDataLoaded) { // 为了避免多次加载数据
                initData()
                loadData()
                initListener()
                // Set only after the steps finish, so an exception inside them leaves the load to
                // be retried on the next visible pass.
                isDataLoaded = true
            }
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(OSportApplciation.getContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 引导页切换到下一页; after the last page the guide gives way to the tab screen
     */
    fun showNextPage() {
        // Casting the host means this throws unless the fragment sits in InitUserInfoActivity, and
        // the pager lookup also needs vp_welcome with an adapter.
        val initUserInfoActivity = activity as InitUserInfoActivity
        AppLogger.log("showNextPage  ${initUserInfoActivity.currentPage}")
        // currentPage equal to count - 1 marks the last page; with 4 pages, page 3 opens
        // MainActivity and finishes the guide instead of advancing.
        if (initUserInfoActivity.currentPage == initUserInfoActivity.findViewById<NoScrollViewPager>(ViewIds.vp_welcome)!!.adapter!!.count - 1) {
            startActivity(Intent(initUserInfoActivity, MainActivity::class.java))
            initUserInfoActivity.finish()
            return
        }
        // The counter is advanced before it is written to the pager, so the activity's page number
        // and the shown page stay equal.
        initUserInfoActivity.currentPage++
        initUserInfoActivity.findViewById<NoScrollViewPager>(ViewIds.vp_welcome)!!.currentItem = initUserInfoActivity.currentPage
        AppLogger.log("showWelecomNext  next")
    }

    /**
     * 引导页返回上一页
     */
    fun showPreviousPage() {
        val initUserInfoActivity = activity as InitUserInfoActivity
        // At page 0 nothing changes, so going back never moves below the first page.
        if (initUserInfoActivity.currentPage > 0) {
            initUserInfoActivity.currentPage--
            initUserInfoActivity.findViewById<NoScrollViewPager>(ViewIds.vp_welcome)!!.currentItem = initUserInfoActivity.currentPage
        }
    }

    fun getGrayDateColor() : String
        //灰色
        {
            // Formats the colour int as eight hex digits including alpha; opaque white 0xFFFFFFFF
            // gives "#FFFFFFFF".
            return String.format("#%08X", ContextCompat.getColor(mActivity, R.color.gray_date_text_color));
        }

    val whiteDateColor : Int
        get()   //白色
        {
            return ContextCompat.getColor(mActivity, R.color.white_date_text_color);
        }



    /**
     * Each string getter below follows one pattern: reload colorBean from the preference, return
     * the bean's field when both bean and field are non-null, otherwise return a fixed fallback
     * hex string.
     */
    fun getHomeCellColor():String{
        loadColorConfig()
        if (colorBean!=null)if (colorBean?.homeCellBackColor!=null)return colorBean!!.homeCellBackColor!!
        return "#5d6268"}




    fun getGlobalTextColor():String{
        loadColorConfig()
        if (colorBean!=null)if (colorBean?.globalTextColor!=null)return colorBean!!.globalTextColor!!
        return "#ffffff"}
    fun getBackgroundColorList():RealmList<String>?{
        loadColorConfig()
        // Unlike the other getters, an existing bean with a null list yields null here; the
        // two-colour fallback is used only when there is no bean at all.
        return if (colorBean==null) RealmList("#607286","#92a0b0") else colorBean?.backGroundColorLists
    }
    fun getNavImageColor():String{
        loadColorConfig()
        if (colorBean!=null)if (colorBean?.navImageColor!=null)return colorBean!!.navImageColor!!
        return "#ffffff"
    }
    fun getNavBackColor():String{
        loadColorConfig()
        if (colorBean!=null)if (colorBean?.navBackColor!=null)return colorBean!!.navBackColor!!
        return "#7b8ea0"
    }
     fun getNavTextColor():String{
         loadColorConfig()
         if (colorBean!=null)if (colorBean?.navTextColor!=null)return colorBean!!.navTextColor!!
         return "#ffffff"
     }
     fun getLightWhiteColor():String{
         loadColorConfig()
         if (colorBean!=null)if (colorBean?.lightWhiteBackColor!=null)return colorBean!!.lightWhiteBackColor!!
         return "#96a2b0"
     }
     fun getGrayTextColor():String{
         loadColorConfig()
         if (colorBean!=null)if (colorBean?.grayTextColor!=null)return colorBean!!.grayTextColor!!
         return "#ffffff"
     }
    fun getIconGreenColor():Int{
        return ContextCompat.getColor(mActivity, R.color.icon_green_color)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Stores whether the fragment is hidden, so a restoring host can read it back under
        // STATE_SAVE_IS_HIDDEN.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden)
    }

    /**
     * Opens the screen only while DeviceManager reports a connection, and otherwise toasts the
     * not-connected string; with no attached context, the safe call skips the start silently.
     */
    open fun startActivityIfDeviceConnected(activityClass: Class<out Activity?>) {
        if (DeviceManager.getInstance().isConnected()) {
            val intent = Intent(context, activityClass)
            context?.startActivity(intent)

        } else {
            var meg = OSportApplciation.getContext().resources.getString(R.string.device_state_not_conn)
            showToast(meg)
        }
    }


    open fun startActivityDirect(activityClass: Class<out Activity?>) {
        val intent = Intent(context, activityClass)
        context?.startActivity(intent)
    }

    open fun startActivityWithIntent(intent:Intent){
        context?.startActivity(intent)
    }


    /**
     * Clearing the task and starting a new one makes the activity the only screen in its task, so
     * back does not return to earlier screens.
     */
    open fun startActivityNewTask(activityClass: Class<out Activity>) {
        val intent = Intent(OSportApplciation.getContext(), activityClass)
        intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), null);
    }


    /**
     * 显示通知
     */
    open fun showAlert(message: String, progress: Boolean, icon: Int, isAdOn: Boolean) {
        // Every setting goes through a safe call, so when alert.b is null only the final call
        // runs.
        val alert: d = d.a(activity)
        alert.b?.setEnableProgress(progress)
        alert.b?.setIcon(icon)
        alert.b?.g_3 = isAdOn
        alert.b?.setAlertBackgroundColor(ContextCompat.getColor(mActivity, R.color.bt_grey_color))
        alert.b?.setText(message)
        alert.b()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releaseData runs before the flags are cleared, and clearing both makes the next
        // onViewCreated repeat the whole lazy load.
        releaseData()
        isDataLoaded = false
        isViewCreated = false
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 注册事件
     */
    protected fun registerEventBus(subscriber: Any) {
        // Checked first because EventBus throws when a subscriber that is already registered is
        // registered again.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * 解绑事件
     */
    protected fun unregisterEventBus(subscriber: Any) {
        // The guard makes unregistering a subscriber that was never registered a no-op.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    open fun getDialog(context: Context, title: String, message: String): CommonDialog {
        return ImageUtils.getCommonDialog(context, title, message)
    }

    /**
     * 重新设置dialog 样式
     */
    fun applyDialogTheme(dialog: Dialog) {
        // The colours are reloaded, and dialog.create() builds the content view so the child views
        // below can be found.
        loadColorConfig()
        dialog.create()
        val titleDividerId: Int = R.id.title
        val title: TextView? = titleDividerId?.let { dialog?.findViewById(it) }
        val negtiveId: Int = R.id.negtive
        val negtive: TextView? = negtiveId?.let {
            dialog?.findViewById(negtiveId)
        }
        val positiveId: Int = R.id.positive
        val positive: TextView? = positiveId.let { dialog?.findViewById(positiveId) }
        val messageId: Int = R.id.message
        val message: TextView? = messageId.let { dialog?.findViewById(messageId) }
        val ll_dialog_bg: LinearLayout? = dialog?.findViewById(R.id.ll_dialog_bgk)

        // Recolouring happens only when the theme has a nav image colour; otherwise the dialog
        // keeps its layout's colours.
        if (colorBean?.navImageColor!=null){
            // mutate() gives this background its own state, so the new colour does not reach other
            // views that share the same drawable resource.
            var layoutBackground: GradientDrawable? = ll_dialog_bg?.background?.mutate() as? GradientDrawable
            layoutBackground?.setColor(ThemeColorHelper.CardColorHelper.parseColor(colorBean?.homeCellBackColor))
        title?.findViewById<ThemeTextView>(ViewIds.title)?.setTextColor(ThemeColorHelper.CardColorHelper.parseColor(colorBean?.globalTextColor))
            negtive?.findViewById<ThemeTextView>(ViewIds.negtive)?.setTextColor(ThemeColorHelper.CardColorHelper.parseColor(colorBean?.globalTextColor))
            positive?.findViewById<ThemeTextView>(ViewIds.positive)?.setTextColor(ThemeColorHelper.CardColorHelper.parseColor(colorBean?.globalTextColor))
            message?.findViewById<ThemeTextView>(ViewIds.message)?.setTextColor(ThemeColorHelper.CardColorHelper.parseColor(colorBean?.globalTextColor))

    }
    }

     open fun setToolbarTitle(title:String){
        // Both lookups use !!, so this throws if it is called before the view exists or when the
        // layout lacks toolbar_title or iv_back.
        view!!.findViewById<ToolbarTextView>(ViewIds.toolbar_title)!!.text=title
        view!!.findViewById<ImageView>(ViewIds.iv_back)!!.visibility= View.GONE
    }


    /** Creates the presenter, once the view is set up and before the fragment loads its data. */
    protected open fun initPresenter() {}

    /** Loads what the fragment shows, once, when it is first shown (after initData). */
    protected open fun loadData() {}

    /** Lets go of what loadData took, when the view goes. */
    protected open fun releaseData() {}

    /** Told by the host when one of the fragment's cards (at that position) is shown or hidden. */
    open fun onFragmentVisibleChanged(position: Int, isShow: Boolean) {}

    /** The context the fragment is attached to, under the names the subclasses use. */
    fun getAppContext(): Context = mActivity

    fun getMContext(): Context = mActivity

    /**
     * Property forms of the colour getters, with JvmName renames so their JVM getters do not clash
     * with the get…Color functions above; each read reloads colorBean.
     */
    @get:JvmName("globalTextColorValue") val globalTextColor: String get() = getGlobalTextColor()
    @get:JvmName("backgroundColorListValue") val backgroundColorList: RealmList<String>? get() = getBackgroundColorList()
    @get:JvmName("navImageColorValue") val navImageColor: String get() = getNavImageColor()
    @get:JvmName("navBackColorValue") val navBackColor: String get() = getNavBackColor()
    @get:JvmName("navTextColorValue") val navTextColor: String get() = getNavTextColor()
    @get:JvmName("lightWhiteColorValue") val lightWhiteColor: String get() = getLightWhiteColor()
    @get:JvmName("grayTextColorValue") val grayTextColor: String get() = getGrayTextColor()

    /**
     * Function aliases of the same getters; each call also rereads the theme preference.
     */
    fun globalTextColor(): String = getGlobalTextColor()
    fun navImageColor(): String = getNavImageColor()
    fun navBackColor(): String = getNavBackColor()
    fun navTextColor(): String = getNavTextColor()
    fun lightWhiteColor(): String = getLightWhiteColor()

    /** The view of that id in the fragment's view; the decompiled Java fragments keep their own cache. */
    open fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /** Nothing is cached here; the subclasses that cache clear their own. */
    open fun `_$_clearFindViewByIdCache`() {}
}
