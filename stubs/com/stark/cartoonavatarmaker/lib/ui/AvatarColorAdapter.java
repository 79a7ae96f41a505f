// Stand-in for the avatar library's colour grid adapter; a = highlighted position.
package com.stark.cartoonavatarmaker.lib.ui;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorBean;

import loya.moca.domn.R;

public class AvatarColorAdapter extends BaseQuickAdapter<AvatarColorBean, BaseViewHolder> {
    public int a = -1;

    public AvatarColorAdapter(int columns) {
        super(R.layout.item_avatar_cell);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarColorBean item) {
        ImageView iv = holder.getView(R.id.ivAvatarCell);
        if (item.imgId != 0) iv.setImageResource(item.imgId);
        else iv.setImageDrawable(new ColorDrawable(item.color));
        iv.setBackgroundColor(holder.getLayoutPosition() == a ? 0xFFFF9800 : 0);
    }
}
