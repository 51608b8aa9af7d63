/*
 * A vertical layout with a search field on top and a RecyclerView of countries below it. Each edit
 * of the field sends the text to the adapter, which rebuilds its shown list from the full list and
 * refreshes every row. The adapter keeps two lists: every country passed to setItems, and the
 * subset that matches the current query, which is the one rows are bound from. Whoever owns the
 * picker sets the items and the listener through the picker or its adapter.
 */
package com.rennotec.CountryPickerNewTest;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A country list with a search bar above it. Typing filters the list by name, ISO code or calling
 * code; tapping a row reports that country to the adapter's {@link OnSelectedListener}.
 */
public class CountryPickerTest extends LinearLayout {

    /** Told which country was tapped. */
    public interface OnSelectedListener {
        void onSelected(CountryTest item);
    }

    private final SearchBar searchBar;
    private final RecyclerView recyclerView;
    private final Adapter adapter;

    public CountryPickerTest(Context context) {
        super(context);
        setOrientation(VERTICAL);
        searchBar = new SearchBar(context);
        addView(searchBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new Adapter(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The filter runs after every edit, including edits that clear the field, so an empty
        // field brings back the full list.
        searchBar.getInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
                // Filtering changes every position, so the list jumps back to the first match.
                recyclerView.scrollToPosition(0);
            }
        });
    }

    public SearchBar getSearchBar() {
        return searchBar;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Shows these countries, in this order; the current search text still applies. */
    public void setItems(List<CountryTest> items) {
        adapter.setItems(items);
    }

    /** The search field above the list. */
    public static class SearchBar extends FrameLayout {
        private final EditText input;

        SearchBar(Context context) {
            super(context);
            int padding = dp(context, 12);
            // The bottom padding is half of the others, so 12 dp becomes 6 dp there.
            setPadding(padding, padding, padding, padding / 2);
            input = new EditText(context);
            input.setSingleLine(true);
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            input.setHint(android.R.string.search_go);
            addView(input, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public EditText getInput() {
            return input;
        }
    }

    /** The rows of the list: flag (when shown), name and calling code. */
    public static class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        private final Context context;
        private final List<CountryTest> allItems = new ArrayList<>();
        private final List<CountryTest> shownItems = new ArrayList<>();
        /**
         * The normalized query is kept so that setItems can apply the same filter again to a new
         * list.
         */
        private String query = "";
        private boolean flagShown = true;
        private OnSelectedListener listener;

        Adapter(Context context) {
            this.context = context;
        }

        public void setItems(List<CountryTest> items) {
            allItems.clear();
            if (items != null) {
                allItems.addAll(items);
            }
            // New items are filtered at once by whatever search text is already typed.
            applyFilter();
        }

        /**
         * Only the rows are refreshed; the shown list itself does not change.
         */
        public void setFlagShown(boolean flagShown) {
            this.flagShown = flagShown;
            notifyDataSetChanged();
        }

        public void setListener(OnSelectedListener listener) {
            this.listener = listener;
        }

        void filter(String text) {
            // Null counts as empty. Trimming and lowercasing with Locale.ROOT turn " SA " into
            // "sa".
            query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
            applyFilter();
        }

        private void applyFilter() {
            shownItems.clear();
            for (CountryTest item : allItems) {
                // A row is shown when the query is empty, the name contains it, the ISO code
                // starts with it, or the calling code contains it. For example, "+96" matches SA
                // through "+966". ALL has an empty dial, so only its name or its code "all" can
                // match it.
                if (query.isEmpty()
                        || item.getName(context).toLowerCase(Locale.ROOT).contains(query)
                        || item.iso2.toLowerCase(Locale.ROOT).startsWith(query)
                        || (!item.getDial().isEmpty() && item.getDial().contains(query))) {
                    shownItems.add(item);
                }
            }
            // The shown list is rebuilt as a whole, so every row is refreshed rather than single
            // changes.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context ctx = parent.getContext();
            LinearLayout row = new LinearLayout(ctx);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = dp(ctx, 12);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TypedValue selectable = new TypedValue();
            // The highlight background is set only when the theme defines the attribute; otherwise
            // the row has no background.
            if (ctx.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, selectable, true)) {
                row.setBackgroundResource(selectable.resourceId);
            }
            TextView flag = new TextView(ctx);
            flag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            flag.setPaddingRelative(0, 0, padding, 0);
            TextView name = new TextView(ctx);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            TextView dial = new TextView(ctx);
            dial.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.addView(flag);
            // With zero width and a weight of 1, the name takes all the space left over and pushes
            // the calling code to the end of the row.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(dial);
            return new Holder(row, flag, name, dial);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final CountryTest item = shownItems.get(position);
            // Visibility is set on every bind, because a recycled row may come from a bind that
            // used the other setting.
            holder.flag.setVisibility(flagShown ? View.VISIBLE : View.GONE);
            holder.flag.setText(item.getFlagSymbols());
            holder.name.setText(item.getName(context));
            holder.dial.setText(item.getDial());
            // The item is captured when the row is bound, but the listener field is read when the
            // row is tapped. A listener set later is still called, and with no listener a tap does
            // nothing.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelected(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shownItems.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView flag;
            final TextView name;
            final TextView dial;

            Holder(View itemView, TextView flag, TextView name, TextView dial) {
                super(itemView);
                this.flag = flag;
                this.name = name;
                this.dial = dial;
            }
        }
    }

    private static int dp(Context context, int value) {
        // Density-independent pixels are scaled by the screen density and rounded; 12 dp at a
        // density of 2.75 gives 33 px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
