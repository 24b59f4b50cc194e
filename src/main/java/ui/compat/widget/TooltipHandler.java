/*
 * Each handler registers itself for long clicks and hovers on its anchor. A long click shows the
 * tooltip at once, while hovering queues a show after the long-press timeout. The two static
 * fields are shared by every handler, so a new show or queued show replaces the previous one. A
 * shown tooltip hides after 2.5 seconds, when the pointer leaves, or when its anchor is detached.
 */
package ui.compat.widget;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows a view's tooltip below it on a long press or a hover, where the platform has no tooltips.
 * At most one tooltip waits to show (pendingHandler) and one is shown (activeHandler) at a time.
 */
public final class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener,
        View.OnAttachStateChangeListener {
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;

    public final View anchorView;
    public final CharSequence tooltipText;
    public final Runnable showRunnable = this::show;
    public final Runnable hideRunnable = this::hide;
    public PopupWindow popup;

    public TooltipHandler(View anchor, CharSequence text) {
        anchorView = anchor;
        tooltipText = text;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    /**
     * Cancels the show that was waiting, and lets the given handler's show wait instead.
     */
    public static void setPendingHandler(TooltipHandler handler) {
        // Only one delayed show may be queued, so the previous runnable is removed from its own
        // anchor before it is replaced.
        if (pendingHandler != null) {
            pendingHandler.anchorView.removeCallbacks(pendingHandler.showRunnable);
        }
        pendingHandler = handler;
        if (handler != null) {
            handler.anchorView.postDelayed(handler.showRunnable, ViewConfiguration.getLongPressTimeout());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        show();
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        // Moves while this handler is already shown or queued are ignored, so continued hovering
        // does not keep restarting the delay.
        if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE && activeHandler != this && pendingHandler != this) {
            setPendingHandler(this);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            hide();
        }
        // Returning false leaves the hover event to the view's other handling.
        return false;
    }

    public void show() {
        if (pendingHandler == this) {
            setPendingHandler(null);
        }
        // If this handler is itself active, its old popup is dismissed first, so repeated shows
        // never stack two popups.
        if (activeHandler != null) {
            activeHandler.hide();
        }
        activeHandler = this;
        TextView textView = new TextView(anchorView.getContext());
        textView.setText(tooltipText);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xE6616161);
        textView.setPadding(16, 8, 16, 8);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(anchorView);
        // With this listener, onViewDetachedFromWindow hides the popup when the anchor leaves its
        // window.
        anchorView.addOnAttachStateChangeListener(this);
        anchorView.postDelayed(hideRunnable, 2500);
    }

    /**
     * Takes a shown tooltip down, and cancels one that waits to show.
     */
    public void hide() {
        if (activeHandler == this) {
            activeHandler = null;
            popup.dismiss();
            popup = null;
            anchorView.removeOnAttachStateChangeListener(this);
        }
        if (pendingHandler == this) {
            setPendingHandler(null);
        }
        // Cancels the 2.5-second auto-hide even when nothing was shown.
        anchorView.removeCallbacks(hideRunnable);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        hide();
    }
}
