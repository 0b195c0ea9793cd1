// Stand-in for MNScanManager of the MN ML Kit scanner (com.pridator.vdp.mlkitscanner), which no
// registry serves. It opens the stand-in scan page and hands its result to the caller's callback:
// code 0 with extra INTENT_KEY_RESULT_SUCCESS holding the decoded text, or RESULT_CANCEL.
package com.pridator.vdp.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;

import com.pridator.vdp.mlkitscanner.scan.model.MNScanConfig;
import com.pridator.vdp.mlkitscanner.scan.ui.ScanPreviewActivity;

import java.lang.ref.WeakReference;

public class MNScanManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CANCEL = 1;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";

    public interface OnScanCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    public static MNScanConfig config;
    public static OnScanCallback callback;
    public static WeakReference<ScanPreviewActivity> scanPage = new WeakReference<>(null);

    public static void startScan(Activity activity, MNScanConfig scanConfig, OnScanCallback scanCallback) {
        config = scanConfig;
        callback = scanCallback;
        activity.startActivity(new Intent(activity, ScanPreviewActivity.class));
        activity.overridePendingTransition(scanConfig.activityOpenAnime, 0);
    }

    public static void closeScanPage() {
        ScanPreviewActivity page = scanPage.get();
        if (page != null) page.finishScan(RESULT_CANCEL, new Intent());
    }

    public static void openAlbumPage() {
        ScanPreviewActivity page = scanPage.get();
        if (page != null) page.openAlbum();
    }
}
