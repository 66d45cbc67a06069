// Stand-in for the Support Library class that SmartRefreshLayout 2.0.5 (not jetified) refers to: the AndroidX class under the old name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
