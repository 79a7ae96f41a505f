/*
 * Looks up the search screen's views once from an inflated root and keeps them in public fields,
 * so callers reach the back icon, query box, search button and both lists without repeated
 * lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import loya.moca.domn.R;

public class ActivitySearchBinding {
    public ImageView ivSearchBack;
    public EditText etSearch;
    public TextView tvSearch;
    public RecyclerView rvHistory;
    public RecyclerView rvResult;

    /**
     * Each field is null if root holds no view with that id, and nothing here checks.
     */
    public ActivitySearchBinding(View root) {
        ivSearchBack = root.findViewById(R.id.ivSearchBack);
        etSearch = root.findViewById(R.id.etSearch);
        tvSearch = root.findViewById(R.id.tvSearch);
        rvHistory = root.findViewById(R.id.rvHistory);
        rvResult = root.findViewById(R.id.rvResult);
    }
}
