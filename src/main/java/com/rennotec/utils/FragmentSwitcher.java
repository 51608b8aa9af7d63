package com.rennotec.utils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Keeps tagged fragments in one container of an activity: adding a fragment hides the others in
 * that container instead of destroying them, and a tag tells whether a fragment is already there
 * (for example after the activity was recreated, when the fragment manager restores it).
 */
public class FragmentSwitcher {

    private final FragmentManager fragmentManager;
    @IdRes
    private final int containerId;

    public FragmentSwitcher(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** True when the fragment manager holds a fragment with this tag. */
    public boolean fragmentExists(String tag) {
        return fragmentManager.findFragmentByTag(tag) != null;
    }

    /**
     * Adds {@code fragment} to the container under {@code tag} and shows it, hiding the other
     * fragments of the container. The transaction is committed with state loss allowed, so it
     * may also run after onSaveInstanceState.
     */
    public void addFragment(@NonNull Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment other : fragmentManager.getFragments()) {
            if (other != fragment && other.getId() == containerId && other.isAdded()) {
                transaction.hide(other);
            }
        }
        transaction.add(containerId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }
}
