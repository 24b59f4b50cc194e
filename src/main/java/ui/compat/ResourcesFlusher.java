/*
 * Static helpers for tooltips, the themed resource cache and editor hints. setTooltip uses the
 * platform tooltip API on Android O and later; below that it binds a TooltipHandler to the view or
 * removes one. flushThemedResourceCache uses reflection to clear the unthemed entries of a
 * ThemedResourceCache, and caches the class and field in static fields with done flags so each
 * lookup runs at most once, even after it fails. applyEditorHint fills a missing editor hint from
 * the nearest ancestor view that implements HintProvider.
 */
package ui.compat;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import ui.compat.widget.HintProvider;
import ui.compat.widget.TooltipHandler;

import java.lang.reflect.Field;

/** Helpers for tooltips, the themed resource cache and editor hints. */
public final class ResourcesFlusher {

  private static final String TAG = "ResourcesFlusher";

  public static void setTooltip(  View view, CharSequence tooltip) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      view.setTooltipText(tooltip);
    } else {
      // Older platforms show tooltips through a handler bound to the view
      TooltipHandler pending = TooltipHandler.pendingHandler;
      // A pending handler for this same view is dropped first, so the new tooltip or the removal
      // replaces it.
      if (pending != null && pending.anchorView == view) {
        TooltipHandler.setPendingHandler(null);
      }
      // Null or empty text removes the tooltip: it hides the one showing on this view, if any, and
      // clears the long-click and hover listeners.
      if (TextUtils.isEmpty(tooltip)) {
        TooltipHandler active = TooltipHandler.activeHandler;
        if (active != null && active.anchorView == view) {
          active.hide();
        }
        view.setOnLongClickListener(null);
        view.setLongClickable(false);
        view.setOnHoverListener(null);
      } else {
        // The new handler is not kept here.
        new TooltipHandler(view, tooltip);
      }
    }
  }

  /**
   * Set even when the lookup fails, so a missing class is searched for only once.
   */
  public static boolean classLookupDone;

  public static Class<?> themedResourceCacheClass;

  public static boolean fieldLookupDone;

  /**
   * Stays null when the field lookup fails, and the method then returns without changing anything.
   */
  public static Field unthemedEntriesFieldRef;

  /**
   * Clears the unthemed entries of the given ThemedResourceCache. The class and field are looked
   * up reflectively once.
   */
  public static void flushThemedResourceCache(Object o) {
    if (!classLookupDone) {
      try {
        themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
      } catch (ClassNotFoundException e) {
        Log.e(TAG, "Could not find ThemedResourceCache class", e);
      }
      classLookupDone = true;
    }

    if (themedResourceCacheClass == null) {
      return;
    }

    if (!fieldLookupDone) {
      try {
        unthemedEntriesFieldRef = themedResourceCacheClass.getDeclaredField("mUnthemedEntries");
        unthemedEntriesFieldRef.setAccessible(true);
      } catch (NoSuchFieldException e) {
        Log.e(TAG, "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
      }
      fieldLookupDone = true;
    }

    if (unthemedEntriesFieldRef == null) {
      return;
    }

    LongSparseArray<?> unthemedEntries = null;

    try {
      // An access failure is logged and leaves unthemedEntries null, so nothing is cleared.
      unthemedEntries = (LongSparseArray<?>) unthemedEntriesFieldRef.get(o);
    } catch (IllegalAccessException e) {
      Log.e(TAG, "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
    }

    if (unthemedEntries != null) {
      unthemedEntries.clear();
    }
  }

  public static boolean themedEntriesFlagChecked;

  public static boolean themedFlagChecked;

  public static Field unthemedEntriesField;

  public static Field themedEntriesField;

  public static InputConnection applyEditorHint(
      InputConnection ic, EditorInfo inAttrs, View targetView) {
    // Acts only when there is a connection and the editor has no hint of its own, so an existing
    // hint is never overwritten.
    if (ic != null && inAttrs.hintText == null) {
      // Walk up the view hierarchy to the first parent that provides a hint
      ViewParent parent = targetView.getParent();
      // The walk stops at the first parent that is not a View, so with no HintProvider ancestor
      // the hint stays null.
      while (parent instanceof View) {
        if (parent instanceof HintProvider) {
          inAttrs.hintText = ((HintProvider) parent).getHint();
          break;
        }
        parent = parent.getParent();
      }
    }
    // The connection comes back unchanged; only inAttrs is modified.
    return ic;
  }



}
