package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.CanvasActivity;
import flc.ast.activity.DiyLayoutActivity;
import flc.ast.activity.LineTemplateActivity;
import flc.ast.activity.NewCanvasActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.TemplateActivity;

import java.io.File;
import java.io.FileOutputStream;

import loya.moca.domn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaintTest {

    /** MediaStore stand-in: lists one picture; album saves name that file too. */
    public static class Media extends ContentProvider {
        static File file;

        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{file.getPath()});
            return c;
        }
        public Uri insert(Uri u, ContentValues v) { return Uri.withAppendedPath(u, "1"); }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public String getType(Uri u) { return null; }
    }

    @Before
    public void setUp() throws Exception {
        Media.file = File.createTempFile("pic", ".png");
        Robolectric.setupContentProvider(Media.class, "media");
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static Activity paintTab() {
        Activity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(3).select();
        idle();
        return a;
    }

    /** Clicks v in a and sets up the screen it starts, which must be c. */
    private static <T extends Activity> T open(Activity a, View v, Class<T> c) {
        v.performClick();
        idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static <T extends Activity> T open(Activity a, int id, Class<T> c) {
        return open(a, a.findViewById(id), c);
    }

    /** The drawing surface of a canvas screen, checked to keep the ratio w:h. */
    private static View surface(Activity canvas, float w, float h) {
        View v = ((ViewGroup) canvas.findViewById(R.id.flCanvas)).getChildAt(0);
        assertEquals(w / h, v.getWidth() / (float) v.getHeight(), 0.02);
        return v;
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Activity newCanvas() {
        return open(paintTab(), R.id.ivNewBtn, NewCanvasActivity.class);
    }

    @Test
    public void lineDraftOpensCanvas() {
        Activity lt = open(paintTab(), R.id.ivMb6, LineTemplateActivity.class);
        assertEquals("动物", ((TextView) lt.findViewById(R.id.tvLineTemplateTitle)).getText().toString());
        RecyclerView rv = lt.findViewById(R.id.rvLineTemplate);
        assertEquals(8, rv.getAdapter().getItemCount());
        Activity c = open(lt, rv.getChildAt(1), CanvasActivity.class);
        assertEquals(2, CanvasActivity.mType);
        assertEquals(R.drawable.dw2, CanvasActivity.imageIcon);
        assertFalse(CanvasActivity.isString);
        surface(c, 1, 1);
    }

    @Test
    public void presetOpensCanvas() {
        surface(open(newCanvas(), R.id.ivHb1, CanvasActivity.class), 1080, 1920);
        assertEquals(1, CanvasActivity.mType);
    }

    @Test
    public void templateTileOpensCanvas() {
        Activity t = open(newCanvas(), R.id.ivNewTemp, TemplateActivity.class);
        surface(open(t, R.id.ivHb4a, CanvasActivity.class), 793, 1107);
    }

    @Test
    public void diyRefusesEmptySize() {
        Activity d = open(newCanvas(), R.id.ivNewDiy, DiyLayoutActivity.class);
        ((EditText) d.findViewById(R.id.etDiyWidth)).setText("300");
        d.findViewById(R.id.ivDiyConfirm).performClick();
        assertEquals("请输入画布的宽和高", toast());
        assertNull(shadowOf(d).getNextStartedActivity());
        ((EditText) d.findViewById(R.id.etDiyHeight)).setText("100");
        surface(open(d, R.id.ivDiyConfirm, CanvasActivity.class), 300, 100);
        assertEquals(1, CanvasActivity.mType);
    }

    @Test
    public void albumPictureOpensCanvas() throws Exception {
        try (FileOutputStream out = new FileOutputStream(Media.file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity s = open(newCanvas(), R.id.ivNewImage, SelectPicActivity.class);
        RecyclerView rv = s.findViewById(R.id.rvSelPic);
        Activity c = open(s, rv.getChildAt(0), CanvasActivity.class);
        assertTrue(CanvasActivity.isString);
        assertEquals(Media.file.getPath(), CanvasActivity.imagePath);
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertTrue(s.isFinishing());
        surface(c, 60, 40);
    }

    @Test
    public void strokeIsDrawnAndSaved() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.parse("content://media/external/images/media/1"), new FileOutputStream(Media.file));
        Activity c = open(newCanvas(), R.id.ivHb4, CanvasActivity.class);
        View v = surface(c, 1080, 607);
        RecyclerView palette = c.findViewById(R.id.rvCanvasColor);
        palette.getChildAt(1).performClick();
        idle();
        assertEquals(View.VISIBLE, palette.getChildAt(1).findViewById(R.id.ivPicPaintSelector).getVisibility());
        assertEquals(View.INVISIBLE, palette.getChildAt(0).findViewById(R.id.ivPicPaintSelector).getVisibility());
        for (int a : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 10 + a * 20, 20 + a * 10, 0));
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        v.draw(canvas);
        assertEquals(Color.RED, shadowOf(canvas).getDrawnPathPaint(0).getColor());
        c.findViewById(R.id.ivCanvasSave).performClick();
        idle();
        assertEquals("已保存到相册", toast());
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(Media.file.getPath(), o);
        assertEquals(1080, o.outWidth);
        assertEquals(607, o.outHeight);
    }
}
