/*
 * Text view that scrolls its text as a marquee; each constructor calls init after the superclass
 * setup.
 */
package com.pridator.vdp.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE)
        // A limit of -1 repeats the scroll forever.
        setMarqueeRepeatLimit(-1)
        // Marquee animates only while the view is selected or focused.
        setSelected(true)
    }
}
