/*
 * Stand-in for countrypicker (com.hanggrian.countrypicker, not served by the registry): the picker
 * content, a search bar above the list of countries. Typing filters the list by name, ISO code or
 * calling code; a tap on a row reports that country.
 */
package com.hanggrian.countrypicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryPickerLayout extends LinearLayout {

    /** Told which country was tapped. */
    public interface OnSelectedListener {
        void onSelected(Country country);
    }

    private final SearchView searchBar;
    private final ListView listView;
    private final CountryAdapter adapter = new CountryAdapter();
    private final List<Country> items = new ArrayList<>();
    private final List<Country> shown = new ArrayList<>();
    private FlagDisplay flagDisplay = FlagDisplay.DEFAULT;
    private OnSelectedListener onSelectedListener;
    private String query = "";

    public CountryPickerLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        searchBar = new SearchView(context);
        searchBar.setIconifiedByDefault(false);
        searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                filter(text);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                filter(text);
                return true;
            }
        });
        addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onSelectedListener != null) {
                onSelectedListener.onSelected(shown.get(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public SearchView getSearchBar() {
        return searchBar;
    }

    public List<? extends Country> getItems() {
        return Collections.unmodifiableList(items);
    }

    /** The countries to pick from, shown sorted by their name in the context's language. */
    public void setItems(List<? extends Country> countries) {
        items.clear();
        if (countries != null) {
            items.addAll(countries);
        }
        final Context context = getContext();
        final Collator collator = Collator.getInstance(locale());
        Collections.sort(items, (a, b) -> collator.compare(a.getName(context), b.getName(context)));
        filter(query);
    }

    public FlagDisplay getFlagDisplay() {
        return flagDisplay;
    }

    public void setFlagDisplay(FlagDisplay flagDisplay) {
        this.flagDisplay = flagDisplay == null ? FlagDisplay.DEFAULT : flagDisplay;
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    private Locale locale() {
        Locale locale = getContext().getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    private void filter(String text) {
        query = text == null ? "" : text.trim();
        String wanted = query.toLowerCase(locale());
        String digits = wanted.startsWith("+") ? wanted.substring(1) : wanted;
        shown.clear();
        for (Country country : items) {
            if (wanted.isEmpty()
                    || country.getName(getContext()).toLowerCase(locale()).contains(wanted)
                    || country.getIsoCode().equalsIgnoreCase(wanted)
                    || (!digits.isEmpty() && country.getDialCode().substring(1).startsWith(digits))) {
                shown.add(country);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private final class CountryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Country getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : new Row(parent.getContext());
            Country country = shown.get(position);
            String name = country.getName(getContext());
            row.name.setText(flagDisplay == FlagDisplay.NONE
                    ? name : country.getFlagSymbols() + "  " + name);
            row.dial.setText(country.getDialCode());
            return row;
        }
    }

    /** One country: the (flag and) name, then the calling code at the end. */
    private static final class Row extends LinearLayout {

        final TextView name;
        final TextView dial;

        Row(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    context.getResources().getDisplayMetrics()));
            setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            dial = new TextView(context);
            dial.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dial.setTypeface(Typeface.DEFAULT_BOLD);
            addView(dial, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
