/*
 * Fills an autocomplete dropdown with mention suggestions, each showing a display name, a username
 * and a round avatar. Choosing a suggestion inserts its userName. Rows are inflated once and
 * reused through a tagged holder, as in a ViewHolder pattern, and the constructor also stores a
 * ClickListener.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.rennotec.R;
import com.rennotec.pojo.Suggestions;
import com.rennotec.utils.GeneralClass;
import com.hanggrian.socialview.autocomplete.SocialArrayAdapter;

public class NewMentionAdapter extends SocialArrayAdapter<Suggestions> {

    private Context context;
    private ClickListener listener;

    public NewMentionAdapter(Context context, ClickListener clickListener) {
        super(context, R.layout.socialview_layout_mention, R.id.socialview_mention_username);
        this.context = context;
        listener=clickListener;
    }

    @NonNull
    @Override
    public String convertToString(@NonNull Suggestions suggestions) {
        // The userName, not the display name, becomes the inserted mention text.
        return suggestions.userName;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Maintain the efficiency by using ViewHolder pattern.
        if (view == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.socialview_layout_mention, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
            // The background is applied only when a row is first inflated.
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_item_bg_setting));
        } else holder = (ViewHolder) view.getTag();
        Suggestions item = getItem(i);
        if (item != null) {
            // textView is bound to the display-name view, and the username view gets userName.
            holder.textView.setText(item.name);
            holder.socialview_mention_username.setText(item.userName);
            GeneralClass.roundImage(context,item.image, holder.socialview_mention_avatar);
            // View-start alignment follows the layout direction, so both texts line up at the
            // right edge in right-to-left layouts.
            holder.textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            holder.socialview_mention_username.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }
        return view;
    }

    /**
     * Callback that takes the tapped Suggestions object.
     */
    public interface ClickListener {
        void clickPerform(Suggestions object);
    }


    private static class ViewHolder {

        final ProgressBar socialview_mention_loading;
        final ImageView socialview_mention_avatar;
        final TextView socialview_mention_username;
        final TextView textView;

        ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.socialview_mention_displayname);
            socialview_mention_loading = (ProgressBar) view.findViewById(R.id.socialview_mention_loading);
            socialview_mention_avatar = (ImageView) view.findViewById(R.id.socialview_mention_avatar);
            socialview_mention_username = (TextView) view.findViewById(R.id.socialview_mention_username);
            // The loading spinner is hidden once when the holder is created, and no bind step
            // shows it again.
            socialview_mention_loading.setVisibility(View.GONE);
        }
    }

}
