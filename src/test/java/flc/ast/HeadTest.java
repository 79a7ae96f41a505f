/*
 * Checks the avatar tab and its maker screen under Robolectric. The helpers read the preview as a
 * stack of ImageViews under flAvatarPreview, one per AvatarPartType in ordinal order, and report
 * which drawable resource each layer shows. The tests cover opening a template, browsing
 * categories, changing parts and colours, surviving recreation, and saving into the album stream
 * from Steps.album.
 */
package flc.ast;

import static flc.ast.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorType;
import com.stark.cartoonavatarmaker.lib.core.AvatarConst;
import com.stark.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.stark.cartoonavatarmaker.lib.core.AvatarPart;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import flc.ast.activity.AvatarMakeActivity;
import flc.ast.activity.AvatarMoreActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

import loya.moca.domn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HeadTest {

    /**
     * Relies on the preview container holding its layers in AvatarPartType ordinal order;
     * reordering either one breaks every check in this class.
     */
    private static ImageView layer(Activity make, AvatarPartType t) {
        return (ImageView) ((ViewGroup) make.findViewById(R.id.flAvatarPreview)).getChildAt(t.ordinal());
    }

    /**
     * Returns 0 for an empty layer. Otherwise it returns the resource id Robolectric recorded when
     * the drawable was created, so the result compares directly with a part's resId.
     */
    private static int shown(Activity make, AvatarPartType t) {
        return layer(make, t).getDrawable() == null ? 0 : shadowOf(layer(make, t).getDrawable()).getCreatedFromResId();
    }

    /**
     * Selecting a tab posts work to the main looper, and idling afterwards lets the shown list
     * switch before the test reads it.
     */
    private static void select(Activity a, int id, int pos) {
        ((TabLayout) a.findViewById(id)).getTabAt(pos).select();
        idle();
    }

    /**
     * Opens row 1 of the head tab's template list. The template tests compare against the first
     * category's template at index 1, so both sides must use the same index.
     */
    private static AvatarMakeActivity openTemplate() {
        HomeActivity home = tab(2);
        tap(home, R.id.rvHead, 1);
        return next(home, AvatarMakeActivity.class);
    }

    @Test
    public void templateOpensMakerWithItsParts() {
        AvatarMakeActivity make = openTemplate();
        AvatarPart part = AvatarTemplateProvider.getCategories().get(0).templates.get(1).part;
        // Each layer's drawable must match the template's part of the same type.
        for (AvatarPartType t : AvatarPartType.values()) assertEquals(part.parts.get(t).resId, shown(make, t));
        // The template's skin colour tints the face layer with SRC_ATOP, while the background
        // layer stays untinted.
        int skin = part.colors.get(AvatarColorType.skin);
        assertEquals(new PorterDuffColorFilter(skin, PorterDuff.Mode.SRC_ATOP), layer(make, AvatarPartType.face).getColorFilter());
        assertNull(layer(make, AvatarPartType.background).getColorFilter());
    }

    @Test
    public void moreShowsEachCategory() {
        AvatarMoreActivity more = open(tab(2), R.id.ivHeadMore, AvatarMoreActivity.class);
        List<AvatarTemplateProvider.Category> cats = AvatarTemplateProvider.getCategories();
        TabLayout tabs = more.findViewById(R.id.tabAvatarMore);
        assertEquals(cats.size(), tabs.getTabCount());
        // For each tab, the shown list must switch to that category, with the same count and row 0
        // named after its first template.
        for (int i = 0; i < cats.size(); i++) {
            select(more, R.id.tabAvatarMore, i);
            assertEquals(cats.get(i).name, tabs.getTabAt(i).getText());
            RecyclerView rv = more.findViewById(R.id.rvTemplate);
            assertEquals(cats.get(i).templates.size(), rv.getAdapter().getItemCount());
            assertEquals(cats.get(i).templates.get(0).name, ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText());
        }
        // The tap after the loop must open the maker showing the face of category 1's first
        // template.
        tap(more, R.id.rvTemplate, 0);
        assertEquals(cats.get(1).templates.get(0).part.parts.get(AvatarPartType.face).resId,
                shown(next(more, AvatarMakeActivity.class), AvatarPartType.face));
    }

    @Test
    public void partAndColourChangeThePreview() {
        AvatarMakeActivity make = open(tab(2), R.id.ivMakeHead, AvatarMakeActivity.class);
        // The blank maker shows nothing on any layer.
        for (AvatarPartType t : AvatarPartType.values()) assertEquals(0, shown(make, t));
        // The maker's tabs list the part types first, in ordinal order, so the hair part tab sits
        // at hair's ordinal.
        select(make, R.id.tabAvatarMake, AvatarPartType.hair.ordinal());
        // The part list has one extra leading row (see the +1 in listsSurviveRecreation) that
        // clears the layer. Here row 2 gives av_hair2, and row 0 empties the hair layer again.
        tap(make, R.id.rvPart, 2);
        assertEquals(R.drawable.av_hair2, shown(make, AvatarPartType.hair));
        tap(make, R.id.rvPart, 0);
        assertEquals(0, shown(make, AvatarPartType.hair));

        // The colour tabs come after all the part tabs, so this index is the number of part types
        // plus the hair colour's ordinal.
        select(make, R.id.tabAvatarMake, AvatarPartType.values().length + AvatarColorType.hair.ordinal());
        // Colour rows are also offset by one: row 3 applies palette entry 2, and row 0 removes the
        // tint.
        tap(make, R.id.rvColor, 3);
        PorterDuffColorFilter f = new PorterDuffColorFilter(AvatarConst.getColorsByType(AvatarColorType.hair).get(2), PorterDuff.Mode.SRC_ATOP);
        // One hair colour tints both the hair and eyebrow layers but leaves the face alone.
        assertEquals(f, layer(make, AvatarPartType.hair).getColorFilter());
        assertEquals(f, layer(make, AvatarPartType.eyebrow).getColorFilter());
        assertNull(layer(make, AvatarPartType.face).getColorFilter());
        tap(make, R.id.rvColor, 0);
        assertNull(layer(make, AvatarPartType.hair).getColorFilter());
    }

    @Test
    public void listsSurviveRecreation() {
        // Builds the maker directly, without going through the home screen, so that recreate can
        // be driven on its controller.
        ActivityController<AvatarMakeActivity> c = Robolectric.buildActivity(AvatarMakeActivity.class).setup();
        select(c.get(), R.id.tabAvatarMake, AvatarPartType.values().length);
        c.recreate();
        select(c.get(), R.id.tabAvatarMake, AvatarPartType.hair.ordinal());
        c.recreate();
        // After two recreations with different tabs selected, the first part list found still
        // holds every background part plus the extra leading row.
        assertEquals(AvatarDataProvider.getAvatarPart(AvatarPartType.background).size() + 1, list(c.get(), R.id.rvPart).getItemCount());
    }

    @Test
    public void saveWritesToAlbum() throws Exception {
        // album() must be set up before saving so that the inserted image's bytes land in out.
        ByteArrayOutputStream out = album();
        AvatarMakeActivity make = openTemplate();
        make.findViewById(R.id.ivAvatarMakeSave).performClick();
        idle();
        assertEquals("已保存到相册", toast());
        // The saved bitmap is as wide as the preview container, which shows the save captures that
        // view at its laid-out size.
        assertEquals(make.findViewById(R.id.flAvatarPreview).getWidth(), BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size()).getWidth());
    }
}
