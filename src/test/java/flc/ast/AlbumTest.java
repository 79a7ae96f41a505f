/*
 * Drives the album tab under Robolectric against the local content server that Steps starts. The
 * tests cover the category grid and its two preview screens, the category and more pages with
 * paging, keyword search with history, and the failure path for an unknown tag. Each test begins
 * from tab(1), follows each started screen through next, and waits with await because answers
 * arrive off the main thread.
 */
package flc.ast;

import static flc.ast.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import static android.os.Looper.getMainLooper;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import flc.ast.activity.MoreCategory1Activity;
import flc.ast.activity.MoreCategory2Activity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.PreviewLockScreenActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.AlbumC1Adapter;
import flc.ast.adapter.AlbumC2Adapter;
import flc.ast.adapter.HistoryAdapter;

import loya.moca.domn.R;

import stark.common.api.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Test
    public void gridAndPreview() throws Exception {
        HomeActivity a = tab(1);
        // The grid fills asynchronously, so its adapter is cast and read only after six items
        // arrive.
        await(() -> list(a, R.id.rvAlbum).getItemCount() == 6);
        AlbumC2Adapter grid = (AlbumC2Adapter) list(a, R.id.rvAlbum);
        assertEquals("经典", grid.getItem(0).getName());
        tap(a, R.id.rvAlbum, 1);
        PreviewActivity p = next(a, PreviewActivity.class);
        // The preview screens receive their URL through static fields, so the check compares the
        // tapped row's URL with those fields directly.
        assertEquals(grid.getItem(1).getUrl(), PreviewActivity.previewDesktopUrl);
        p.findViewById(R.id.ivPreviewLock).performClick();
        PreviewLockScreenActivity l = next(p, PreviewLockScreenActivity.class);
        assertEquals(grid.getItem(1).getUrl(), PreviewLockScreenActivity.previewLockScreenUrl);
        // The lock-screen image loads after the screen is set up, which is why the test waits for
        // a drawable.
        await(() -> ((ImageView) l.findViewById(R.id.ivPreviewImage)).getDrawable() != null);
    }

    @Test
    public void categoryPages() throws Exception {
        HomeActivity a = tab(1);
        a.findViewById(R.id.ivAlbum1).performClick();
        MoreCategory1Activity m = next(a, MoreCategory1Activity.class);
        assertEquals("经典", ((TextView) m.findViewById(R.id.tvMoreCategory1Title)).getText().toString());
        // The first page holds 10 items. One load-more brings the total to 12, so the second page
        // adds 2.
        loaded(m, R.id.rvMoreCategory1, 10);
        ((SmartRefreshLayout) m.findViewById(R.id.refreshLayout)).autoLoadMore();
        loaded(m, R.id.rvMoreCategory1, 12);
        tap(m, R.id.rvMoreCategory1, 0);
        next(m, PreviewActivity.class);
        // Reopening the same category and pulling up before any refresh must also end at 12, the
        // same total as refresh followed by load-more.
        a.findViewById(R.id.ivAlbum1).performClick();
        moreFirst(next(a, MoreCategory1Activity.class), R.id.rvMoreCategory1, 12);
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
        // Snapshots the request count. An empty query must show a toast and send nothing, even
        // after 300 ms of looper time, and it must not enter the history.
        int sent = ContentServer.requests;
        s.findViewById(R.id.tvSearch).performClick();
        assertEquals("请输入关键词", toast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(sent, ContentServer.requests);
        assertEquals(0, list(s, R.id.rvHistory).getItemCount());
        // These are two searches in a row. The result list must end with the single hit for the
        // second keyword, not a mix of both.
        for (String k : new String[]{"景", "游"}) {
            ((EditText) s.findViewById(R.id.etSearch)).setText(k);
            s.findViewById(R.id.tvSearch).performClick();
        }
        AlbumC1Adapter res = (AlbumC1Adapter) list(s, R.id.rvResult);
        await(() -> res.getItemCount() == 1);
        assertEquals("游戏", res.getItem(0).getName());
        // After this tap, the history still holds each keyword once, in the asserted order, and
        // the results switch to the two hits for 景.
        tap(s, R.id.rvHistory, 1);
        assertEquals(Arrays.asList("景", "游"), ((HistoryAdapter) list(s, R.id.rvHistory)).getData());
        await(() -> res.getItemCount() == 2);
        assertEquals("风景", res.getItem(0).getName());
        assertEquals("夜景", res.getItem(1).getName());
        tap(s, R.id.rvResult, 0);
        MoreCategory1Activity m = next(s, MoreCategory1Activity.class);
        // The tapped result passes its hash and name through static fields of
        // MoreCategory1Activity, and that screen then loads the category's two items.
        assertEquals("Kq3vT8mWx2A", MoreCategory1Activity.mHashId);
        assertEquals("风景", MoreCategory1Activity.mName);
        loaded(m, R.id.rvMoreCategory1, 2);
    }

    @Test
    public void unknownTagFails() throws Exception {
        HomeActivity a = tab(1);
        await(() -> list(a, R.id.rvAlbum).getItemCount() == 6);
        a.findViewById(R.id.ivAlbum1).performClick();
        // The static field is replaced after the click but before next builds the screen, so the
        // screen's request uses this value.
        MoreCategory1Activity.mHashId = "nope"; // a tag that the content server does not know
        SmartRefreshLayout r = next(a, MoreCategory1Activity.class).findViewById(R.id.refreshLayout);
        // The test passes only when the error reaches the user as a toast and the refresh layout
        // returns to rest instead of staying in a loading state.
        await(() -> ShadowToast.shownToastCount() > 0 && r.getState() == RefreshState.None);
        assertEquals("unknown tag: nope", toast());
    }
}
