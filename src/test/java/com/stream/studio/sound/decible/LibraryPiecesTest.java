/*
 * Robolectric tests of library classes the app carries: the parcelling and text form of
 * ActivityResult, and the custom tabs service proxy against a fake binder. They also cover
 * ResourcesFlusher's tooltip, drawable cache flush and editor hint lookup, and the parcelling of a
 * speedometer Section.
 */
package com.stream.studio.sound.decible;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.LongSparseArray;
import android.view.View;
import android.view.inputmethod.*;
import android.widget.FrameLayout;
import com.github.anastr.speedviewlib.components.Section;
import com.github.anastr.speedviewlib.components.Style;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import activity.result.ActivityResult;
import customtabs.aidl.ICustomTabsCallback;
import customtabs.aidl.ICustomTabsService;
import ui.compat.ResourcesFlusher;
import ui.compat.widget.HintProvider;
import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void activityResult() {
        // An Intent with an action and an int extra must survive the parcel round trip.
        ActivityResult with = unparcel(new ActivityResult(RESULT_OK, new Intent("go").putExtra("k", 7)));
        assertEquals(RESULT_OK, with.resultCode);
        assertEquals("go", with.data.getAction());
        assertEquals(7, with.data.getIntExtra("k", 0));
        // A null Intent must come back null; toString prints a plain code such as 5 as a number,
        // and the OK and CANCELED codes by name.
        ActivityResult without = unparcel(new ActivityResult(5, null));
        assertEquals(5, without.resultCode);
        assertNull(without.data);
        assertEquals("ActivityResult{resultCode=5, data=null}", without.toString());
        assertTrue(new ActivityResult(RESULT_OK, null).toString().contains("=RESULT_OK,"));
        assertTrue(new ActivityResult(RESULT_CANCELED, null).toString().contains("=RESULT_CANCELED,"));
    }

    /**
     * Writes the result, rewinds to position 0 and reads it back through CREATOR; without the
     * rewind, reading would start past the written data.
     */
    private static ActivityResult unparcel(ActivityResult result) {
        Parcel p = Parcel.obtain();
        result.writeToParcel(p, 0);
        p.setDataPosition(0);
        return ActivityResult.CREATOR.createFromParcel(p);
    }

    /**
     * A fake service binder that records the transaction code and argument and answers with a
     * chosen int.
     */
    static class Remote extends Binder {
        int answer, code;
        Object arg;
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Throws if the proxy did not write this interface token first.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 3 is newSession, which carries a binder; code 2 is warmup, which carries a
            // long.
            arg = code == 3 ? data.readStrongBinder() : (Object) data.readLong();
            // The proxy reads an exception header before the int result, so this order is
            // required.
            reply.writeNoException();
            reply.writeInt(answer);
            return true;
        }
    }

    @Test
    public void customTabsProxy() throws Exception {
        Remote remote = new Remote();
        // The proxy is handed a local Binder, so transact reaches onTransact in the same process
        // with no real IPC.
        ICustomTabsService proxy = new ICustomTabsService.Stub.Proxy(remote);
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
            // Returning itself lets the proxy write the callback as a strong binder, which the
            // fake reads back as the very same object.
            @Override public IBinder asBinder() { return this; }
        };
        // Answers 1 and then 0 check that each call turns 1 into true and 0 into false.
        for (int answer = 1; answer >= 0; answer--) {
            remote.answer = answer;
            assertEquals(answer == 1, proxy.newSession(callback));
            assertEquals(3, remote.code);
            assertSame(callback, remote.arg);
            assertEquals(answer == 1, proxy.warmup(42));
            assertEquals(2, remote.code);
            assertEquals(42L, remote.arg);
        }
    }

    @Test
    public void resourcesFlusher() throws Exception {
        View view = new View(app);
        ResourcesFlusher.setTooltip(view, "tip");
        assertEquals("tip", view.getTooltipText());

        // DrawableCache has no public constructor, so one is made by reflection to feed
        // flushThemedResourceCache.
        Constructor<?> make = Class.forName("android.content.res.DrawableCache").getDeclaredConstructor();
        make.setAccessible(true);
        Object cache = make.newInstance();
        LongSparseArray<Object> unthemed = entries(cache, "mUnthemedEntries");
        LongSparseArray<Object> themed = entries(cache, "mNullThemedEntries");
        // After the flush, the unthemed entries are empty while the null-themed ones keep their
        // one entry.
        ResourcesFlusher.flushThemedResourceCache(cache);
        assertEquals(0, unthemed.size());
        assertEquals(1, themed.size());

        // Nested hint providers check that the editor's nearest provider supplies the hint, and
        // that the same connection is returned.
        Hinted outer = new Hinted("outer"), inner = new Hinted("inner");
        View editor = new View(app);
        outer.addView(inner);
        inner.addView(editor);
        InputConnection ic = new BaseInputConnection(editor, false);
        EditorInfo info = new EditorInfo();
        assertSame(ic, ResourcesFlusher.applyEditorHint(ic, info, editor));
        assertEquals("inner", info.hintText);
    }

    @Test
    public void resourcesFlusherHintRules() {
        Hinted parent = new Hinted("parent");
        View editor = new View(app);
        parent.addView(editor);
        InputConnection ic = new BaseInputConnection(editor, false);
        EditorInfo kept = new EditorInfo();
        kept.hintText = "own";
        ResourcesFlusher.applyEditorHint(ic, kept, editor);
        assertEquals("own", kept.hintText);
        EditorInfo noConnection = new EditorInfo();
        assertNull(ResourcesFlusher.applyEditorHint(null, noConnection, editor));
        assertNull(noConnection.hintText);
        View orphan = new View(app);
        new FrameLayout(app).addView(orphan);
        EditorInfo noProvider = new EditorInfo();
        ResourcesFlusher.applyEditorHint(ic, noProvider, orphan);
        assertNull(noProvider.hintText);
    }

    /**
     * The fields are declared on DrawableCache's superclass. Each gets a fresh one-entry array,
     * which is returned so the caller can check its size after the flush.
     */
    private static LongSparseArray<Object> entries(Object cache, String name) throws Exception {
        Field field = cache.getClass().getSuperclass().getDeclaredField(name);
        field.setAccessible(true);
        LongSparseArray<Object> entries = new LongSparseArray<>();
        entries.put(1L, new WeakReference<>("entry"));
        field.set(cache, entries);
        return entries;
    }

    class Hinted extends FrameLayout implements HintProvider {
        final String hint;
        Hinted(String hint) { super(app); this.hint = hint; }
        @Override public CharSequence getHint() { return hint; }
    }

    /**
     * Width 12 and padding 3 travel through the parcel exactly, so the floats compare with zero
     * tolerance, and the style must come back as the same constant.
     */
    @Test
    public void speedometerSection() {
        Section section = new Section(0.1f, 0.6f, 0xFF00FF00, 12f, Style.BUTT);
        section.setPadding(3f);
        Parcel p = Parcel.obtain();
        section.writeToParcel(p, 0);
        p.setDataPosition(0);
        Section copy = Section.CREATOR.createFromParcel(p);
        assertArrayEquals(new float[] {0.1f, 0.6f, 12f, 3f},
                new float[] {copy.getStartOffset(), copy.getEndOffset(), copy.getWidth(), copy.getPadding()}, 0f);
        assertEquals(0xFF00FF00, copy.getColor());
        assertSame(Style.BUTT, copy.getStyle());
    }
}
