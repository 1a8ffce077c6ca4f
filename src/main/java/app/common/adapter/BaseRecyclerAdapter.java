/*
 * Base adapter that shows a list of items. onCreateViewHolder stores the parent's context, asks
 * the subclass for a holder and wires click listeners onto it. onBindViewHolder then hands each
 * item and its position to bindItem. Subclasses supply createViewHolder and bindItem, and
 * inflateItemView depends on the context stored during creation.
 */
package app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    public Context context;
    public List<T> items;
    public BaseRecyclerAdapter.OnItemLongClickListener itemLongClickListener;
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * Listeners are read when the holder is created, so a listener set later is not attached to
     * holders that already exist. The position is read at click time.
     */
    public final void setupItemListeners(final K holder) {
        if (holder == null) {
            return;
        }
        View itemView = holder.itemView;
        if (itemView == null) {
            return;
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. They are needed because
        // inflateItemView inflates with no parent, so the root's XML layout params are not kept.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        if (getItemClickListener() != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getItemClickListener().onItemClick(BaseRecyclerAdapter.this, v, holder.getBindingAdapterPosition());
                }
            });
        }
        if (getItemLongClickListener() != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return getItemLongClickListener().onItemLongClick(BaseRecyclerAdapter.this, v, holder.getBindingAdapterPosition());
                }
            });
        }
    }

    public View inflateItemView(int layout) {
        // context is null until the first onCreateViewHolder call.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    public abstract K createViewHolder();

    public abstract void bindItem(K holder, T data, int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // After any change to items, the adapter must be notified, or position may fall outside
        // the list.
        T data = items.get(position);
        bindItem(holder, data, position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        K holder = createViewHolder();
        setupItemListeners(holder);
        return holder;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);

    }


    public interface OnItemLongClickListener {

        boolean onItemLongClick(BaseRecyclerAdapter adapter, View view, int position);

    }


}
