// Stand-in for ScanResultPointView of the MN ML Kit scanner (com.pridator.vdp.mlkitscanner), which no registry
// serves: a plain view; the camera scanning it draws over stands in plainly.
package com.pridator.vdp.mlkitscanner.scan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScanResultPointView extends View {
    public ScanResultPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
