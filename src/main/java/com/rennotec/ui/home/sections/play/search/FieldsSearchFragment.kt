/*
 * Shows paged search results of the field type inside a search tab, using a view model shared with
 * the activity. A query arrives through onQueryChanged, which resets paging and requests page one.
 * The observer set up in onViewCreated receives loading, success and error states and passes each
 * new page to setDataForFields, which appends it to the adapter and decides whether more pages
 * remain. Reaching the bottom of the nested scroll view requests the next page with the current
 * query and pageNo.
 */
package com.rennotec.ui.home.sections.play.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSearchTabCommonBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class FieldsSearchFragment : Fragment(), PerformSearch{
    
    companion object {
        private const val TYPE_FIELD = "field"
    }
    private var fieldsBinding: FragmentSearchTabCommonBinding? = null
    private lateinit var searchAdapter: SearchAdapter
    /**
     * The last requested query. onQueryChanged compares against it, so repeating the same text
     * sends no new request. It is cleared after a first-page error so the same text can be
     * retried.
     */
    private var query:String = ""
    private val viewModel: SearchTabViewModel by activityViewModels()
    /**
     * The page number to request next. It only advances after a page arrives while the adapter
     * still holds fewer items than the reported total.
     */
    private var pageNo = 1
    /**
     * LiveData redelivers its latest value to a new observer, for example after the view is
     * recreated. This identity check stops the same page from being appended twice.
     */
    private var lastShownResource: Any? = null
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fieldsBinding = FragmentSearchTabCommonBinding.inflate(inflater, container, false)
        
        return fieldsBinding!!.root
    }
    
    override fun onDestroyView() {
        // searchAdapter outlives the view, so it is detached here to let the old RecyclerView be
        // released.
        fieldsBinding?.recyclerview?.adapter = null
        fieldsBinding = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setAdapter()
        observeChanges()
    }
    private fun setAdapter() {
        fieldsBinding?.recyclerview?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = context?.dpToPx(16).orZero()
        }
        // Created once per fragment instance, so loaded items survive view recreation.
        if (!::searchAdapter.isInitialized) searchAdapter = SearchAdapter(requireContext())
        fieldsBinding?.recyclerview?.adapter = searchAdapter
        
        setRecyclerViewScrolling()
    }
    private fun setRecyclerViewScrolling(){
        fieldsBinding?.nested?.setOnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            if (!v.canScrollVertically(1) && viewModel.isValidForPaging()) {
                if (CheckNetworkConnection.isOnline(context)) {
                    // Cleared before the request. It is set true again only by a page that leaves
                    // items still to load, or by a later-page error.
                    viewModel.hasNext=false
                    val token =  Prefs.with(context).getString("AcessToken","")
                    val appCheckToken =  Prefs.with(context).getString("appCheckToken","")
                    viewModel.searchListAccordingToType(token,appCheckToken,query,"$pageNo",TYPE_FIELD)
                }
            }
        }
    }
    private fun observeChanges(){
        //observer for list according to type
        viewModel.listAccordingToTypeObserver.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Only the first page shows a dialog. Later pages rely on the adapter's
                    // loading indicator.
                    if (pageNo == 1)
                        LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    if (resource === lastShownResource) return@observe
                    lastShownResource = resource
                    if (pageNo > 1){
                        searchAdapter.setLoading(false)
                    }
                    setDataForFields(resource.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(resource.error,context,view)
                    // After a later-page error, hasNext is re-enabled and pageNo is unchanged, so
                    // scrolling retries the same page.
                    if (pageNo == 1) query = "" else viewModel.hasNext = true
                }
            }
        }
    }
    private fun setDataForFields(data:SearchResponse?){
        // An empty first page switches the flipper to child 1 and leaves the adapter untouched.
        if (pageNo == 1 && data?.list?.isEmpty() == true){
            fieldsBinding?.viewFilpper?.displayedChild = 1
            return
        }
        fieldsBinding?.viewFilpper?.displayedChild = 0
        fieldsBinding?.tvCount?.text = getString(R.string.format_fields_found_for_you, data?.count)
        searchAdapter.addFieldItems(data?.list,pageNo)
        // Example: count is 25 and page one brings 10 items. The adapter then holds 10, so pageNo
        // becomes 2 and the loader shows. Once the adapter reaches 25, paging stops. A null
        // response is treated as having more pages.
        if (data!=null && searchAdapter.getFieldsCount() == data.count){
            viewModel.hasNext = false
            searchAdapter.setLoading(false)
        }else{
            viewModel.hasNext=true
            pageNo++
            searchAdapter.setLoading(true)
        }
    }
    override fun onQueryChanged(query: String) {
        // An empty query is ignored, so the previous results stay on screen.
        if (query.isEmpty())return
        if (CheckNetworkConnection.isOnline(context)){
            if (this.query != query){
                this.query = query
                pageNo=1
                viewModel.hasNext = false
                val token =  Prefs.with(context).getString("AcessToken","")
                val appCheckToken =  Prefs.with(context).getString("appCheckToken","")
                viewModel.searchListAccordingToType(token,appCheckToken,query,"$pageNo",TYPE_FIELD)
            }
        }else{
            fieldsBinding?.root?.showSnack(R.string.network_error)
        }
    }
}
