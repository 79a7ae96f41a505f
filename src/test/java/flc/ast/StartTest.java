package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.bytedance.android.openliveplugin.LiveLoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PaintFragment;

import loya.moca.domn.R;

import stark.common.api.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static HttpServer server;

    @BeforeClass
    public static void startContent() throws Exception {
        server = ContentServer.start(0);
        System.setProperty("stk.res.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopContent() {
        server.stop(0);
    }

    @Test
    public void startsOnFourTabs() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        Class<?>[] pages = {HomeFragment.class, AlbumFragment.class, HeadFragment.class, PaintFragment.class};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            shadowOf(getMainLooper()).idle();
            assertEquals(pages[i], activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }

    @Test
    public void loadingDialogShowsCancelsAndDismisses() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LiveLoadingDialog.show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.live_progress_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(LiveLoadingDialog.dismiss());
        assertFalse(dialog.isShowing());
        assertFalse(LiveLoadingDialog.dismiss());
    }
}
