// Stand-in for ScanPreviewActivity of the MN ML Kit scanner (com.pridator.vdp.mlkitscanner), which
// no registry serves. The camera preview is a device and stands in plainly; the album path decodes
// the QR code of a picked picture with zxing and hands its text to MNScanManager's callback.
package com.pridator.vdp.mlkitscanner.scan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pridator.vdp.databinding.MnScanActivityScanPreviewBinding;
import com.pridator.vdp.mlkitscanner.scan.MNScanManager;
import com.pridator.vdp.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;

public class ScanPreviewActivity extends Activity {
    private static final int REQUEST_ALBUM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MNScanManager.scanPage = new WeakReference<>(this);
        MnScanActivityScanPreviewBinding binding = MnScanActivityScanPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MNScanConfig config = MNScanManager.config;
        if (config != null && config.customShadeViewLayoutID != 0) {
            View shade = getLayoutInflater().inflate(config.customShadeViewLayoutID, binding.rlActRoot, false);
            binding.rlActRoot.addView(shade);
            if (config.customShadeViewListener != null) config.customShadeViewListener.onCreateCustomShadeView(shade);
        }
    }

    public void openAlbum() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            String text = new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
            finishScan(MNScanManager.RESULT_SUCCESS, new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, text));
        } catch (Exception e) {
            // Not a picture, or no QR code in it: the page stays open for another try.
            Toast.makeText(this, "No QR code found", Toast.LENGTH_SHORT).show();
        }
    }

    public void finishScan(int resultCode, Intent data) {
        MNScanManager.OnScanCallback callback = MNScanManager.callback;
        MNScanManager.callback = null;
        if (callback != null) callback.onActivityResult(resultCode, data);
        finish();
        overridePendingTransition(0, MNScanManager.config == null ? 0 : MNScanManager.config.activityExitAnime);
    }
}
