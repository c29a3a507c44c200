// Stand-in for bindingcollectionadapter-paging (PagedBindingRecyclerViewAdapters), which no registry here serves.
package me.tatarka.bindingcollectionadapter2;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;

/** Binds a PagedList to a RecyclerView through the served BindingRecyclerViewAdapter. */
public class PagedBindingRecyclerViewAdapters {

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, PagedList<T> items,
            BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            recyclerView.setAdapter(null);
            return;
        }
        RecyclerView.Adapter<?> old = recyclerView.getAdapter();
        if (adapter == null) {
            adapter = old instanceof PagedAdapter ? (PagedAdapter<T>) old : new PagedAdapter<>(diffConfig);
        }
        adapter.setItemBinding(itemBinding);
        if (adapter instanceof PagedAdapter) {
            ((PagedAdapter<T>) adapter).differ.submitList(items);
        } else {
            adapter.setItems(items);
        }
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (old != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Its items are a live view of an AsyncPagedListDiffer: reading an item lets the PagedList load
     * around it, and the differ reports each change to this adapter.
     */
    static class PagedAdapter<T> extends BindingRecyclerViewAdapter<T> {
        final AsyncPagedListDiffer<T> differ;

        PagedAdapter(AsyncDifferConfig<T> config) {
            differ = new AsyncPagedListDiffer<>(new AdapterListUpdateCallback(this), config);
            setItems(new AbstractList<T>() {
                @Override
                public T get(int index) {
                    return differ.getItem(index);
                }

                @Override
                public int size() {
                    return differ.getItemCount();
                }
            });
        }
    }
}
