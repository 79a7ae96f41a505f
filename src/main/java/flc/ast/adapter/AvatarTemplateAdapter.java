/*
 * Shows avatar templates as rows with a preview image and a name. The caller's itemViewType goes
 * to the base constructor, and a single provider of view type 1 supplies the layout and binding.
 */
package flc.ast.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplate;

import loya.moca.domn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AvatarTemplateAdapter extends StkProviderMultiAdapter<AvatarTemplate> {

    public AvatarTemplateAdapter(int itemViewType) {
        super(itemViewType);
        addItemProvider(new AvatarTemplateProvider());
    }

    public class AvatarTemplateProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cam_avatar_template;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            AvatarTemplate item = (AvatarTemplate) data;
            ImageView iv = helper.getView(R.id.ivImg);
            // The image location is stored as a URI string and parsed here before loading. Glide
            // is bound to the image view itself, so the request follows that view's lifecycle.
            Glide.with(iv).load(Uri.parse(item.getImgUri())).into(iv);

            helper.setText(R.id.tvName, item.name);
        }
    }
}
