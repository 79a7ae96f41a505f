/*
 * Lists picture file paths from MediaStore, newest first, in a three-column grid that Glide loads.
 * A tap acts only when the static mType is 2. It then sets CanvasActivity's picture statics to the
 * file path, starts the canvas, and closes this screen with RESULT_OK.
 */
package flc.ast.activity;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelectPicBinding;

import java.util.ArrayList;
import java.util.List;

import loya.moca.domn.R;

/** The device's pictures, newest first; with mType 2 a tap opens the canvas on the picture. */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    public static int mType;
    private BaseQuickAdapter<String, BaseViewHolder> picAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelPicBack.setOnClickListener(this);
        mDataBinding.rvSelPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_line) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String path) {
                Glide.with(holder.itemView).load(path).into((ImageView) holder.getView(R.id.ivLineImage));
            }
        };
        mDataBinding.rvSelPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<String> paths = new ArrayList<>();
        // Only the DATA column is read, which gives file paths. Try-with-resources closes the
        // cursor, and a null cursor leaves the list empty.
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) paths.add(c.getString(0));
        }
        picAdapter.setList(paths);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back button is registered here.
        finish();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mType != 2) return;
        // isString makes CanvasActivity decode imagePath instead of imageIcon.
        CanvasActivity.isString = true;
        CanvasActivity.imagePath = picAdapter.getItem(position);
        CanvasActivity.mType = 2;
        startActivity(CanvasActivity.class);
        // Set before finish() so that a caller waiting for a result receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
