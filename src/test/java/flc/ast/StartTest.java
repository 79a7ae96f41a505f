/*
 * Checks that the home screen hosts the four tab fragments in order. It also checks that the live
 * loading dialog shows, finishes its screen on cancel, and dismisses only once.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.bytedance.android.openliveplugin.LiveLoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PaintFragment;

import loya.moca.domn.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnFourTabs() {
        Class<?>[] pages = {HomeFragment.class, AlbumFragment.class, HeadFragment.class, PaintFragment.class};
        for (int i = 0; i < pages.length; i++) {
            // Each tab index must put the matching fragment into R.id.container.
            assertEquals(pages[i], Steps.tab(i).getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }

    @Test
    public void loadingDialogShowsCancelsAndDismisses() {
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = first.get();
        LiveLoadingDialog.show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel finishes the activity the dialog was shown on. dismiss returns true only while a
        // dialog is up, so the second call returns false.
        dialog.findViewById(R.id.live_progress_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(LiveLoadingDialog.dismiss());
        assertFalse(dialog.isShowing());
        assertFalse(LiveLoadingDialog.dismiss());
        // a later screen, once the first is gone, gets a dialog whose cancel leaves that screen
        first.destroy();
        // After the first screen is destroyed, the dialog's cancel must act on second, not on the
        // destroyed first screen.
        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LiveLoadingDialog.show(second);
        ShadowDialog.getLatestDialog().findViewById(R.id.live_progress_cancel).performClick();
        assertTrue(second.isFinishing());
    }
}
