/*
 * A full-screen dialog that searches players by the typed text and lists them page by page; a tap
 * either hands the player to a shared view model or opens a one-to-one chat, depending on whether
 * arguments were given. A keyboard search sets pageNo to 1 and calls apiPaging, and scrolling to
 * the last row calls it again for the next page while moreData is true. setData replaces or
 * extends peopleList, adds a loader row after a full page of 20 and advances pageNo. Only the
 * latest call, kept in pagingCall, may change the list, so replies to earlier searches are
 * dropped.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.adapter.NewChatPlayerAdapter;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.databinding.DialogFragmentNewMessageBinding;
import com.rennotec.fragment.PeopleActionViewModel;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Joinedperson;
import com.rennotec.pojo.Player;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMessageDialogFragment extends DialogFragment{
    private DialogFragmentNewMessageBinding binding;
    /**
     * Scoped to the activity, so people added here reach other parts of that activity holding the
     * same model.
     */
    private PeopleActionViewModel viewModel;
    /**
     * Next page to request; while it is 1 the next reply replaces the list instead of extending
     * it.
     */
    private int pageNo = 1;
    /**
     * Backing list shared with the adapter; each change is followed by notifyDataSetChanged.
     */
    private List<Player> peopleList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * True only while a further page may exist and no page request is running.
     */
    private boolean moreData;
    /**
     * Latest request; both callbacks compare against it and ignore replies to superseded calls.
     */
    private Call<SearchPojo> pagingCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_new_message, container, false);
        return binding.getRoot();
    }

    private void recyclerViewSrollPaging() {
        binding.rvUsers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                {
                    // moreData is cleared before the request so further scroll events cannot start
                    // a second request for the same page. setData sets it again when a full page
                    // arrives, and so do a failed page and being offline, so a later scroll
                    // retries the page.
                    if (moreData)
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == peopleList.size() - 1) {
                            moreData = false;
                            if (CheckNetworkConnection.isOnline(getContext()))
                                apiPaging();
                            else {
                                GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                                moreData = true;
                            }
                        }
                }

            }
        });
    }

    private void apiPaging() {
        // Sends the trimmed search text, the page number, the fixed value "3", the timezone offset
        // and true, with tokens read from preferences and defaulting to empty strings.
        pagingCall = RestClient.getClient().apiSearchPaging(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""), binding.etSearch.getText().toString().trim(),
                String.valueOf(pageNo), "3", GeneralClass.getCurrentTimezoneOffset(), true);
        pagingCall.enqueue(new Callback<SearchPojo>() {
                    @Override
                    public void onResponse(Call<SearchPojo> call, Response<SearchPojo> response) {
                        if (call == pagingCall && response.isSuccessful() && getActivity() != null) {
                            // An empty page ends paging.
                            if (response.body().data.player.isEmpty()) {
                                // A new search without results must not keep the previous results
                                if (pageNo == 1) {
                                    peopleList.clear();
                                } else if (!peopleList.isEmpty()) {
                                    peopleList.remove(peopleList.size() - 1);
                                }
                                binding.rvUsers.getAdapter().notifyDataSetChanged();
                                moreData = false;
                            } else {

                                setData(response.body().data.player);
                            }
                        } else if (call == pagingCall && pageNo > 1) {
                            moreData = true;
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchPojo> call, Throwable t) {
                        if (call != pagingCall) return;
                        // A failed later page sets moreData again, so a later scroll retries it.
                        if (pageNo > 1) moreData = true;
                        GeneralClass.showSomeWWerror(binding.getRoot());
                    }
                });
    }

    /**
     * Page 1 replaces the list; later pages first drop the trailing loader row left by the
     * previous page.
     */
    private void setData(List<Player> data) {
        if (pageNo == 1) {
            peopleList.clear();
        } else {
            if (!peopleList.isEmpty())
                peopleList.remove(peopleList.size() - 1);

        }
        peopleList.addAll(data);
        // Exactly 20 players count as a full page: a placeholder Player marked is_loader is
        // appended and paging stays on. Example: pages of 20 and then 7 leave 27 rows with no
        // loader.
        if (data.size() == 20) {
            Player dialogData = new Player();
            dialogData.is_loader = true;
            peopleList.add(dialogData);
            moreData = true;
        } else {
            moreData = false;

        }
        // Advances after each non-empty page, so the next request asks for the following page.
        pageNo++;
        binding.rvUsers.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionsKt.applySystemInsets(view,  true ,true);
        binding.progress.setVisibility(View.GONE);
        clickEvents();
        // Taken from the activity, so it is shared beyond this dialog.
        viewModel = ViewModelProviders.of(getActivity()).get(PeopleActionViewModel.class);
        layoutManager = new LinearLayoutManager(getContext());
        binding.rvUsers.setLayoutManager(layoutManager);
        NewChatPlayerAdapter adapter = new NewChatPlayerAdapter(getContext(), peopleList, new NewChatPlayerAdapter.OnItemClickListener() {
            @Override
            public void onClick(Player playerDatum) {
                // With arguments, the player is copied field by field into a Joinedperson and
                // added to the view model. Without them, a chat opens with the player's id,
                // thumbnail, name, gender and shield. In both cases the dialog closes afterwards.
                if (getArguments() != null) {
                    Joinedperson player_datum = new Joinedperson();
                    player_datum.fullName=playerDatum.fullName;
                    player_datum.userName=playerDatum.userName;
                    player_datum.profilePicURL=playerDatum.profilePicURL;
                    player_datum.grintafyPlus=playerDatum.grintafyPlus;
                    player_datum.frame=playerDatum.frame;
                    player_datum.gender=playerDatum.gender;
                    player_datum._id=playerDatum._id;
                    viewModel.addPeople(player_datum);
                }else {
                    startActivity(new Intent(getContext(), OneToOneChatActivity.class)
                            .putExtra("userId", playerDatum._id).putExtra("image", playerDatum.profilePicURL.thumbnail).
                                    putExtra("name", playerDatum.fullName).
                                    putExtra("gender", playerDatum.gender).
                                    putExtra("shield",playerDatum.shield));

                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                getDialog().dismiss();
            }
        });
        binding.rvUsers.setAdapter(adapter);
        // Added after the layout manager is set because the scroll callback reads layoutManager.
        recyclerViewSrollPaging();
    }

    private void clickEvents() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before closing.
                GeneralClass.hideKeyboard(getContext(), getView());
                getDialog().dismiss();
            }
        });
        binding.ivCross.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clearing the text leaves the current list and paging state as they are.
                binding.etSearch.setText("");

            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action with non-empty text starts a search; returning true
                // consumes every editor action.
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH)
                    if (!binding.etSearch.getText().toString().isEmpty()) {
                        binding.ivCross.setVisibility(View.VISIBLE);

                        if (CheckNetworkConnection.isOnline(getActivity())) {
                            // Reset so that the reply replaces the list; the new call also
                            // replaces pagingCall, so a pending older reply is ignored.
                            pageNo = 1;
                            apiPaging();
                        } else {
                            GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                        }

                        GeneralClass.hideKeyboard(getActivity());
                    }
                return true;
            }
        });



    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The same style serves both as the dialog theme and as its window animation.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return dialog;
    }
}
