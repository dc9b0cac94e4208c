/*
 * Frame layout whose content comes entirely from the view_updating layout, inflated into itself by
 * every constructor. It has no behavior of its own, so any images or animation come from that
 * resource.
 */
package com.norvino.scena.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.norvino.scena.R;

/**
 * View that shows images and animation indicating that a device or group is being updated.
 */
public class UpdatingView extends FrameLayout {

    public UpdatingView(Context context) {
        super(context);
        init(context);
    }

    public UpdatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UpdatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_updating, this);
    }
}
