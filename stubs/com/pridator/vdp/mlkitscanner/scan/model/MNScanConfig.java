// Stand-in for MNScanConfig of the MN ML Kit scanner (com.pridator.vdp.mlkitscanner), which no
// registry serves. It keeps what the stand-in scan page uses: the page animations and the custom
// shade layout with its callback. The other settings style the camera view, which stands in
// plainly, so they are accepted and not kept.
package com.pridator.vdp.mlkitscanner.scan.model;

import android.view.View;

public class MNScanConfig {
    public enum LaserStyle { Line, Grid }

    public interface OnCustomShadeViewListener {
        void onCreateCustomShadeView(View view);
    }

    public int activityOpenAnime;
    public int activityExitAnime;
    public int customShadeViewLayoutID;
    public OnCustomShadeViewListener customShadeViewListener;

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowVibrate(boolean show) { return this; }
        public Builder isShowBeep(boolean show) { return this; }
        public Builder isShowPhotoAlbum(boolean show) { return this; }
        public Builder isShowLightController(boolean show) { return this; }
        public Builder setScanHintText(String text) { return this; }
        public Builder setScanHintTextColor(String color) { return this; }
        public Builder setScanHintTextSize(int size) { return this; }
        public Builder setScanColor(String color) { return this; }
        public Builder setSupportZoom(boolean zoom) { return this; }
        public Builder setLaserStyle(LaserStyle style) { return this; }
        public Builder setBgColor(String color) { return this; }
        public Builder setGridScanLineColumn(int column) { return this; }
        public Builder setGridScanLineHeight(int height) { return this; }
        public Builder setFullScreenScan(boolean fullScreen) { return this; }
        public Builder setResultPointConfigs(int size, int strokeWidth, int radius, String strokeColor, String color) { return this; }
        public Builder setStatusBarConfigs(String color, boolean dark) { return this; }
        public Builder setScanFrameSizeScale(float scale) { return this; }

        public Builder setActivityOpenAnime(int anime) {
            config.activityOpenAnime = anime;
            return this;
        }

        public Builder setActivityExitAnime(int anime) {
            config.activityExitAnime = anime;
            return this;
        }

        public Builder setCustomShadeViewLayoutID(int layoutId, OnCustomShadeViewListener listener) {
            config.customShadeViewLayoutID = layoutId;
            config.customShadeViewListener = listener;
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}
