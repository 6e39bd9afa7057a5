/*
 * Stacks a label and a spinner in one FrameLayout. showLoading hides the label, shows the centred
 * spinner and disables the view so repeated taps are ignored; hideLoading reverses all three.
 */
package com.valteno.flashfood.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A button that swaps its label for a spinner while its work is loading; clicks go to the view
 * itself.
 */
public class ProgressButtonView extends FrameLayout {

    private final TextView text;
    private final ProgressBar progress;

    public ProgressButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // 0xffffffff is opaque white in ARGB.
        text.setTextColor(0xffffffff);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public void setText(int resId) {
        text.setText(resId);
    }

    public void showLoading() {
        // INVISIBLE rather than GONE keeps the label in layout, so the button keeps its size while
        // the spinner shows.
        text.setVisibility(INVISIBLE);
        progress.setVisibility(VISIBLE);
        setEnabled(false);
    }

    public void hideLoading() {
        progress.setVisibility(GONE);
        text.setVisibility(VISIBLE);
        setEnabled(true);
    }
}
