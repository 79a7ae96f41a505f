package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import flc.ast.activity.*;
import flc.ast.adapter.*;
import loya.moca.domn.R;
import stark.common.api.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(0);
        System.setProperty("stk.res.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    // HTTP answers come from another thread: run the main looper until the condition holds.
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static HomeActivity tab(int i) {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(i).select();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static RecyclerView.Adapter<?> list(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    static void tap(Activity a, int id, int pos) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecyclerView) a.findViewById(id)).findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    // n items in the list and the refresh layout at rest
    static void loaded(Activity a, int id, int n) throws InterruptedException {
        SmartRefreshLayout r = a.findViewById(R.id.refreshLayout);
        await(() -> list(a, id).getItemCount() == n && r.getState() == RefreshState.None);
    }

    @Test
    public void gridAndPreview() throws Exception {
        HomeActivity a = tab(1);
        await(() -> list(a, R.id.rvAlbum).getItemCount() == 6);
        AlbumC2Adapter grid = (AlbumC2Adapter) list(a, R.id.rvAlbum);
        assertEquals("经典", grid.getItem(0).getName());
        tap(a, R.id.rvAlbum, 1);
        PreviewActivity p = next(a, PreviewActivity.class);
        assertEquals(grid.getItem(1).getUrl(), PreviewActivity.previewDesktopUrl);
        p.findViewById(R.id.ivPreviewLock).performClick();
        PreviewLockScreenActivity l = next(p, PreviewLockScreenActivity.class);
        assertEquals(grid.getItem(1).getUrl(), PreviewLockScreenActivity.previewLockScreenUrl);
        await(() -> ((ImageView) l.findViewById(R.id.ivPreviewImage)).getDrawable() != null);
    }

    @Test
    public void categoryPages() throws Exception {
        HomeActivity a = tab(1);
        a.findViewById(R.id.ivAlbum1).performClick();
        MoreCategory1Activity m = next(a, MoreCategory1Activity.class);
        assertEquals("经典", ((TextView) m.findViewById(R.id.tvMoreCategory1Title)).getText().toString());
        loaded(m, R.id.rvMoreCategory1, 10);
        ((SmartRefreshLayout) m.findViewById(R.id.refreshLayout)).autoLoadMore();
        loaded(m, R.id.rvMoreCategory1, 12);
        tap(m, R.id.rvMoreCategory1, 0);
        next(m, PreviewActivity.class);
    }

    @Test
    public void more() throws Exception {
        HomeActivity a = tab(1);
        a.findViewById(R.id.ivAlbumMore).performClick();
        MoreCategory2Activity m = next(a, MoreCategory2Activity.class);
        await(() -> list(m, R.id.rvMoreCategory2).getItemCount() == 10);
    }

    @Test
    public void search() throws Exception {
        HomeActivity a = tab(1);
        await(() -> list(a, R.id.rvAlbum).getItemCount() == 6);
        a.findViewById(R.id.ivAlbumSearch).performClick();
        SearchActivity s = next(a, SearchActivity.class);
        int sent = ContentServer.requests;
        s.findViewById(R.id.tvSearch).performClick();
        assertEquals("请输入关键词", toast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(sent, ContentServer.requests);
        assertEquals(0, list(s, R.id.rvHistory).getItemCount());
        for (String k : new String[]{"景", "游"}) {
            ((EditText) s.findViewById(R.id.etSearch)).setText(k);
            s.findViewById(R.id.tvSearch).performClick();
        }
        AlbumC1Adapter res = (AlbumC1Adapter) list(s, R.id.rvResult);
        await(() -> res.getItemCount() == 1);
        assertEquals("游戏", res.getItem(0).getName());
        tap(s, R.id.rvHistory, 1);
        assertEquals(Arrays.asList("景", "游"), ((HistoryAdapter) list(s, R.id.rvHistory)).getData());
        await(() -> res.getItemCount() == 2);
        assertEquals("风景", res.getItem(0).getName());
        assertEquals("夜景", res.getItem(1).getName());
        tap(s, R.id.rvResult, 0);
        MoreCategory1Activity m = next(s, MoreCategory1Activity.class);
        assertEquals("Kq3vT8mWx2A", MoreCategory1Activity.mHashId);
        assertEquals("风景", MoreCategory1Activity.mName);
        loaded(m, R.id.rvMoreCategory1, 2);
    }

    @Test
    public void unknownTagFails() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        MoreCategory1Activity.mHashId = "nope";
        int sent = ContentServer.requests;
        SmartRefreshLayout r = Robolectric.buildActivity(MoreCategory1Activity.class).setup().get().findViewById(R.id.refreshLayout);
        // page 0 from initData, then page 1 from the pull to refresh
        await(() -> ContentServer.requests == sent + 2 && r.getState() == RefreshState.None);
        assertEquals("unknown tag: nope", toast());
    }
}
