/* Stand-in for AndroidX RecyclerView: a scrolling column with one created and bound view per adapter item. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Lists every item of its adapter top to bottom; rebuilt when the adapter reports a change. */
public class RecyclerView extends ScrollView {

    private final LinearLayout column;
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.k_3.listener = this::fill;
        fill();
    }

    private void fill() {
        column.removeAllViews();
        for (int i = 0; i < adapter.i(); i++) {
            a0 holder = adapter.p(column, adapter.k(i));
            adapter.n(holder, i);
            column.addView(holder.itemView);
        }
    }

    /** A view holder: the view of one row. */
    public abstract static class a0 {
        public final View itemView;

        public a0(View itemView) {
            this.itemView = itemView;
        }
    }

    /** The adapter's change notice; `b()` tells the list its data changed. */
    public static final class Changes {
        private Runnable listener;

        public void b() {
            if (listener != null) listener.run();
        }
    }

    /** Items: `i()` count, `k(int)` view type, `p(parent, type)` creates a holder, `n(holder, pos)` binds it. */
    public abstract static class Adapter {
        public final Changes k_3 = new Changes();

        public abstract int i();

        public int k(int position) {
            return 0;
        }

        public abstract a0 p(ViewGroup parent, int viewType);

        public abstract void n(a0 holder, int position);
    }
}
