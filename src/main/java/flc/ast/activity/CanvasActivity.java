/*
 * Free-hand drawing over a fixed-size picture. initView chooses the background from the statics,
 * wraps it in a DrawView centred in the frame, and sets up a horizontal colour row. Picking a
 * colour in the row sets the colour for the next stroke. Saving renders at the picture's own size
 * rather than the screen size and stores a PNG. The statics belong to the screens that start this
 * one and are not reset here, so they keep their values between starts.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.Color2Adapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityCanvasBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import loya.moca.domn.R;

/**
 * Drawing screen. Set the statics before starting it: mType 1 = blank mWidth x mHeight,
 * 2 = picture (drawable imageIcon, or the file imagePath when isString) under the strokes.
 */
public class CanvasActivity extends BaseAc<ActivityCanvasBinding> {

    /**
     * Read once in initView; mWidth and mHeight apply only when no background bitmap is decoded.
     */
    public static int mType, mWidth, mHeight, imageIcon;
    public static boolean isString;
    public static String imagePath;
    private Color2Adapter colorAdapter;
    private DrawView drawView;

    @Override
    public int onCreate() {
        return R.layout.activity_canvas;
    }

    @Override
    public void initView() {
        mDataBinding.ivCanvasBack.setOnClickListener(this);
        mDataBinding.ivCanvasSave.setOnClickListener(this);
        // With mType 2 the decoded bitmap's size becomes the canvas size, and mWidth and mHeight
        // are ignored.
        Bitmap bg = mType != 2 ? null : isString ? BitmapFactory.decodeFile(imagePath)
                : BitmapFactory.decodeResource(getResources(), imageIcon);
        drawView = new DrawView(mContext, bg);
        mDataBinding.flCanvas.addView(drawView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        mDataBinding.rvCanvasColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new Color2Adapter();
        mDataBinding.rvCanvasColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<ColorBean> list = new ArrayList<>();
        for (String c : new String[]{"#000000", "#FF0000", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0", "#FFFFFF"}) {
            list.add(new ColorBean(c));
        }
        // Index 0, black, is preselected to match DrawView's default colour.
        list.get(0).setSelected(true);
        colorAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivCanvasBack) {
            finish();
        } else if (v.getId() == R.id.ivCanvasSave) {
            // Drawn without scaling, so a 1000x500 picture saves as 1000x500 whatever size the
            // view has on screen.
            Bitmap bmp = Bitmap.createBitmap(drawView.w, drawView.h, Bitmap.Config.ARGB_8888);
            drawView.paint(new Canvas(bmp));
            ToastUtils.showShort(ImageUtils.save2Album(bmp, Bitmap.CompressFormat.PNG) != null ? "已保存到相册" : "保存失败");
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Keeps exactly one swatch selected, and notifyDataSetChanged redraws every row. The new
        // colour only affects strokes started afterwards, because each stroke keeps its own Paint.
        for (int i = 0; i < colorAdapter.getData().size(); i++) {
            colorAdapter.getItem(i).setSelected(i == position);
        }
        colorAdapter.notifyDataSetChanged();
        drawView.color = Color.parseColor(colorAdapter.getItem(position).getColorNum());
    }

    /** Keeps the w:h ratio; strokes are kept in picture coordinates. */
    static class DrawView extends View {
        /**
         * Picture size in pixels; strokes and the saved bitmap both use this space.
         */
        final int w, h;
        final Bitmap bg;
        /**
         * Insertion order is kept, so later strokes paint over earlier ones.
         */
        final Map<Path, Paint> strokes = new LinkedHashMap<>();
        /**
         * The stroke being drawn; it stays set after the finger lifts.
         */
        Path path;
        int color = Color.BLACK;

        DrawView(Context context, Bitmap bg) {
            super(context);
            this.bg = bg;
            w = bg != null ? bg.getWidth() : mWidth;
            h = bg != null ? bg.getHeight() : mHeight;
        }

        @Override
        protected void onMeasure(int ws, int hs) {
            // Fits the picture into the space offered. With a 1000x500 picture and 500x500
            // available, s = min(0.5, 1.0) = 0.5, so the view measures 500x250.
            float s = Math.min(MeasureSpec.getSize(ws) / (float) w, MeasureSpec.getSize(hs) / (float) h);
            setMeasuredDimension((int) (w * s), (int) (h * s));
        }

        void paint(Canvas c) {
            c.drawColor(Color.WHITE);
            // A null source rect draws the whole bitmap into 0..w, 0..h, which is its own size.
            if (bg != null) c.drawBitmap(bg, null, new Rect(0, 0, w, h), null);
            for (Map.Entry<Path, Paint> e : strokes.entrySet()) c.drawPath(e.getKey(), e.getValue());
        }

        @Override
        protected void onDraw(Canvas c) {
            // Width alone gives the scale, because onMeasure kept the aspect ratio.
            float s = getWidth() / (float) w;
            c.scale(s, s);
            paint(c);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // Inverse of the drawing scale: in a 500-wide view of a 1000-wide picture, s is 2, so
            // a touch at (100, 50) maps to (200, 100).
            float s = w / (float) getWidth(), x = e.getX() * s, y = e.getY() * s;
            // DOWN opens a new path with its own paint; every other action, UP included, extends
            // the current path.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                path = new Path();
                path.moveTo(x, y);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setColor(color);
                p.setStyle(Paint.Style.STROKE);
                // Stroke width is 1/50 of the longer picture side, 20 px for 1000x500, so it keeps
                // the same look at any view size.
                p.setStrokeWidth(Math.max(w, h) / 50f);
                p.setStrokeCap(Paint.Cap.ROUND);
                strokes.put(path, p);
            } else if (path != null) {
                path.lineTo(x, y);
            }
            invalidate();
            // Returning true keeps the rest of the gesture coming to this view.
            return true;
        }
    }
}
