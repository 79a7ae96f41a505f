/*
 * Exercises the home tab's two entries into NewDayActivity: hot picks in a two-column grid and
 * recent items in three columns. Paging, refresh and item taps are checked against the local
 * content server. open verifies the title and column count, then waits for the first page of 12.
 */
package flc.ast;

import static flc.ast.Steps.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.activity.NewDayActivity;
import flc.ast.adapter.HomeAdapter;
import loya.moca.domn.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static NewDayActivity open(int id, String title, int columns) throws Exception {
        HomeActivity a = tab(0);
        a.findViewById(id).performClick();
        NewDayActivity n = next(a, NewDayActivity.class);
        assertEquals(title, ((TextView) n.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(columns, ((GridLayoutManager) ((RecyclerView) n.findViewById(R.id.recyclerView)).getLayoutManager()).getSpanCount());
        loaded(n, R.id.recyclerView, 12);
        return n;
    }

    static String text(NewDayActivity n, int pos, int id) {
        // Gives the list 100 ms of looper time to bind rows before reading a row's text view.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = n.findViewById(R.id.recyclerView);
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void hotPicks() throws Exception {
        NewDayActivity n = open(R.id.ivHomeHot, "热门推荐", 2);
        SmartRefreshLayout r = n.findViewById(R.id.refreshLayout);
        r.autoLoadMore();
        // The first page holds 12 items, load-more adds 2 for a total of 14, and a refresh drops
        // back to 12.
        loaded(n, R.id.recyclerView, 14);
        r.autoRefresh();
        loaded(n, R.id.recyclerView, 12);
        tap(n, R.id.recyclerView, 1);
        assertEquals("2024-05-27", text(n, 1, R.id.tvHomeTime));
        // Tapping a hot item starts the web view screen and passes the item's URL as the url
        // extra.
        Intent i = shadowOf(n).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), i.getComponent().getClassName());
        HomeAdapter h = (HomeAdapter) list(n, R.id.recyclerView);
        assertEquals("夏日祭", h.getItem(1).getName());
        assertEquals(h.getItem(1).getUrl(), i.getStringExtra("url"));
    }

    @Test
    public void recent() throws Exception {
        NewDayActivity n = open(R.id.ivHomeNew, "最近新番", 3);
        assertEquals("春日", text(n, 0, R.id.ivNewName));
        assertEquals("校园·日常·治愈", text(n, 0, R.id.ivNewTip));
    }

    @Test
    public void loadMoreBeforeTheFirstRefresh() throws Exception {
        HomeActivity a = tab(0);
        a.findViewById(R.id.ivHomeNew).performClick();
        // Pulling up before any refresh must still reach 14, the first page plus the second.
        moreFirst(next(a, NewDayActivity.class), R.id.recyclerView, 14);
    }
}
