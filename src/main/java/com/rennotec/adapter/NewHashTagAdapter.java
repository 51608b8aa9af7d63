/*
 * Fills an autocomplete dropdown with hashtag suggestions. convertToString gives the text inserted
 * when a suggestion is picked. getView inflates a row only when none is recycled, caches its
 * TextView in the view's tag, and sets the row background once at inflation.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.rennotec.R;
import com.rennotec.pojo.HashtagData;
import com.hanggrian.socialview.autocomplete.SocialArrayAdapter;

public class NewHashTagAdapter extends SocialArrayAdapter<HashtagData> {

    private Context context;

    public NewHashTagAdapter(Context context) {
        super(context, R.layout.socialview_layout_hashtag, R.id.socialview_hashtag);
        this.context = context;
    }

    @NonNull
    @Override
    public String convertToString(@NonNull HashtagData hashtagData) {
        // The chosen suggestion is inserted as its getHashtag value.
        return hashtagData.getHashtag();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Maintain the efficiency by using ViewHolder pattern.
        if (view == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.socialview_layout_hashtag, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
            // The background is set only on newly inflated rows; recycled rows keep it.
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_item_bg_setting));
        } else holder = (ViewHolder) view.getTag();
        final HashtagData item = getItem(i);
        // A null item leaves whatever text the recycled row already had.
        if (item != null)
            holder.textView.setText(item.getHashtag());
        return view;
    }

    private static class ViewHolder {

        final TextView textView;

        ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.socialview_hashtag);
        }
    }

}
