/*
 * Shared helpers for the Robolectric tests. A static block starts the local content server once
 * per JVM and points the stk.res.host property at it. tab, next and open build screens the way a
 * user reaches them, and await and loaded pump the main looper while HTTP answers arrive. album
 * installs a fake MediaStore whose writes land in a byte stream.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import loya.moca.domn.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.ContentServer;

/** What the tests do as a person would: start the app on a tab, click into the next screen, read toasts. */
final class Steps {

    // The content stand-in, on a free port of this machine, for every test.
    static {
        try {
            // Port 0 lets the system pick a free port. The chosen port is read back into the
            // property when Steps first loads, before any screen is built.
            System.setProperty("stk.res.host", "http://127.0.0.1:" + ContentServer.start(0).getAddress().getPort());
        } catch (IOException e) {
            // A server that cannot start fails class loading, so every test that uses Steps fails.
            throw new UncheckedIOException(e);
        }
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** HTTP answers come from another thread: runs the main looper until the condition holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, sleeping 20 ms and running 50 ms of looper time on each pass. It
        // fails with "timed out" after roughly 10 s of wall time.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Starts the app and selects tab i. */
    static HomeActivity tab(int i) {
        // setup takes the activity through create, start and resume and makes it visible, so the
        // tabs exist before one is selected.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(i).select();
        idle();
        return a;
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the next started intent, checks its target class, and builds that activity from
        // the same intent so that its extras carry over.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Clicks the view and sets up the screen that it starts. */
    static <T extends Activity> T open(Activity a, int id, Class<T> cls) {
        a.findViewById(id).performClick();
        // The click's work may be posted, so idling first makes the started intent visible to
        // next.
        idle();
        return next(a, cls);
    }

    static RecyclerView.Adapter<?> list(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    static void tap(Activity a, int id, int pos) {
        // Lets the list lay out its rows before the view holder is looked up, because an unbound
        // position has no holder.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecyclerView) a.findViewById(id)).findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    /** Waits for n items in the list and the refresh layout at rest. */
    static void loaded(Activity a, int id, int n) throws InterruptedException {
        SmartRefreshLayout r = a.findViewById(R.id.refreshLayout);
        // Requiring both conditions keeps the test from reading a list mid-load whose count
        // happens to match.
        await(() -> list(a, id).getItemCount() == n && r.getState() == RefreshState.None);
    }

    /** Pulls up as soon as the screen opens, before any refresh: the next page is appended to the first. */
    static void moreFirst(Activity a, int id, int n) throws InterruptedException {
        SmartRefreshLayout r = a.findViewById(R.id.refreshLayout);
        // Disabling refresh means the pull-up is the only load that runs after the first page.
        r.setEnableRefresh(false);
        r.autoLoadMore();
        loaded(a, id, n);
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The device's album, holding one picture file; what is saved to it lands in the returned stream. */
    static ByteArrayOutputStream album() throws IOException {
        // Each call creates a new temp file and points the provider's single row at it.
        Media.picture = File.createTempFile("pic", ".png").getPath();
        // Registers Media under the media authority, which MediaStore uris use.
        Robolectric.setupContentProvider(Media.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), out);
        return out;
    }

    /** MediaStore of the tests: every row is the one picture; an insert is item 1. */
    public static class Media extends ContentProvider {
        /**
         * Shared across tests, and album() replaces it on each call.
         */
        static String picture;

        public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and sort order and always returns one row whose _data
         * column is picture.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{picture});
            return c;
        }
        public Uri insert(Uri u, ContentValues v) { return Uri.withAppendedPath(u, "1"); }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public String getType(Uri u) { return null; }
    }
}
