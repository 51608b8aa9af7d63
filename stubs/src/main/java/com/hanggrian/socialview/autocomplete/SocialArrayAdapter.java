/*
 * Stand-in for socialview-autocomplete (com.hanggrian.socialview.autocomplete, not served by the
 * registry): an ArrayAdapter of suggestions. Its filter keeps the items whose convertToString text
 * contains the typed word (ignoring case), and a chosen item is typed as convertToString(item).
 */
package com.hanggrian.socialview.autocomplete;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class SocialArrayAdapter<T> extends ArrayAdapter<T> {

    private final Object lock = new Object();
    /** Every item the app added; the adapter shows those matching the last constraint. */
    private final List<T> allItems = new ArrayList<>();
    /** The list ArrayAdapter shows (handed to its constructor). */
    private final List<T> shownItems;
    private CharSequence constraint;
    private Filter filter;

    public SocialArrayAdapter(Context context, int resource, int textViewResourceId) {
        this(context, resource, textViewResourceId, new ArrayList<T>());
    }

    private SocialArrayAdapter(Context context, int resource, int textViewResourceId, List<T> shown) {
        super(context, resource, textViewResourceId, shown);
        this.shownItems = shown;
    }

    /** The text that stands for the item, and that is typed when the item is chosen. */
    public abstract String convertToString(T object);

    @Override
    public void add(T object) {
        synchronized (lock) {
            allItems.add(object);
        }
        refresh();
    }

    @Override
    public void addAll(Collection<? extends T> collection) {
        synchronized (lock) {
            allItems.addAll(collection);
        }
        refresh();
    }

    @SafeVarargs
    @Override
    public final void addAll(T... items) {
        addAll(Arrays.asList(items));
    }

    @Override
    public void insert(T object, int index) {
        synchronized (lock) {
            allItems.add(Math.min(Math.max(index, 0), allItems.size()), object);
        }
        refresh();
    }

    @Override
    public void remove(T object) {
        synchronized (lock) {
            allItems.remove(object);
        }
        refresh();
    }

    @Override
    public void clear() {
        synchronized (lock) {
            allItems.clear();
        }
        refresh();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SuggestionFilter();
        }
        return filter;
    }

    private void refresh() {
        List<T> matching = matching(constraint);
        shownItems.clear();
        shownItems.addAll(matching);
        notifyDataSetChanged();
    }

    private List<T> matching(CharSequence constraint) {
        List<T> snapshot;
        synchronized (lock) {
            snapshot = new ArrayList<>(allItems);
        }
        if (constraint == null || constraint.length() == 0) {
            return snapshot;
        }
        String wanted = constraint.toString().toLowerCase(Locale.ROOT);
        List<T> result = new ArrayList<>();
        for (T item : snapshot) {
            String text = item == null ? null : convertToString(item);
            if (text != null && text.toLowerCase(Locale.ROOT).contains(wanted)) {
                result.add(item);
            }
        }
        return result;
    }

    private final class SuggestionFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<T> values = matching(constraint);
            FilterResults results = new FilterResults();
            results.values = values;
            results.count = values.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            SocialArrayAdapter.this.constraint = constraint;
            shownItems.clear();
            if (results.values != null) {
                shownItems.addAll((List<T>) results.values);
            }
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public CharSequence convertResultToString(Object resultValue) {
            return convertToString((T) resultValue);
        }
    }
}
