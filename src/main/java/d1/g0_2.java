package d1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter: a() item count, e() new holder, d() bind, c() data changed. */
public abstract class g0_2<VH extends f1_2> extends RecyclerView.Adapter<VH> {
    public abstract int a();

    public abstract VH e(RecyclerView parent);

    public abstract void d(VH holder, int position);

    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        d(holder, position);
    }
}
