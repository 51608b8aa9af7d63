/*
 * Lets the user add, edit and delete the teams in a profile's played-for list, with a presenter
 * sending each change to the profile API. The team list arrives as a JSON extra on the host
 * activity's intent and is shown in a RecyclerView. Tapping a row either asks the presenter to
 * delete that team or fills the form for editing it. The form collects a name, a start date,
 * either an end date or the current flag, and an optional cropped picture, which the save button
 * packs into a multipart map. The presenter answers through the contract callbacks, where
 * apiSuccess updates the local list, resets the form and broadcasts the change locally as
 * "addItem" or "removeItem", so pos and teamId must still describe the row that started the
 * request.
 */
package com.rennotec.ui.profile.info.addedit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.compareDates
import com.rennotec.base.getFormatFromDateUTC
import com.rennotec.databinding.FragmentEditInfoBinding
import com.rennotec.network.RetrofitUtils
import com.rennotec.pojo.Team
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.simplecropimage.CropImage
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.profile.info.InfoPlayedAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.MediaPickerFragment

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

class AddEditWhoIPlayedFragment : Fragment(), View.OnClickListener, AddEditWhoIPlayedContract.View {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * that is why every use goes through safe calls.
     */
    private var editInfoBinding: FragmentEditInfoBinding? = null
    /**
     * Keeps the last picked day, and showDatePicker opens on it, so a second picker starts from
     * the date chosen before.
     */
    private var myCalendar: Calendar? = null
    /**
     * Stays 0 until a date field is tapped, and with 0 updateLabel changes nothing.
     */
    private var dateField = 0
    private var file: File? = null
    /**
     * Empty means no new picture; any other value makes the save request attach that file.
     */
    private var picPath = ""
    private var presenter: AddEditWhoIPlayedPresenter? = null
    private val REQUEST_CODE_CROP_IMAGE = 3
    /**
     * Index into teams of the last tapped row; apiSuccess removes this index after a delete, so it
     * must still match when the response arrives.
     */
    private var pos = -1
    private val MY_PERMISSIONS_REQUEST_STORAGE = 20
    /**
     * Same list object the adapter shows, so each change to it is followed by a notify call on the
     * adapter.
     */
    private var teams: ArrayList<Team> = ArrayList()
    /**
     * startDate and endDate hold the UTC strings sent as "from" and "to"; when editing they start
     * as the stored values of the team.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Empty while adding; holds the tapped team's id while editing and is sent as "teamId" so the
     * request targets that team.
     */
    private var teamId = ""
    /**
     * elapsedRealtime of the last save tap that was let through, used for the debounce in onClick.
     */
    private var mLastClickTime: Long = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        editInfoBinding = FragmentEditInfoBinding.inflate(inflater, container, false)
        return editInfoBinding!!.root
    }

    /**
     * init must run first, since the click and row callbacks below use the presenter and calendar
     * it creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view, true, true)
        init()
        clickEvents()
        setToolbar()
        setRecyclerView()
    }

    private fun init() {
        myCalendar = Calendar.getInstance()
        presenter = AddEditWhoIPlayedPresenter()
        // The presenter reports results back through this fragment's contract methods.
        presenter!!.attachView(this)
    }

    @SuppressLint("SetTextI18n")
    private fun clickEvents() {
        editInfoBinding?.tvCancel?.setOnClickListener(this)
        editInfoBinding?.tvFromDate?.setOnClickListener(this)
        editInfoBinding?.tvToDate?.setOnClickListener(this)
        editInfoBinding?.tvAddNew?.setOnClickListener(this)
        editInfoBinding?.ivImage?.setOnClickListener(this)
        editInfoBinding?.cbCurrent?.setOnClickListener(this)

    }

    private fun setToolbar() {
        editInfoBinding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * dateField picks the field: 1 updates the start date, 2 the end date. The label uses the local
     * display format, while startDate and endDate hold the UTC form sent to the API.
     */
    private fun updateLabel() {
        var date: Date? = null
        if (dateField == 1) {
            editInfoBinding?.tvFromDate?.setText(GeneralClass.getFormatFromDate(myCalendar?.time!!, "MMM dd, yyyy", context))
            date = myCalendar?.time

            startDate = getFormatFromDateUTC(date!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        } else if (dateField == 2) {
            editInfoBinding?.tvToDate?.setText(GeneralClass.getFormatFromDate(myCalendar?.time!!, "MMM dd, yyyy", context))
            date = myCalendar?.time
            endDate = getFormatFromDateUTC(date!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
    }




    /**
     * Opens the media picker sheet; a captured image is kept in file and handed straight to
     * cropping, while video and remove events do nothing.
     */
    private fun checkPermissionStatus() {
        val mediaOptionsFragment = MediaPickerFragment.newInstance("OPTION_IMAGE", false).apply {
            setListener(object : MediaPickerFragment.CallBack {
                override fun onImageCapture(file: File?) {
                    file?.let {
                        // Qualified this, because inside the listener object plain this would not
                        // be the fragment.
                        this@AddEditWhoIPlayedFragment.file = it
                        startCropImage()
                    }
                }

                override fun onVideoCapture(uri: Uri?) {}
                override fun onRemoveClick() {}
            })
        }
        mediaOptionsFragment.show(parentFragmentManager, "MediaOptionsFragment")
    }

    private fun setRecyclerView() {
        // Expects "infoData" to be a JSON array of Team objects, which Gson turns into a list
        // through the TypeToken.
        val jsonString = requireActivity().intent.getStringExtra("infoData")
        teams.addAll(Gson().fromJson(jsonString, object
            : TypeToken<List<Team>>() {}.type))
        // Hides the current checkbox as soon as any team is already marked present.
        if (teams.any { it.present }) {
            editInfoBinding?.cbCurrent?.gone()
        }
        editInfoBinding?.rvClubs?.layoutManager = LinearLayoutManager(requireContext())
        editInfoBinding?.rvClubs?.adapter = InfoPlayedAdapter(requireContext(), teams, 2, object : InfoPlayedAdapter.CallBackItem {
            @SuppressLint("SetTextI18n")
            override fun onItemClick(position: Int?, from: String?) {
                pos = position ?: -1
                // A "remove" tap sends only "delete" and "teamId"; the row leaves the list only
                // when apiSuccess later gets a null team.
                if (from == "remove") {
                    if (!CheckNetworkConnection.isOnline(context)) GeneralClass.showSnack(view, R.string.network_error)
                    else {
                        val map = HashMap<String, RequestBody>()
                        RetrofitUtils.StringtoRequestBody(editInfoBinding?.etName?.text.toString().trim())
                        map["delete"] = RetrofitUtils.StringtoRequestBody("true")
                        map["teamId"] = RetrofitUtils.StringtoRequestBody(teams[position!!]._id)
                        presenter?.apiUpdateProfile(Prefs.with(activity).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map)
                    }
                } else {
                    // Any other tap loads the team into the form and turns the button into Save,
                    // so the next save updates this team.
                    editInfoBinding?.tvAddNew?.text = getString(R.string.save)
                    teamId = teams[pos]._id
                    startDate = teams[pos].from
                    editInfoBinding?.cbCurrent?.isChecked = teams[pos].present
                    if (teams[pos].present) editInfoBinding?.cbCurrent?.visible()
                    editInfoBinding?.tvFromDate?.setText(GeneralClass.getFormatedLocaleDate(GeneralClass.parseDate(teams[pos].from), "MMM dd, yyyy", context))
                    // For a current team the end date field is disabled and dimmed, and the save
                    // sends present instead of to.
                    if (!teams[pos].present) {
                        endDate = teams[pos].to
                        editInfoBinding?.tvToDate?.setText(GeneralClass.getFormatedLocaleDate(GeneralClass.parseDate(teams[pos].to), "MMM dd, yyyy", context))
                        editInfoBinding?.tvToDate?.isEnabled = true
                        editInfoBinding?.tvToDate?.alpha = 1F
                    } else {
                        editInfoBinding?.tvToDate?.isEnabled = false
                        editInfoBinding?.tvToDate?.alpha = 0.5F
                    }
                    editInfoBinding?.etName?.setText(teams[pos].name)
                    editInfoBinding?.ivImage?.setImageURI(teams[pos].image)
                    editInfoBinding?.tvCancel?.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun showDatePicker() {
        // In dark mode the dialog is built on a context wrapped in the custom picker theme;
        // otherwise the plain context is used.
        val condition = if (GeneralClass.isDarkMode(activity)) {
            ContextThemeWrapper(activity, R.style.CustomPickerTheme)
        } else {
            requireContext()
        }
        val datePickerDialog = DatePickerDialog(condition,
                date, myCalendar!![Calendar.YEAR], myCalendar!![Calendar.MONTH], myCalendar!![Calendar.DATE])

        // Setting maxDate one second before now keeps today selectable but blocks every future
        // day.
        datePickerDialog.datePicker.maxDate = Date().time - 1000

        datePickerDialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        GeneralClass.setLocale(requireActivity())
        if (resultCode == Activity.RESULT_OK) {
            try {
               // Only the crop result replaces picPath; any other request code keeps the old path
               // and just reloads that image.
               picPath = when (requestCode) {
                    REQUEST_CODE_CROP_IMAGE -> data?.getStringExtra("image-path") ?: " "
                   else -> picPath
               }
                editInfoBinding?.ivImage?.setImageURI(Uri.fromFile(File(picPath)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            // Leaves edit mode: clears the id, picture and fields, and applies the same checkbox
            // visibility rule used at startup.
            R.id.tvCancel -> {
                teamId = ""
                picPath = ""
                editInfoBinding?.cbCurrent?.isChecked = false
                editInfoBinding?.tvCancel?.visibility = View.GONE
                editInfoBinding?.tvAddNew?.setText(R.string.add_new)
                editInfoBinding?.etName?.setText("")
                if (teams.any { it.present }) editInfoBinding?.cbCurrent?.gone() else editInfoBinding?.cbCurrent?.visible()
                editInfoBinding?.tvFromDate?.setText("")
                editInfoBinding?.tvToDate?.setText("")
                editInfoBinding?.tvToDate?.isEnabled = true
                editInfoBinding?.tvToDate?.alpha = 1F
                editInfoBinding?.ivImage?.setImageURI("")
            }
            R.id.cbCurrent -> {
                // Toggling the flag always clears the end date label; when checked, the field is
                // disabled so no end date can be picked.
                editInfoBinding?.tvToDate?.setText("")
                if (editInfoBinding?.cbCurrent?.isChecked == true) {
                    editInfoBinding?.tvToDate?.isEnabled = false
                    editInfoBinding?.tvToDate?.alpha = 0.5F
                } else {
                    editInfoBinding?.tvToDate?.isEnabled = true
                    editInfoBinding?.tvToDate?.alpha = 1F
                }
            }
            R.id.tvFromDate -> {
                showDatePicker()
                // dateField is set after show() and still takes effect, because the date listener only
                // runs once the user confirms a date.
                dateField = 1
            }
            R.id.tvToDate -> {
                showDatePicker()
                dateField = 2
            }
            R.id.ivImage -> checkPermissionStatus()
            R.id.tvAddNew -> {
                // Ignore repeated taps within 1.5 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // Example: saving an edited current team sends name, from, teamId and present, but
                // no to; a new past team sends name, from and to.
                if (validateOk()) if (CheckNetworkConnection.isOnline(context)) {
                    val map = HashMap<String, RequestBody>()
                    map["name"] = RetrofitUtils.StringtoRequestBody(editInfoBinding?.etName?.text.toString().trim())
                    map["from"] = RetrofitUtils.StringtoRequestBody(startDate)
                    if (teamId.isNotEmpty()) map["teamId"] = RetrofitUtils.StringtoRequestBody(teamId)
                    if (editInfoBinding?.cbCurrent?.isChecked == true) {
                        map["present"] = RetrofitUtils.StringtoRequestBody("true")
                    } else {
                        map["to"] = RetrofitUtils.StringtoRequestBody(endDate)
                    }
                    if (picPath.isNotEmpty()) {
                        // The path is decoded with Uri.decode before opening the file, and the
                        // part key is "image" followed by the name from CreateFileName.
                        val file = File(Uri.decode(picPath))
                        map["image" + RetrofitUtils.CreateFileName(file)] = RetrofitUtils.ImagetoRequestBody(file)
                    }
                    presenter?.apiUpdateProfile(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map)
                } else GeneralClass.showSnack(view, R.string.network_error)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one snack: name, start date, end
     * date only when not current, then the order of the dates.
     */
    private fun validateOk(): Boolean {
        if (editInfoBinding?.etName?.text.toString().trim().isEmpty()) {
            GeneralClass.showSnack(view, R.string.error_played_title)
            return false
        } else if (editInfoBinding?.tvFromDate?.text.toString().trim().isEmpty()) {
            GeneralClass.showSnack(view, R.string.error_empty_start_date)
            return false
        } else if (editInfoBinding?.cbCurrent?.isChecked == false) {
            if (editInfoBinding?.tvToDate?.text.toString().trim().isEmpty()) {
                GeneralClass.showSnack(view, R.string.error_empty_end_date)
                return false
            }
        }
        // compareDates gets the two label texts and a pattern; a false result rejects the range,
        // and only when the current box is unchecked.
        return if (editInfoBinding?.cbCurrent?.isChecked == false && !(compareDates(editInfoBinding?.tvFromDate?.text.toString().trim(), editInfoBinding?.tvToDate?.text.toString().trim(), "MMMM dd, yyyy"))) {
            GeneralClass.showSnack(view, R.string.error_dates)
            false
        } else true
    }


    /**
     * Sends the captured file path with scaling and a 1:1 aspect; the cropped path comes back in
     * onActivityResult under REQUEST_CODE_CROP_IMAGE.
     */
    private fun startCropImage() {
        val intent = Intent()
        intent.setClass(requireContext(), CropImage::class.java)
        intent.putExtra("image-path", file?.path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)

        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE)
    }

    @SuppressLint("SetTextI18n")
    override fun apiSuccess(data: Team?) {
        // A null team is taken as the reply to a delete, and the removed row is the one pos names.
        if (data == null) {
            //delete
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("removeItem").putExtra("id", teams[pos]._id))
            teams.removeAt(pos)
            editInfoBinding?.rvClubs?.adapter?.notifyItemRemoved(pos)
            GeneralClass.showSnack(view, R.string.profile_update)
        } else {
            // Any non-null team clears the form and leaves edit mode, whether it was added or
            // edited.
            editInfoBinding?.cbCurrent?.isChecked = false
            editInfoBinding?.etName?.setText("")
            editInfoBinding?.tvFromDate?.setText("")
            editInfoBinding?.tvToDate?.setText("")
            editInfoBinding?.tvToDate?.alpha = 1F
            editInfoBinding?.ivImage?.setImageURI("")
            teamId = ""
            picPath = ""
            editInfoBinding?.tvCancel?.visibility = View.GONE
            editInfoBinding?.tvAddNew?.setText(R.string.add_new)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("addItem").putExtra("itemData", Gson().toJson(data)))
            // A team whose id is already listed was edited, so it replaces the old entry at the
            // same index; otherwise it is new and goes to the top.
            if (teams.any { it._id == data._id }) {
                teams.indices.forEach { i ->
                    if (teams[i]._id == data._id) {
                        teams.removeAt(i)
                        teams.add(i, data)
                    }
                }
                // The list refresh is posted to run 800 ms later rather than at once.
                Handler().postDelayed({
                    editInfoBinding?.rvClubs?.adapter?.notifyDataSetChanged()
                }, 800)
            } else {
                teams.add(0, data)
                Handler().postDelayed({
                    try {
                        // An exception from the delayed insert notification is printed and
                        // ignored.
                        editInfoBinding?.rvClubs?.adapter?.notifyItemInserted(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 800)
            }
            Toast.makeText(requireContext(), R.string.profile_update, Toast.LENGTH_SHORT).show()
        }
        // Rechecked after every success, since a delete or an edit may add or remove the present
        // team.
        if (teams.any { it.present }) {
            editInfoBinding?.cbCurrent?.gone()
        } else editInfoBinding?.cbCurrent?.visible()
    }

    override fun showLoader(isLoader: Boolean) {
        // The presenter drives the loading dialog through this method.
        if (isLoader) LoadingBox.showLoadingDialog(requireContext()) else LoadingBox.dismissLoadingDialog()

    }

    override fun apiFaliure() {
        // A failure dismisses the loading dialog here as well, before showing the generic error.
        LoadingBox.dismissLoadingDialog()
        GeneralClass.showSomeWWerror(view)
    }

    override fun apiError(error: ResponseBody?) {
        // Error bodies are passed to GeneralClass.validateResponse along with the activity and
        // view.
        GeneralClass.validateResponse(activity,error,view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not kept after it is destroyed.
        editInfoBinding = null
    }

    /**
     * Writes the chosen year, zero-based month and day into myCalendar, then updateLabel uses
     * dateField to decide which field receives it.
     */
    private val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        myCalendar?.set(Calendar.YEAR, year)
        myCalendar?.set(Calendar.MONTH, monthOfYear)
        myCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateLabel()
    }

}
