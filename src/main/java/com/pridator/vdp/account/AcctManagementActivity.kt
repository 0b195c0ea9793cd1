/*
 * Shows the accounts held by the VtkAcctManagement singleton in a swipeable list. A tap on a row
 * opens EditAcctActivity, a right swipe asks before deleting, and toolbar actions scan a QR code,
 * add a test account or clear every account. Scanning first needs camera and then microphone
 * permission, and the test account needs microphone permission; denied requests resume in
 * onRequestPermissionsResult through their request codes. A scan result goes to parseAcctStr,
 * which adds a new account or replaces an existing one. acctList holds wrappers built from the
 * singleton, so every change to the singleton must be followed by loadAcctList or by a matching
 * adapter notification.
 */
package com.pridator.vdp.account

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.pridator.vdp.R
import com.pridator.vdp.account.viewmodels.AcctListAdapter
import com.pridator.vdp.account.viewmodels.AcctManagementModel
import com.pridator.vdp.account.viewmodels.AcctViewModel
import com.pridator.vdp.account.viewmodels.RegParser
import com.pridator.vdp.account.viewmodels.SharedAcctViewModel
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.activities.SnackBarActivity
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.databinding.AcctManagementActivityBinding
import com.pridator.vdp.main.viewmodels.DialogViewModel
import com.pridator.vdp.mlkitscanner.scan.MNScanManager
import com.pridator.vdp.mlkitscanner.scan.model.MNScanConfig
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.pridator.vdp.utils.AppUtils
import com.pridator.vdp.utils.DialogUtils
import pub.devrel.easypermissions.EasyPermissions

class AcctManagementActivity : VDPGenericActivity(), SnackBarActivity {
    /**
     * Assigned first in onCreate; the swipe menu creator builds its items with it, so it must be
     * set before the list is shown.
     */
    private lateinit var thisContext: Context
    private lateinit var binding: AcctManagementActivityBinding
    private lateinit var sharedViewModel : SharedAcctViewModel
    private lateinit var viewModel : AcctManagementModel
    private lateinit var adapter : AcctListAdapter

    /**
     * Request codes passed to EasyPermissions and matched again in onRequestPermissionsResult to
     * decide which action continues after a grant.
     */
    private val RC_CAMERA = 0x01
    private val RC_READ_PHOTO = 0x02
    private val RC_MICROMPHONE = 0x03
    private val RC_MICROMPHONE2 = 0x04

    /**
     * Colors in #AARRGGBB form for the scanner page; the zero alpha makes the status bar fully
     * transparent.
     */
    private val colorStatusBar = "#00000000"
    private val colorResultPoint = "#CC22CE6B"
    private val colorResultPointStroke = "#FFFFFFFF"

    /**
     * Backs the adapter, and its indices equal adapter positions; the swipe delete handler indexes
     * it directly with the adapter position.
     */
    private val acctList : MutableList<AcctViewModel> = ArrayList()

    inner class AcctItemClickListener : AcctListAdapter.AcctItemClickListener {
        override fun onItemClickListener(acct: AcctViewModel) {
            editAcct(acct.acct)
        }
    }

    /**
     * Holds an account parsed from a scan until the user names it; it is stored only in onOk, so
     * cancelling drops the account.
     */
    inner class onAcctNameResult(private val acct : VtkAcct) : AppUtils.OnInputResultListener {
        override fun onOk(input: String?) {
            // A null input throws here, before anything is stored.
            acct.name = input!!
            VtkAcctManagement.getInstance().addAcct(acct)
            loadAcctList()
        }

        override fun onCancel() {
        }
    }

    private val mSwipeMenuCreator : SwipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(
            swipeLeftMenu: SwipeMenu,
            swipeRightMenu: SwipeMenu,
            position: Int
        ) {
            // Both sides come from the same dimension, so the delete item is square.
            val width = resources.getDimensionPixelSize(R.dimen.dp_30)
            val height = resources.getDimensionPixelSize(R.dimen.dp_30)

            val mRemove = SwipeMenuItem(thisContext)
                .setBackground(R.drawable.selector_red)
                .setImage(R.drawable.ic_delete_white_24)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            // Only the right menu gets an item, so its single entry sits at position 0, which is
            // what the click listener checks.
            swipeRightMenu.addMenuItem(mRemove)
        }
    }

    /**
     * The menu is closed before acting so it does not stay open over a row that may be removed.
     */
    private val mMenuItemClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()

        val direction: Int = menuBridge.direction
        val menuPosition: Int = menuBridge.position

        // -1: menu swiped in from the right side
        if (direction == -1 && menuPosition == 0) {
            ConfirmDeleteAcct(acctList[adapterPosition], adapterPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        thisContext = this@AcctManagementActivity

        // The inflated binding is kept for later listener and adapter setup.
        DataBindingUtil.setContentView<AcctManagementActivityBinding>(this, R.layout.acct_management_activity)
            .let { binding = it }
        binding.lifecycleOwner = this

        sharedViewModel = ViewModelProvider(this).get(SharedAcctViewModel::class.java)

        viewModel = ViewModelProvider(this).get(AcctManagementModel::class.java)
        binding.viewModel = (viewModel)

        adapter = AcctListAdapter(this)
        adapter.setOnItemClickListener(AcctItemClickListener())

        binding.setBackClickListener {
            finish()
        }

        binding.setScanQRClickListener {
            checkCameraPermissions()
        }

        binding.setTestAcctClickListener {
            checkMicPermisssion2()
        }

        binding.setClearAcctClickListener {
            clearAccount()
        }

        // haveTestAcct stores the negation, so it is true while no test account exists.
        viewModel.haveAcct.postValue(VtkAcctManagement.getInstance().acctCount() > 0)
        viewModel.haveTestAcct.postValue(!VtkAcctManagement.getInstance().haveTestAcct())

        val linearLayoutManager = LinearLayoutManager(thisContext)

        binding.acctList.setLayoutManager(linearLayoutManager)
        val itemDecoration =
            DividerItemDecoration(thisContext, linearLayoutManager.orientation).apply {
                setDrawable(resources.getDrawable(R.drawable.divider, null))
            }
        binding.acctList.addItemDecoration(itemDecoration)
        binding.acctList.setAutoLoadMore(false)
        // The swipe creator and menu listener are installed before the adapter is attached.
        binding.acctList.setSwipeMenuCreator(mSwipeMenuCreator)
        binding.acctList.setOnItemMenuClickListener(mMenuItemClickListener)
        binding.acctList.adapter = adapter

        loadAcctList()
    }

    /**
     * Only the haveAcct flag is refreshed here; the list itself is reloaded through
     * chgAcctLauncher or the other actions.
     */
    override fun onResume() {
        super.onResume()
        viewModel.haveAcct.postValue(VtkAcctManagement.getInstance().acctCount() > 0)
    }

    /**
     * Rebuilds every row from the singleton's map in iteration order and marks the row whose
     * account equals defAcct. For example, with three accounts where the second is the default,
     * only the second row gets isDef true. The same list instance is submitted each time, and
     * notifyDataSetChanged then rebinds every row.
     */
    private fun loadAcctList() {
        acctList.clear()

        for (i in VtkAcctManagement.getInstance().getAcctListMap()) {
            val acct = AcctViewModel(i.value)
            acct.isDef.value = i.value == VtkAcctManagement.getInstance().defAcct
            acctList.add(acct)
        }
        adapter.submitList(acctList)
        adapter.notifyDataSetChanged()

        viewModel.haveAcct.postValue(VtkAcctManagement.getInstance().acctCount() > 0)
        viewModel.haveTestAcct.postValue(!VtkAcctManagement.getInstance().haveTestAcct())
    }

    /**
     * pos is the adapter position captured at swipe time. On delete, the row is removed from
     * acctList and the singleton is told by account id, and notifyItemRemoved shifts the later
     * rows without a full reload. Cancel only dismisses the dialog.
     */
    private fun ConfirmDeleteAcct(acctModel: AcctViewModel, pos : Int) {
        val title = getString(R.string.confirm_remove_acct)
        val bt = getString(R.string.remove_acct)

        val dialogViewModel = DialogViewModel(title, bt)
        val acctDialog = DialogUtils.getDialog(thisContext, dialogViewModel)

        dialogViewModel.showCancelButton {
            acctDialog.dismiss()
        }

        dialogViewModel.showDeleteButton({
            acctList.removeAt(pos)
            VtkAcctManagement.getInstance().removeAcct(acctModel.acct.acct)
            adapter.notifyItemRemoved(pos)
            viewModel.haveAcct.postValue(VtkAcctManagement.getInstance().acctCount() > 0)
            viewModel.haveTestAcct.postValue(!VtkAcctManagement.getInstance().haveTestAcct())
            acctDialog.dismiss()
        }, getString(R.string.dialog_delete))

        acctDialog.show()
    }

    /**
     * First link of the scan chain: camera, then microphone, then the scanner. When the camera
     * permission is missing, the chain resumes from onRequestPermissionsResult with RC_CAMERA.
     */
    private fun checkCameraPermissions() {
        val camPerms = arrayOf(Manifest.permission.CAMERA)
        val context = applicationContext

        if (Compatibility.hasPermission(context, camPerms[0])) {
            checkMicPermisssion()
        }
        else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera),
                RC_CAMERA, *camPerms)
        }
    }

    private fun checkMicPermisssion() {
        val audioPerm = arrayOf(Manifest.permission.RECORD_AUDIO)
        val context = applicationContext

        if (Compatibility.hasPermission(context, audioPerm[0])) {
            startGoogleMLScan()
        }
        else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_mic),
                RC_MICROMPHONE, *audioPerm)
        }
    }

    /**
     * Same microphone check as checkMicPermisssion, but it leads to addTestAcct. Its own request
     * code lets the result handler tell the two flows apart.
     */
    private fun checkMicPermisssion2() {
        val audioPerm = arrayOf(Manifest.permission.RECORD_AUDIO)
        val context = applicationContext
        if (Compatibility.hasPermission(context, audioPerm[0])) {
            addTestAcct()
        }
        else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_mic),
                RC_MICROMPHONE2, *audioPerm)
        }
    }

    private fun addTestAcct() {
        VtkAcctManagement.getInstance().addTestAcct()
        loadAcctList()
    }

    /**
     * Each request asks for a single permission, so only the first result is read. A denial or
     * empty result stops the flow silently. For example, a grant for RC_CAMERA runs
     * checkMicPermisssion, which may request RC_MICROMPHONE, and that grant opens the scanner.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == RC_CAMERA) {
                checkMicPermisssion()
            }
            else if (requestCode == RC_MICROMPHONE) {
                startGoogleMLScan()
            }
            else if(requestCode == RC_MICROMPHONE2) {
                addTestAcct()
            }
        }
    }

    /**
     * Empties the singleton and then reloads, so the list and both flags reflect that no account
     * remains.
     */
    fun clearAccount() {
        VtkAcctManagement.getInstance().clearAcct()
        loadAcctList()
    }


    /**
     * Registered in a property initializer so it exists before the activity starts. Only a
     * RESULT_OK from the edit screen triggers a reload.
     */
    private val chgAcctLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadAcctList()
        }
    }

    /**
     * The account id is passed under the "acct" extra, and the edit screen's result decides
     * whether the list reloads.
     */
    private fun editAcct(acct : VtkAcct) {
        val intent = Intent(applicationContext, EditAcctActivity::class.java)
        intent.putExtra("acct", acct.acct)
        chgAcctLauncher.launch(intent)
    }

    /**
     * Anchored to binding.container, so this relies on onCreate having set the binding.
     */
    override fun showSnackBar(resourceId: Int){
        val snackBar =
            Snackbar.make(binding.container, resourceId, Snackbar.LENGTH_LONG)
        snackBar.show()
    }

    private fun startGoogleMLScan() {
        val config = MNScanConfig.Builder()
            .isShowVibrate(true) // 是否震动
            .isShowBeep(true) // 是否播放音效
            .isShowPhotoAlbum(true) // 是否显示照片库按键
            .isShowLightController(true) // 是否显示闪光灯按键
            .setActivityOpenAnime(R.anim.activity_anmie_in) // Activity打开动画
            .setActivityExitAnime(R.anim.activity_anmie_out) // Activity关闭动画
            .setScanHintText(getString(R.string.content_description_scan)) // 识别窗体提示文字
            .setScanHintTextColor("#FFFFFF") // 识别提示文字颜色
            .setScanHintTextSize(14) // 识别提示文字大小
            .setScanColor("#FF0000") // 扫描线颜色
            .setSupportZoom(true) // 是否支持拉近远景
            .setLaserStyle(MNScanConfig.LaserStyle.Grid)
            .setBgColor("")// 背景颜色
            .setGridScanLineColumn(30) // 方格样式扫码线条数
            .setGridScanLineHeight(300) // 方格样式扫码线高度
            .setFullScreenScan(true) // 是否全屏扫码
            .setResultPointConfigs(
                36,
                12,
                3,
                colorResultPointStroke,
                colorResultPoint
            ) // 识别结果点Options
            .setStatusBarConfigs(colorStatusBar, true) // 沉浸式状态栏颜色配置
            .setScanFrameSizeScale(0.7f) //识别区域尺寸缩放
            .setCustomShadeViewLayoutID(
                R.layout.layout_custom_view
            ) { view ->
                if (view == null) return@setCustomShadeViewLayoutID
                val back = view.findViewById<ImageView>(R.id.iv_back)
                val album = view.findViewById<ImageView>(R.id.iv_photo)
                back.setOnClickListener {
                    MNScanManager.closeScanPage()
                }
                album.setOnClickListener {
                    MNScanManager.openAlbumPage()
                }
            }
            .builder()
        // Only resultCode 0 with the success extra present reaches parseAcctStr; the result is
        // passed as its string form.
        MNScanManager.startScan(
            this,
            config
        ) { resultCode, data ->
            // 0: scan finished with a result
            if (resultCode == 0) {
                val bundle = data.extras
                if (data.hasExtra("INTENT_KEY_RESULT_SUCCESS")) {
                    val result = bundle?.get("INTENT_KEY_RESULT_SUCCESS")
                    if (result != null) {
                        parseAcctStr(result.toString())
                    }
                }
            }
        }
    }

    /**
     * Validates in two stages: the raw string must pass checkRegStr, and after parsing the account
     * id must be non-empty. Either failure shows the same invalid-info toast.
     */
    fun parseAcctStr(acctStr : String) {
        var parser = RegParser()
        if (!parser.checkRegStr(acctStr)) {
            Toast.makeText(this, getString(R.string.invalid_acct_info), Toast.LENGTH_LONG).show()
        }
        else {
            parser.paraseReg(acctStr)

            if (parser.acct.isNullOrEmpty()) {
                Toast.makeText(this, getString(R.string.invalid_acct_info), Toast.LENGTH_LONG).show()
            }
            else {
                // Looks up an existing account by the parsed id to choose between adding and
                // replacing.
                var orgAcct = VtkAcctManagement.getInstance().getAcctByName(parser.acct!!)

                if (orgAcct == null) {
                    // A new account is allowed only below five stored accounts. With 4 stored, the
                    // fifth is allowed; with 5 stored, the too-many toast is shown. The account is
                    // named via a dialog and stored in onAcctNameResult.
                    if (VtkAcctManagement.getInstance().acctCount() < 5) {
                        val newAcct = VtkAcct()
                        newAcct.fromParse(parser)

                        AppUtils.showInputDialog(
                            this,
                            getString(R.string.input_acct_name),
                            getString(R.string.acct_name), "",
                            onAcctNameResult(newAcct)
                        )
                    }
                    else {
                        Toast.makeText(this, getString(R.string.too_many_accts), Toast.LENGTH_LONG).show()
                    }
                }
                else {
                    // For a known account, the stored record is removed and rebuilt from the scan
                    // while keeping the old display name, so a rescan updates the fields without
                    // renaming the account.
                    val acctName = orgAcct.name
                    VtkAcctManagement.getInstance().removeAcct(orgAcct.acct)

                    val newAcct = VtkAcct()
                    newAcct.fromParse(parser)
                    newAcct.name = acctName
                    VtkAcctManagement.getInstance().addAcct(newAcct)

                    loadAcctList()
                    Toast.makeText(this, getString(R.string.acct_info_updated), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
