// Stand-in for ViewfinderView of the MN ML Kit scanner (com.pridator.vdp.mlkitscanner), which no registry
// serves: a plain view; the camera scanning it draws over stands in plainly.
package com.pridator.vdp.mlkitscanner.scan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
