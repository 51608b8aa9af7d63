/*
 * Shows the gallery folders held in the static FolderListContent as a list inside a focusable
 * popup, and turns a tap on a row into a change of the selected folder. initPopupWindow builds the
 * popup and its adapter. showAtLocation refreshes the list and scrolls it to the selected row
 * before showing it, and builds the popup first if that hasn't been done. A tap goes from the
 * adapter to onFolderPicked, which updates FolderListContent and passes the new folder to a
 * listener found from the stored context. When no listener is found the popup closes itself;
 * otherwise closing it is left to the listener.
 */
package com.rennotec.imageselectorutils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.databinding.PopupFolderItemBinding;
import com.rennotec.databinding.PopupFolderRecyclerviewBinding;
import com.rennotec.imageselectorutils.models.FolderItem;
import com.rennotec.imageselectorutils.models.FolderListContent;
import com.rennotec.imageselectorutils.utilities.DraweeUtils;

import java.io.File;

/**
 * The folder chooser of the media selector: a popup list of the gallery folders in
 * FolderListContent (cover, name, path, count; the selected one ticked). Picking a folder makes it
 * the selected one and tells the OnFolderRecyclerViewInteractionListener, which is the context
 * itself when it implements the interface, or else the (innermost) fragment of the activity that
 * does, e.g. MediaSelectorFragment.
 */
public class FolderPopupWindow {

    /** The popup covers this share of the screen height. */
    private static final float HEIGHT_SHARE = 0.6f;

    /**
     * Null until initPopupWindow runs, which is why isShowing and dismiss check it first.
     */
    private PopupWindow popupWindow;
    /**
     * The context of the last initPopupWindow call, and the starting point of the listener search.
     */
    private Context context;

    public FolderPopupWindow() {
    }

    /**
     * Each call builds a new list, adapter and popup. The adapter reads FolderListContent
     * directly, so no data is passed in here.
     */
    public void initPopupWindow(Context context) {
        this.context = context;
        PopupFolderRecyclerviewBinding binding = PopupFolderRecyclerviewBinding.inflate(LayoutInflater.from(context));
        binding.folderRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.folderRecyclerview.setAdapter(new FolderAdapter());

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Height example: on a screen 2000 px tall the popup is 1200 px. Passing true makes the
        // popup focusable, so it takes key events and the back key closes it.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (metrics.heightPixels * HEIGHT_SHARE), true);
        // With setOutsideTouchable, the background drawable lets a touch outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.white)));
        popupWindow.setOutsideTouchable(true);
        // Elevation is 8 dp converted to pixels; at density 2.75 that is 22 px.
        popupWindow.setElevation(8 * metrics.density);
    }

    /** Shows the list; it is rebuilt from FolderListContent each time. */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow == null) {
            initPopupWindow(parent.getContext());
        }
        // The list is found again through the content view. The null checks keep a layout without
        // that id, or a list without an adapter, from throwing.
        RecyclerView list = popupWindow.getContentView().findViewById(R.id.folder_recyclerview);
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
            // FOLDERS may have changed since the popup was last shown, so the list is rebound and
            // the selected folder scrolled into view.
            list.scrollToPosition(FolderListContent.getSelectedFolderIndex());
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The selection is written first and then read back, so the listener gets the folder now
     * stored as selected.
     */
    private void onFolderPicked(int position) {
        FolderListContent.setSelectedFolder(position);
        FolderItem folder = FolderListContent.getSelectedFolder();
        OnFolderRecyclerViewInteractionListener listener = findListener();
        if (listener != null) {
            listener.onFolderItemInteraction(folder);
        } else {
            // With no listener to react, the popup closes itself instead of staying open after the
            // pick.
            dismiss();
        }
    }

    /**
     * The search checks the context itself, then the activity found by unwrapping it, then each
     * fragment of that activity in order. The first match wins.
     */
    private OnFolderRecyclerViewInteractionListener findListener() {
        if (context instanceof OnFolderRecyclerViewInteractionListener) {
            return (OnFolderRecyclerViewInteractionListener) context;
        }
        Activity activity = findActivity(context);
        if (activity instanceof OnFolderRecyclerViewInteractionListener) {
            return (OnFolderRecyclerViewInteractionListener) activity;
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                OnFolderRecyclerViewInteractionListener found = findListener(fragment);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Depth first, children before the fragment itself, visible fragments only. */
    private static OnFolderRecyclerViewInteractionListener findListener(Fragment fragment) {
        // A hidden fragment is skipped together with all its children, so a listener in a hidden
        // tab is never chosen.
        if (!fragment.isAdded() || fragment.isHidden()) {
            return null;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            OnFolderRecyclerViewInteractionListener found = findListener(child);
            if (found != null) {
                return found;
            }
        }
        return fragment instanceof OnFolderRecyclerViewInteractionListener
                ? (OnFolderRecyclerViewInteractionListener) fragment : null;
    }

    /**
     * Walks down the ContextWrapper chain to the first Activity. It returns null when the chain
     * ends at a context that isn't a wrapper, as with the application context.
     */
    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    private class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PopupFolderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each row reads its folder from FOLDERS by position; the size column shows
            // getNumOfImages.
            FolderItem folder = FolderListContent.FOLDERS.get(position);
            holder.binding.folderName.setText(folder.name);
            holder.binding.folderName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.folder_text_color));
            holder.binding.folderPath.setText(folder.path);
            holder.binding.folderSize.setText(String.valueOf(folder.getNumOfImages()));
            holder.binding.folderSelectedIndicator.setVisibility(
                    position == FolderListContent.getSelectedFolderIndex() ? View.VISIBLE : View.INVISIBLE);
            String cover = folder.getCoverImagePath();
            if (cover != null) {
                // A folder without a cover gets its image cleared, so a recycled row doesn't keep
                // the cover of the folder it showed before.
                DraweeUtils.showThumb(Uri.fromFile(new File(cover)), holder.binding.folderCoverImage);
            } else {
                holder.binding.folderCoverImage.setImageURI((Uri) null);
            }
            // The position is read when the row is clicked, not taken from the bind. Rows can move
            // after binding, and NO_POSITION means the row is no longer in the adapter.
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getBindingAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    // The old index is captured before onFolderPicked replaces it, so both rows
                    // are rebound and the tick moves. For example, with 0 selected and row 3
                    // tapped, rows 0 and 3 are redrawn.
                    int previous = FolderListContent.getSelectedFolderIndex();
                    onFolderPicked(current);
                    notifyItemChanged(previous);
                    notifyItemChanged(current);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the shared FOLDERS list, so it matches whatever the last
            // gallery load put there.
            return FolderListContent.FOLDERS.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final PopupFolderItemBinding binding;

            Holder(PopupFolderItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
