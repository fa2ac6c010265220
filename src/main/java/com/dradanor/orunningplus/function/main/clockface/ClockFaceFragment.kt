/*
 * Shows the watch-face gallery for the connected device and pushes a chosen face to it. initView
 * picks one of four adapters by the device type string, and initListener creates the presenter
 * once a device is connected and asks it for the list. Lists come back in two ways: view callbacks
 * carry the local and FitCloud lists, and EventBus messages carry the KCT and CRP lists along with
 * send start, progress and end. A local or FitCloud tap starts an Aria download through the
 * companion downloadDial, after which the download listener proxy reports progress and hands the
 * file to the device; KCT and CRP taps go straight to DeviceManager. dialSending is set and
 * cleared by the send events, and while it is true it blocks new sends, grid scrolling and leaving
 * the screen.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.orunningplus.config.Constants
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.event.EventMessage
import app.sport.core.function.main.clockface.presenter.ClockFacePresenterImpl
import app.sport.core.function.main.contract.dial.ClockFacePresenter
import app.sport.core.function.main.contract.dial.ClockFaceView
import app.util.AppLogger
import app.main.core.util.ColorUtils
import app.sport.core.util.FileUtils
import app.main.core.util.PreferenceHelper
import com.arialyy.aria.core.Aria
import com.chad.library.adapter.base.BaseQuickAdapter
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.DialFitCloudBean
import com.dradanor.orunningplus.bean.LocalDialBean
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.view.CommonDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.stflatam.stfkronos.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_clock_face.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class ClockFaceFragment : BaseFragment(), ClockFaceView {

    /**
     * Backing list shared with the default adapter; showLocalDials refills it in place and
     * connection loss empties it.
     */
    private var localDialList = mutableListOf<LocalDialBean>()
    /**
     * Replaced by a fresh list on each DIAL_KCT_LIST event, and that same list is handed to the
     * adapter, so KCT clicks index the items the adapter shows.
     */
    private var kctDialList = mutableListOf<CustomClockDialItem>()
    /**
     * Grows across load-more pages; see the DIAL_CRP_LIST handling for when it is cleared.
     */
    private var crpDialList = mutableListOf<CRPWatchFaceInfo.WatchFaceBean>()
    private var fitCloudDialList = mutableListOf<DialFitCloudBean.DataBean>()
    /**
     * Only the adapter matching the device type is created in initView; the other three stay null,
     * so every update through them uses safe calls.
     */
    private var dialAdapter: DialAdapter? = null
    private var kctDialAdapter: KCTDialAdapter? = null
    private var crpDialAdapter: CRPDialAdapter? = null
    private var fitCloudDialAdapter: FitCloudDialAdapter? = null

    /**
     * The progress overlay and button of the most recently tapped row; updateProgress and
     * DIAL_SEND_END act on whichever row these currently point to.
     */
    private var progressView: View? = null
    private var downloadButton: ArrowDownloadButton? = null
    private var selectedPosition = -1 // 当前点击的表盘 position
    /**
     * Created only in initListener and only while connected, so every use first checks
     * isInitialized.
     */
    lateinit var mPresenter: ClockFacePresenter
    /**
     * Compared in onActivityResult with the returned request code.
     */
    private val requestCode = 1
    /**
     * Set by DIAL_SEND_START and cleared by DIAL_SEND_END. While it is true, taps show
     * dial_send_tip, the back button does not finish the activity and the grid cannot scroll
     * vertically.
     */
    var dialSending = false
    /**
     * Aria id of the current face download; the listener proxy ignores callbacks for any other
     * task id. It is -1 until the first download is created.
     */
    var downloadTaskId = -1L

    /**
     * The listener proxy disposes this once the task is running or complete, so the 10-second
     * timer fires only if neither callback arrives in time.
     */
    var timerDisposable: Disposable? = null // 下载超时监听事件

    companion object {
        /**
         * A null file does nothing. Otherwise it cancels and removes every earlier Aria task of
         * the fragment, downloads into Constants.dialDir and starts a 10-second timer whose
         * callbacks only log.
         */
        fun downloadDial(fragment: ClockFaceFragment, singleDialFile: String?) {
            AppLogger.v("downloadFile  $singleDialFile")
            singleDialFile?.let {
                // Clearing older tasks first keeps a single download alive, so the one stored
                // downloadTaskId stays the one that matters to the proxy.
                Aria.download(fragment).stopAllTask()
                Aria.download(fragment).removeAllTask(true)
                val dialDir = Constants.dialDir
                // Creates the target directory on first use.
                if (!dialDir.exists()) {
                    dialDir.mkdirs()
                }
                // The file is named by the current millis plus the source's last four characters,
                // so ".../face.bin" becomes "<millis>.bin". The returned id is what the listener
                // proxy matches against.
                fragment.downloadTaskId =
                    Aria.download(fragment).load(singleDialFile).setFilePath("$dialDir/${
                        System.currentTimeMillis()
                    }${
                        singleDialFile.substring(
                            singleDialFile.length - 4
                        )
                    }")
                        .create()

                // 启动升级监听
                fragment.timerDisposable =
                    Observable.timer(10, TimeUnit.SECONDS)
                        .subscribe(
                            TimerNextConsumer(),
                            TimerErrorConsumer(),
                            TimerCompleteAction()
                        )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_clock_face
    }

    /**
     * Applies theme colours and sets up pull-to-refresh to re-request the list. It shows the back
     * arrow only inside ClockFaceActivity, clears stale Aria tasks, wires the custom-face button
     * and creates the adapter for the device type.
     */
    override fun initView() {
        // Theme colours are applied only when set; an empty colour string leaves the layout
        // defaults.
        if (getNavImageColor() != "") {
            val navImageColor = getNavImageColor()
            iv_back.setColorFilter(
                if (navImageColor == "" && TextUtils.isEmpty(navImageColor))
                    com.just.agentweb.R.color.white
                else
                    Color.parseColor(navImageColor)
            )
        }
        if (getNavBackColor() != "") {
            srl_header_clock_face.setBackgroundColor(ColorUtils.parseColor(getNavBackColor()))
            toolbar.setBackgroundColor(ColorUtils.parseColor(getNavBackColor()))
            rl_clock.setBackgroundColor(ColorUtils.parseColor(getNavBackColor()))
            toolbar_title.setTextColor(ColorUtils.parseColor(getGlobalTextColor()))
            // The gray theme draws the first two background colours as a left-to-right gradient;
            // other themes use only the first colour.
            if (colorBean?.themeName == "gray") {
                val colors = intArrayOf(
                    ColorUtils.parseColor(getBackgroundColorList()?.get(0)),
                    ColorUtils.parseColor(getBackgroundColorList()?.get(1))
                )
                rv_dial.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            } else {
                rv_dial.setBackgroundColor(ColorUtils.parseColor(getBackgroundColorList()?.get(0)))
            }
        }
        // Paired with unregisterEventBus in onDestroyView.
        registerEventBus(this)

        srl_dial.t(false)
        srl_dial.z0 = OnRefreshListener {
            // Until initListener has created the presenter, which needs a connected device, a
            // pull-to-refresh requests nothing.
            if (::mPresenter.isInitialized) {
                mPresenter.requestDialList()
            }
        }
        srl_dial.l(5000)
        val lastUpdate = OSportApplciation.getContext().resources.getString(R.string.refresh_last_update)
        // The label is quoted inside the pattern, so SimpleDateFormat prints it literally instead
        // of reading its letters as date fields.
        srl_header_clock_face.setTimeFormat(SimpleDateFormat("'$lastUpdate' dd-MM HH:mm", Locale.getDefault()))

        val activity = activity
        // Compares simple class names, so the back arrow appears only when this fragment is hosted
        // by ClockFaceActivity.
        if (activity != null && activity::class.simpleName.equals(ClockFaceActivity::class.simpleName)) {
            iv_back.visibility = View.VISIBLE
        }

        // 设置加载图标
        updateLoadingState()

        toolbar_title.text = getString(R.string.main_clock_face)
        // Registers the fragment with Aria so the listener proxy receives its download callbacks;
        // onDetach undoes this.
        Aria.download(this).register()


        // 删除之前下载的文件
        Aria.download(this).stopAllTask()
        Aria.download(this).removeAllTask(true)

        iv_select_file.setOnClickListener { }

        iv_back.setOnClickListener {
            // While a face is being pushed, leaving is refused and a tip is shown instead.
            if (dialSending) {
                showToast(getString(R.string.dial_send_tip))

            } else {
                activity?.finish()
            }
        }

        btn_custom.setOnClickListener {
            // Opening the custom-face screen needs a connection, a battery reading of 30 or more
            // and no push in progress. A null reading passes the battery check.
            if (DeviceManager.getInstance().isConnected()) {

                val watchLevel = DeviceManager2.getInstance().getDevice().getBattery()
                if (watchLevel != null && watchLevel.toInt() < 30) {
                    showAlert(
                        getString(R.string.watchface_low_power),
                        false,
                        R.mipmap.settings_firmware,
                        true
                    )

                } else {

                    if (!dialSending) {
                        startActivityDirect(DialCustomActivity::class.java)

                    } else {
                        showToast(getString(R.string.dial_send_tip))
                    }
                }

            } else {
                showToast(OSportApplciation.getContext().resources.getString(R.string.device_state_not_conn))
            }

        }

        // Two-column grid whose vertical scrolling is switched off while dialSending is true.
        val layoutManager = object : GridLayoutManager(activity, 2){
            override fun canScrollVertically(): Boolean {
                return !dialSending
            }
        }

        rv_dial.layoutManager = layoutManager // 设置布局管理器

        // Any type string other than the three listed falls back to the local-file adapter.
        val deviceType = DeviceManager2.getInstance().getDevice().getDeviceType()
        when (deviceType) {
            "DEVICE_FITCLOUD" -> {
                fitCloudDialAdapter = FitCloudDialAdapter(R.layout.item_watch_dial, fitCloudDialList).apply {
                    openLoadAnimation(1)
                    setOnItemChildClickListener(FitCloudItemClickListener())
                }
                rv_dial.adapter = fitCloudDialAdapter

            }
            "DEVICE_FUNDO" -> {

                kctDialAdapter = KCTDialAdapter(R.layout.item_watch_dial, kctDialList).apply {
                    openLoadAnimation(1)
                    setOnItemChildClickListener(KCTItemClickListener())
                }

                rv_dial.adapter = kctDialAdapter
            }

            "DEVICE_CRP" -> {
                crpDialAdapter = CRPDialAdapter(R.layout.item_watch_dial, crpDialList).apply {
                    openLoadAnimation(1)
                    setEnableLoadMore(true)
                    // Only the CRP adapter pages: reaching the end calls LoadMoreListener, and the
                    // next page comes back as another DIAL_CRP_LIST event.
                    setOnLoadMoreListener (LoadMoreListener(),rv_dial)
                    setOnItemChildClickListener (CRPItemClickListener())
                }

                rv_dial.adapter = crpDialAdapter
            }
            else -> {
                dialAdapter = DialAdapter(R.layout.item_watch_dial, localDialList).apply {
                    openLoadAnimation(1)
                    // The listener receives this fragment so its confirm dialog can pass it on to
                    // the companion downloadDial.
                    setOnItemChildClickListener(DialItemClickListener(this@ClockFaceFragment))
                }

                rv_dial.adapter = dialAdapter
            }
        }
    }





    override fun initData() {

    }

    /**
     * Creates and attaches the presenter once, and only if a device is connected, then requests
     * the list. UPDATE_TYPE_DIAL calls this again, so a screen opened while disconnected can still
     * start later.
     */
    override fun initListener() {
        // 初始化 mPresenter
        if (!::mPresenter.isInitialized) {
            val deviceManager = DeviceManager.getInstance()
            if (deviceManager.isConnected()) {
                mPresenter = ClockFacePresenterImpl()
                mPresenter.attachView(this)
                mPresenter.requestDialList()
            }
        }
    }

    /**
     * Swaps the loading indicator and the refresh layout so that exactly one of them is visible.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            avi_loading.visibility = View.VISIBLE
            srl_dial.visibility = View.GONE
        } else {
            avi_loading.visibility = View.GONE
            srl_dial.visibility = View.VISIBLE
        }
    }




    /**
     * Presenter callback for local faces. The shared list is updated in place; a null list hides
     * the loading state but keeps the old items.
     */
    override fun showLocalDials(list: List<LocalDialBean>?) {
        srl_dial.k()
        // updateLoadingState shows the spinner again and setLoading(false) hides it right after,
        // so what remains here is revealing the custom button for supported devices.
        updateLoadingState()

        setLoading(false)

        list?.let {
            localDialList.clear()
            localDialList.addAll(list)
            AppLogger.v("dialAdapter is null ${dialAdapter == null}  $list")
            dialAdapter?.setNewData(localDialList)
        }
    }

    /**
     * Presenter callback for FitCloud faces; the shared list is replaced in place with the
     * response data.
     */
    override fun showFitCloudDials(dialData: DialFitCloudBean) {
        srl_dial.k()
        updateLoadingState()
        setLoading(false)
        fitCloudDialList.clear()
        fitCloudDialList.addAll(dialData.data)
        fitCloudDialAdapter?.setNewData(fitCloudDialList)
    }

    override fun onFragmentVisible() {
    }




    /**
     * When connected, shows the spinner and reveals the custom-face button for FUNDO, FITCLOUD and
     * CRP. For OPLAYER it does so only while the stored dial version is 0, because && binds
     * tighter than ||. The button is never hidden here, so once shown it stays visible.
     */
    private fun updateLoadingState() {
        if (DeviceManager.getInstance().isConnected()) {
            avi_loading.visibility = View.VISIBLE

            val deviceType = DeviceManager2.getInstance().getDevice().getDeviceType()
            // Defaults to 0 when nothing is stored, which counts as custom-capable for OPLAYER.
            val dialVersion = PreferenceHelper.getInt("oplayer_device_dial_version", 0)

            // 得维护一下支持自定义的表盘列表
            if (deviceType == "DEVICE_FUNDO" ||
                deviceType == "DEVICE_OPLAYER" && dialVersion == 0  ||
                deviceType == "DEVICE_FITCLOUD" ||
                deviceType == "DEVICE_CRP"){
                btn_custom.visibility = View.VISIBLE
            }

        }
    }



    /**
     * Pairs with the Aria register call in initView; the presenter is detached only if
     * initListener created it.
     */
    override fun onDetach() {
        super.onDetach()
        Aria.download(this).resumeAllTask()
        Aria.download(this).unRegister()
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        AppLogger.v("Aria unRegister")
    }

    /**
     * 表盘推送进度
     */
    fun updateProgress(progress: Int) {
        AppLogger.v("表盘推送进度 updateBtn $progress")

        downloadButton?.let {
            it.setProgress(progress)
        }

    }

    /**
     * Handles a returned file URI. Only a resolved .zip or .bin path gets a confirm dialog that
     * sends the file straight to the device; any other file raises the select_file_file alert.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                val filePath = FileUtils.getPath(OSportApplciation.getContext(), uri)

                AppLogger.v("filepath  $filePath")

                // A URI that FileUtils cannot turn into a path is ignored without feedback.
                filePath?.let { path ->
                    if (path.endsWith(".zip") || path.endsWith(".bin")) {
                        //发送 保存的文件
                        val dialog = getDialog(activity!!, getString(R.string.settings_firmware), getString(R.string.firmware_find_new_version))
                        applyDialogTheme(dialog)
                        dialog.setOnClickBottomListener(
                            DownloadConfirmListener(dialog, path)
                        )
                        dialog.show()

                    } else {
                        showAlert(getString(R.string.select_file_file), false, R.mipmap.settings_firmware, true)
                    }
                }
            }
        }
    }


    /**
     * Confirm-dialog handler for a picked file: OK sends the local path to the device with no
     * download step.
     */
    class DownloadConfirmListener(private val dialog: CommonDialog, private val path: String) : CommonDialog.OnClickBottomListener {
        override fun onCancelClick() {
            dialog.dismiss()
        }

        override fun onOkClick() {
            dialog.dismiss()
            DeviceManager.getInstance().snedDial(path)
        }

    }



    /**
     * Balances registerEventBus from initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        unregisterEventBus(this)
    }

    /**
     * Presenter callback that drops the loading view without supplying new data.
     */
    override fun hideLoading() {
        setLoading(false)
    }


    /**
     * 监听事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Handlers run on the main thread, so they touch views directly; event types not listed
        // are ignored.
        when (event.type) {
            "DIAL_KCT_LIST" -> {
                updateLoadingState()
                setLoading(false)
                // The event data is expected to be a List of CustomClockDialItem.
                val list = (event.data as List<CustomClockDialItem>).toMutableList()
                // Replaced rather than refilled, so clicks index the same list the adapter now
                // shows.
                kctDialList = list
                kctDialAdapter?.setNewData(list)
                AppLogger.v("kct 表盘接收 ${kctDialAdapter?.data?.size}")
            }
            "DIAL_CRP_LIST" -> {
                updateLoadingState()
                setLoading(false)
                // Each event carries one page of faces in CRPWatchFaceInfo.list.
                val crpWatchFaceInfo = event.data as CRPWatchFaceInfo
                val list = crpWatchFaceInfo.list.toMutableList()
                // Load-more pages arrive through this same event and extend the list the adapter
                // holds; a page that begins with the list's first face is the first page again
                // (another gallery restarted the shared paging), so it replaces the list.
                if (list.firstOrNull()?.id == crpDialList.firstOrNull()?.id) crpDialList.clear()
                // For example, while holding [a, b], a page [c, d] gives [a, b, c, d], and a page
                // [a, b] clears first and gives [a, b]. With both lists empty, the two null ids
                // match and the clear changes nothing.
                crpDialList.addAll(list)
                crpDialAdapter?.setNewData(crpDialList)
                AppLogger.v("crp 表盘接收 ${crpDialAdapter?.data?.size}")
            }
            "DIAL_GET_LIST_ERROR" -> {
                srl_dial.k()
            }
            "UPDATE_TYPE_DIAL" -> {
                // Re-runs presenter setup, which does nothing when the presenter already exists.
                initListener()
            }
            "DIAL_SEND_START" -> {
                AppLogger.v("表盘推送开始")
                // Blocks further sends, back navigation and grid scrolling until DIAL_SEND_END
                // arrives.
                dialSending = true
            }
            "DIAL_SEND_END" -> {
                dialSending = false
                AppLogger.v("表盘推送结束 ${event.data}")

                // The data is expected to be a Boolean success flag; false is also what the
                // download proxy posts when the file download fails.
                showToast(
                    if (event.data as Boolean)
                        getString(R.string.watchface_update_success)
                    else
                        getString(R.string.watchpusherror)
                )

                // Resets and hides the tapped row's button and overlay; the references themselves
                // stay set until the next tap.
                downloadButton?.invalidate()
                downloadButton?.reset()
                downloadButton?.visibility = View.GONE
                progressView?.visibility = View.GONE
            }
            "DIAL_SEND_PROGRESS" -> {
                var progress = event.data as Int
                AppLogger.v("表盘推送进度  1 $progress")

                // Values of 100 or more are halved, so 100 becomes 50; lower values pass through
                // unchanged.
                if (progress >= 100) {
                    progress /= 2
                }
                AppLogger.v("表盘推送进度 $progress")

                updateProgress(progress)
            }
            "CONNECTION_SUCCESS" -> {
                AppLogger.v("连接成功  ${DeviceManager2.getInstance().getDevice()} ")
                // A reconnect re-requests the list only if a presenter already exists.
                if (::mPresenter.isInitialized) {
                    mPresenter.requestDialList()
                }
            }
            "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT" -> {
                // Only the local-face list is emptied; the KCT, CRP and FitCloud lists keep their
                // items.
                localDialList.clear()
                dialAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Next-page request for the CRP adapter; the page arrives as a DIAL_CRP_LIST event.
     */
    inner class LoadMoreListener : BaseQuickAdapter.RequestLoadMoreListener {
        override fun onLoadMoreRequested() {
            val deviceManager = DeviceManager.getInstance()
            deviceManager.loadMore()
        }

    }

    /**
     * Error, completion and tick callbacks of the 10-second timer started in downloadDial; they
     * only log and change no state.
     */
    class TimerErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            AppLogger.v("接收到错误 ${t.localizedMessage}  $t")
        }

    }

    class TimerCompleteAction : io.reactivex.functions.Action {
        override fun run() {
            AppLogger.v("验证升级 完成 ")
        }

    }


    /**
     * Receives 0 once the timer elapses, unless the proxy disposed the timer first.
     */
    class TimerNextConsumer : io.reactivex.functions.Consumer<Long> {
        override fun accept(t: Long) {
            AppLogger.v("接收到数据  升级超时 回退到低版本  $t")
        }

    }


    /**
     * FitCloud tap: takes the button from the tapped row. If the face has a download URL, it shows
     * the progress at 0 and starts the download, and the proxy continues from there.
     */
    inner class FitCloudItemClickListener : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Cast to a nullable type, so a missing view leaves downloadButton null and later
            // progress updates skip it.
            downloadButton = (adapter.getViewByPosition(
                rv_dial,
                position,
                R.id.abd_dial
            ) as ArrowDownloadButton?)
            val downloadJson = fitCloudDialList[position].downloadJson
            if (downloadJson != null) {
                progressView = view.findViewById<View>(R.id.progress_layout)?.apply { visibility = View.VISIBLE }
                downloadButton?.visibility = View.VISIBLE
                downloadButton?.setProgress(0)
                downloadDial(this@ClockFaceFragment, downloadJson)
            }

        }

    }

    /**
     * CRP tap: passes the position and the row's button to DeviceManager, which performs the send;
     * no Aria download is involved.
     */
    inner class CRPItemClickListener : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            downloadButton = (adapter.getViewByPosition(
                rv_dial,
                position,
                R.id.abd_dial
            ) as ArrowDownloadButton?)

            val deviceManager = DeviceManager.getInstance()
            deviceManager.sendCrpDial(position, downloadButton)

        }

    }

    /**
     * KCT tap: with a connection, enough battery and no push running, it shows the row's progress
     * at 0 and sends the list item straight to the device.
     */
    inner class KCTItemClickListener : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (DeviceManager.getInstance().isConnected()) {

                progressView = view.findViewById(R.id.progress_layout)
                downloadButton = view.findViewById(R.id.abd_dial)

                val watchLevel = DeviceManager2.getInstance().getDevice().getBattery()
                // A null battery reading skips the low-battery alert.
                if (watchLevel != null && watchLevel.toInt() < 30) {
                    showAlert(
                        getString(R.string.watchface_low_power),
                        false,
                        R.mipmap.settings_firmware,
                        false
                    )

                } else {
                    if (!dialSending) {
                        selectedPosition = position
                        progressView?.visibility = View.VISIBLE
                        downloadButton?.let { downloadBtn ->
                            downloadBtn.visibility = View.VISIBLE
                            downloadBtn.setProgress(0)
                        }
                        DeviceManager.getInstance().sendClockDial(kctDialList[position])
                    } else {
                        showToast(getString(R.string.dial_send_tip))
                    }
                }

            } else {
                showToast(OSportApplciation.getContext().resources.getString(R.string.device_state_not_conn))
            }
        }

    }

    /**
     * Local-file tap: runs the same connection, battery and dialSending checks as the KCT
     * listener, then asks for confirmation before downloading the face file.
     */
    inner class DialItemClickListener(val fragment: ClockFaceFragment) : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {

            if (DeviceManager.getInstance().isConnected()) {

                progressView = view.findViewById(R.id.progress_layout)
                downloadButton = view.findViewById(R.id.abd_dial)

                val watchLevel = DeviceManager2.getInstance().getDevice().getBattery()
                if (watchLevel != null && watchLevel.toInt() < 30) {
                    showAlert(
                        getString(R.string.watchface_low_power),
                        false,
                        R.mipmap.settings_firmware,
                        false
                    )

                } else {
                    if (!dialSending) {
                        selectedPosition = position
                        progressView?.visibility = View.VISIBLE
                        downloadButton?.let { downloadBtn ->

                            downloadBtn.visibility = View.VISIBLE
                            downloadBtn.setProgress(0)
                        }

                        // Indexes localDialList, which the adapter shares, so the position matches
                        // the item on screen.
                        val get = localDialList[position]
                        sendDial(get.filePath)
                    } else {
                        showToast(getString(R.string.dial_send_tip))
                    }
                }

            } else {
                showToast(OSportApplciation.getContext().resources.getString(R.string.device_state_not_conn))
            }
        }

        /**
         * Shows the confirm dialog; OK checks the path before starting the download, and Cancel
         * only dismisses.
         */
        private fun sendDial(dialFile: String?) {
            val dialog = getDialog(requireActivity(), getString(R.string.hint), getString(R.string.dial_send_download_tip))
            applyDialogTheme(dialog)

            dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onCancelClick() {
                    dialog.dismiss()
                }

                override fun onOkClick() {
                    downloadDial(dialog, fragment, dialFile)
                }
            })
            dialog.show()
        }

        private fun downloadDial(downloadDial: CommonDialog, fragment: ClockFaceFragment, dialFile: String?) {
            // A null or empty path keeps the dialog open and shows dial_send_null_tip.
            if (dialFile.isNullOrEmpty()) {
                showToast(getString(R.string.dial_send_null_tip))

            } else {
                // 升级的时候需要关闭
                downloadDial.dismiss()
                // Qualified with the class name because this listener's own downloadDial would
                // otherwise shadow the companion function.
                ClockFaceFragment.downloadDial(fragment, dialFile)
            }
        }

    }
}
