/*
 * Walks the paint tab's routes into CanvasActivity: line drafts, size presets, template tiles,
 * custom sizes and album pictures. Each route is checked by the drawing surface's aspect ratio.
 * CanvasActivity takes its mode and image through static fields, which the tests read after each
 * start. The last test draws a stroke in a chosen colour and saves it to the album stream.
 */
package flc.ast;

import static flc.ast.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.CanvasActivity;
import flc.ast.activity.DiyLayoutActivity;
import flc.ast.activity.LineTemplateActivity;
import flc.ast.activity.NewCanvasActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.TemplateActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import loya.moca.domn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaintTest {

    /** The drawing surface of a canvas screen, checked to keep the ratio w:h. */
    private static View surface(Activity canvas, float w, float h) {
        // The drawing view is the first child of flCanvas. Its width-to-height ratio must be
        // within 0.02 of w/h.
        View v = ((ViewGroup) canvas.findViewById(R.id.flCanvas)).getChildAt(0);
        assertEquals(w / h, v.getWidth() / (float) v.getHeight(), 0.02);
        return v;
    }

    private static Activity newCanvas() {
        return open(tab(3), R.id.ivNewBtn, NewCanvasActivity.class);
    }

    @Test
    public void lineDraftOpensCanvas() {
        Activity lt = open(tab(3), R.id.ivMb6, LineTemplateActivity.class);
        assertEquals("动物", ((TextView) lt.findViewById(R.id.tvLineTemplateTitle)).getText().toString());
        assertEquals(8, list(lt, R.id.rvLineTemplate).getItemCount());
        tap(lt, R.id.rvLineTemplate, 1);
        Activity c = next(lt, CanvasActivity.class);
        // A line draft sets type 2, a drawable resource and isString false, and it gives a square
        // surface.
        assertEquals(2, CanvasActivity.mType);
        assertEquals(R.drawable.dw2, CanvasActivity.imageIcon);
        assertFalse(CanvasActivity.isString);
        surface(c, 1, 1);
    }

    @Test
    public void presetOpensCanvas() {
        // Preset ivHb1 must give a 1080 by 1920 surface and type 1.
        surface(open(newCanvas(), R.id.ivHb1, CanvasActivity.class), 1080, 1920);
        assertEquals(1, CanvasActivity.mType);
    }

    @Test
    public void templateTileOpensCanvas() {
        Activity t = open(newCanvas(), R.id.ivNewTemp, TemplateActivity.class);
        // Template tile ivHb4a must give a 793 by 1107 surface.
        surface(open(t, R.id.ivHb4a, CanvasActivity.class), 793, 1107);
    }

    @Test
    public void diyRefusesEmptySize() {
        Activity d = open(newCanvas(), R.id.ivNewDiy, DiyLayoutActivity.class);
        ((EditText) d.findViewById(R.id.etDiyWidth)).setText("300");
        // With only the width filled in, confirm shows a toast and starts nothing.
        d.findViewById(R.id.ivDiyConfirm).performClick();
        assertEquals("请输入画布的宽和高", toast());
        assertNull(shadowOf(d).getNextStartedActivity());
        ((EditText) d.findViewById(R.id.etDiyHeight)).setText("100");
        // Once both fields are set, the surface takes the typed 300 by 100 ratio.
        surface(open(d, R.id.ivDiyConfirm, CanvasActivity.class), 300, 100);
        assertEquals(1, CanvasActivity.mType);
    }

    @Test
    public void albumPictureOpensCanvas() throws Exception {
        album();
        // Writes a real 60 by 40 PNG to the path that the fake MediaStore returns for every row,
        // so the canvas can size itself from it.
        try (FileOutputStream out = new FileOutputStream(Media.picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image read permission is granted before the picker opens so that it can list album
        // rows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity s = open(newCanvas(), R.id.ivNewImage, SelectPicActivity.class);
        tap(s, R.id.rvSelPic, 0);
        Activity c = next(s, CanvasActivity.class);
        assertTrue(CanvasActivity.isString);
        assertEquals(Media.picture, CanvasActivity.imagePath);
        // After starting the canvas, the picker also returns RESULT_OK and finishes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertTrue(s.isFinishing());
        surface(c, 60, 40);
    }

    @Test
    public void strokeIsDrawnAndSaved() throws Exception {
        ByteArrayOutputStream out = album();
        Activity c = open(newCanvas(), R.id.ivHb4, CanvasActivity.class);
        View v = surface(c, 1080, 607);
        RecyclerView palette = c.findViewById(R.id.rvCanvasColor);
        // Palette row 1 becomes selected and row 0 loses its marker. Row 1's colour is red, as the
        // paint check below confirms.
        palette.getChildAt(1).performClick();
        idle();
        assertEquals(View.VISIBLE, palette.getChildAt(1).findViewById(R.id.ivPicPaintSelector).getVisibility());
        assertEquals(View.INVISIBLE, palette.getChildAt(0).findViewById(R.id.ivPicPaintSelector).getVisibility());
        for (int a : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The action constants 0, 2 and 1 give the points (10,20), (50,40) and (30,30), so
            // down, move and up form one stroke.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 10 + a * 20, 20 + a * 10, 0));
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Drawing the view onto a test canvas records the path's paint, whose colour must be the
        // chosen red.
        v.draw(canvas);
        assertEquals(Color.RED, shadowOf(canvas).getDrawnPathPaint(0).getColor());
        c.findViewById(R.id.ivCanvasSave).performClick();
        idle();
        assertEquals("已保存到相册", toast());
        Bitmap saved = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        // The saved image keeps the preset's full 1080 by 607 size.
        assertEquals(1080, saved.getWidth());
        assertEquals(607, saved.getHeight());
    }
}
