/*
 * Adapts a caller's list to RecyclerView over one item layout: onCreateViewHolder inflates the
 * layout and wires the item click, onBindViewHolder fills a holder through convert, and a Bundle
 * payload goes to bindPayloads instead of a full bind. The list is held by reference, so the
 * caller changes it and notifies the adapter.
 */
package app.library.keyboard.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over one item layout: subclasses fill each holder in convert; a click on an item
 * hands the item to processItem, then its position to the click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final Context context;
    public final List<T> items;
    public final int layoutId;
    public RecyclerViewHolder.OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public abstract void convert(RecyclerViewHolder holder, T item, int position);

    public abstract void bindPayloads(RecyclerViewHolder holder, Bundle payloads);

    public abstract Object processItem(Object item);

    public void setOnItemClickListener(RecyclerViewHolder.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewHolder holder = new RecyclerViewHolder(
                LayoutInflater.from(context).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not when the holder is made, because holders are
            // reused for other items; NO_POSITION while the item is being removed or laid out
            // ignores the click.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // processItem's return value is not used here.
            processItem(items.get(position));
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        convert(holder, items.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is checked; when it is a Bundle only bindPayloads runs, and an
        // empty list or any other payload falls back to a full bind.
        if (!payloads.isEmpty() && payloads.get(0) instanceof Bundle) {
            bindPayloads(holder, (Bundle) payloads.get(0));
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero items.
        return items == null ? 0 : items.size();
    }
}
