// Stand-in for the avatar library's part grid adapter; a = highlighted position.
package com.stark.cartoonavatarmaker.lib.ui;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;

import loya.moca.domn.R;

public class AvatarPartAdapter extends BaseQuickAdapter<AvatarPartBean, BaseViewHolder> {
    public int a = -1;

    public AvatarPartAdapter(AvatarPartType type, int columns) {
        super(R.layout.item_avatar_cell);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarPartBean item) {
        ImageView iv = holder.getView(R.id.ivAvatarCell);
        item.show(iv);
        iv.setBackgroundColor(holder.getLayoutPosition() == a ? 0xFFFF9800 : 0);
    }
}
