// Stand-in for the stark framework's permission helper: hands the request on to utilcodex PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {

    private String[] permissions;
    private String desc;
    private ACallback callback;

    public interface ACallback {
        void onGranted();
    }

    /**
     * "stark.permission.ACCESS_IMAGE_VIDEO" stands for the image-reading permission of the running SDK.
     */
    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (int i = 0; i < permissions.length; i++) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permissions[i])) {
                permissions[i] = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
            }
        }
        helper.permissions = permissions;
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Says why before the system asks; onGranted() runs only once the permissions are held.
     */
    public void request() {
        if (!PermissionUtils.isGranted(permissions)) {
            ToastUtils.showShort(desc);
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }
}
