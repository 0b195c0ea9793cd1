/*
 * Shows the call history list, filters it by type, and deletes entries either one at a time by
 * swiping left or as a multi-selection, each after a confirmation dialog. A filter toggle writes
 * filterType, and its observer calls updateCallLogs and submits currLogs to the adapter. Selection
 * state lives in ListTopBarViewModel, which the adapter also receives, so row checks and the top
 * bar's select-all, unselect-all and delete events act on the same selection. The lateinit fields
 * are set in onViewCreated, so itemCount and deleteItems must not be called before it. Each resume
 * clears the missed-call count and its notification.
 */
package com.pridator.vdp.main.history.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.databinding.HistoryMasterFragmentBinding
import com.pridator.vdp.main.history.adapters.CallLogsListAdapter
import com.pridator.vdp.main.history.viewmodels.CallLogViewModel
import com.pridator.vdp.main.history.viewmodels.CallLogsListViewModel
import com.pridator.vdp.main.history.viewmodels.FilterType
import com.pridator.vdp.main.viewmodels.DialogViewModel
import com.pridator.vdp.main.viewmodels.ListTopBarViewModel
import com.pridator.vdp.main.viewmodels.SharedMainViewModel
import com.pridator.vdp.utils.AppUtils
import com.pridator.vdp.utils.DialogUtils
import com.pridator.vdp.utils.RecyclerViewSwipeConfiguration
import com.pridator.vdp.utils.RecyclerViewSwipeListener
import com.pridator.vdp.utils.RecyclerViewSwipeUtils
import java.util.ArrayList

/** Fragment corresponding to the list of calls in the "History" tab. */
@SuppressLint("NotifyDataSetChanged")
class MasterCallLogsFragment : Fragment() {
    private lateinit var binding: HistoryMasterFragmentBinding
    private lateinit var logAdapter: CallLogsListAdapter
    private lateinit var listSelectionViewModel: ListTopBarViewModel
    private lateinit var listViewModel: CallLogsListViewModel
    /**
     * Plural resource id, so the multi-delete message follows the selected count.
     */
    private val dialogConfirmationMessageBeforeRemoval = R.plurals.history_delete_dialog
    private lateinit var sharedViewModel: SharedMainViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = HistoryMasterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to this fragment, and the same instance goes to the adapter.
        listSelectionViewModel = ViewModelProvider(this)[ListTopBarViewModel::class.java]
        // Leaving edit mode, via cancel or after a delete, clears the selection through this
        // observer.
        listSelectionViewModel.isEditionEnabled.observe(viewLifecycleOwner) { editionEnabled ->
            if (!editionEnabled) {
                listSelectionViewModel.onUnSelectAll()
            }
        }

        listSelectionViewModel.selectAllEvent.observe(viewLifecycleOwner, Observer { event ->
            event.consume {
                // Passes the last adapter position. With 5 rows it passes 4.
                listSelectionViewModel.onSelectAll(itemCount - 1)
            }
        })

        listSelectionViewModel.unSelectAllEvent.observe(viewLifecycleOwner, Observer { event ->
            event.consume {
                listSelectionViewModel.onUnSelectAll()
            }
        })

        listSelectionViewModel.deleteSelectionEvent.observe(viewLifecycleOwner, Observer { event ->
            event.consume {
                // An empty or null selection gives 0, and the dialog still shows with the
                // zero-count plural.
                val toDeleteCount = listSelectionViewModel.selectedItems.value.orEmpty().size
                val confirmationDialog = AppUtils.getStringWithPlural(
                    dialogConfirmationMessageBeforeRemoval,
                    toDeleteCount
                )
                val dialogViewModel = DialogViewModel(confirmationDialog)
                val dialog: Dialog = DialogUtils.getDialog(requireContext(), dialogViewModel)

                dialogViewModel.showCancelButton {
                    dialog.dismiss()
                    listSelectionViewModel.isEditionEnabled.value = false
                }
                dialogViewModel.showDeleteButton({
                    // delete() runs before edition is switched off. Switching it off makes the
                    // observer above call onUnSelectAll, so this order reads the selection before
                    // it is cleared.
                    delete()
                    dialog.dismiss()
                    listSelectionViewModel.isEditionEnabled.value = false
                }, getString(R.string.dialog_delete))

                dialog.show()
            }
        })

        listViewModel = ViewModelProvider(this)[CallLogsListViewModel::class.java]
        binding.viewModel = listViewModel

        // Scoped to the host activity, so other fragments of that activity can share it. A
        // detached fragment throws here.
        sharedViewModel = activity?.run {
            ViewModelProvider(this)[SharedMainViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        logAdapter = CallLogsListAdapter(viewLifecycleOwner, listSelectionViewModel)
        // Scrolls to position 0 whenever rows are inserted into the adapter.
        logAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    scrollToTop()
                }
            }
        )

        val layoutManager = LinearLayoutManager(activity as Context)
        val recyclerView = binding.callLogsList
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = logAdapter

        // add swipe delete
        val swipeConfiguration = RecyclerViewSwipeConfiguration()
        val backGroundColor: Int = ContextCompat.getColor(requireContext(), R.color.white_color)
        val iconTint: Int = ContextCompat.getColor(requireContext(), R.color.red_color)
        // Only the right-to-left action is configured, matching the LEFT-only helper below. The
        // left-to-right callback does nothing.
        swipeConfiguration.rightToLeftAction = RecyclerViewSwipeConfiguration.Action("Delete", backGroundColor, iconTint)

        val swipeListener = object : RecyclerViewSwipeListener {
            override fun onRightToLeftSwipe(viewHolder: RecyclerView.ViewHolder) {
                val confirmationDialog = getString(R.string.history_delete_one_dialog)
                val dialogViewModel = DialogViewModel(confirmationDialog)
                val dialog: Dialog = DialogUtils.getDialog(requireContext(), dialogViewModel)

                dialogViewModel.showCancelButton({
                    // Rebinding the swiped row puts it back in view, because ItemTouchHelper
                    // leaves a swiped row out of view until it is rebound.
                    logAdapter.notifyItemChanged(viewHolder.adapterPosition)
                    dialog.dismiss()
                }, getString(R.string.cancel))
                dialogViewModel.showDeleteButton({
                    // The position is read when Delete is pressed, not when the swipe happened.
                    val position = viewHolder.adapterPosition
                    listViewModel.deleteCallLog(logAdapter.getItemAt(position))
                    logAdapter.submitList(listViewModel.currLogs.value)
                    // Forces every row to rebind, whatever the diffing in submitList decides, so
                    // the swiped row's state is reset.
                    logAdapter.notifyDataSetChanged()
                    dialog.dismiss()
            }, getString(R.string.dialog_delete))

                dialog.show()
            }

            override fun onLeftToRightSwipe(viewHolder: RecyclerView.ViewHolder) {

            }
        }

        // Attaches swipe handling for left swipes only, with the delete action defined above.
        val swipeHelper = RecyclerViewSwipeUtils(ItemTouchHelper.LEFT, swipeConfiguration, swipeListener)
        swipeHelper.attachToRecyclerView(binding.callLogsList)

        val divider = DividerItemDecoration(context, layoutManager.orientation)
        divider.setDrawable(resources.getDrawable(R.drawable.divider, null))
        binding.callLogsList.addItemDecoration(divider)

        // Any new filter value reloads the logs through the view model before they are
        // resubmitted.
        listViewModel.filterType.observe(viewLifecycleOwner) {
            listViewModel.updateCallLogs()
            logAdapter.submitList(listViewModel.currLogs.value)
        }

        binding.setFilterAllLogsToggleClickListener {
            listViewModel.filterType.value = FilterType.filterAll
        }
        binding.setFilterMonitorDSLogsToggleClickListener {
            listViewModel.filterType.value = FilterType.filterMonitorDS
        }
        binding.setFilterMonitorIPCLogsToggleClickListener {
            listViewModel.filterType.value = FilterType.filterMonitorIPC
        }
        binding.setFilterIncomingCallLogsToggleClickListener {
            listViewModel.filterType.value = FilterType.filterIncomingCall
        }
        binding.setFilterMissedCallLogsToggleClickListener {
            listViewModel.filterType.value = FilterType.filterMissed
        }
        binding.setFilterUnlockLogsToggleClickListener {
            listViewModel.filterType.value = FilterType.filterUnlock
        }
        binding.setEditClickListener {
            listSelectionViewModel.isEditionEnabled.value = true
        }

        // Reloads and resubmits the list when the shared default-account event fires, consuming
        // the event so the reload runs only once per event.
        sharedViewModel.defAcctChecked.observe(viewLifecycleOwner, Observer { event ->
            event.consume {
                listViewModel.updateCallLogs()
                logAdapter.submitList(listViewModel.currLogs.value)
                println("MasterCallLogsFragment view defacct changed")
            }
        })
    }

    /**
     * Runs on every resume, so returning to this screen clears missed calls again.
     */
    override fun onResume() {
        super.onResume()
        // Smartly cancel the missed call notification on the history view
        VDPApplication.coreContext.core.resetMissedCallsCount()

        VDPApplication.coreContext.notificationManager.dismissMissedCallNotification()
    }

    /**
     * Reads the adapter, so it is valid only after onViewCreated has set logAdapter.
     */
    val itemCount: Int get() = logAdapter.itemCount

    /**
     * The indexes are adapter positions. All items are collected before any removal, so a deletion
     * cannot shift a later index during the loop. For example, positions [1, 3] both resolve
     * against the unchanged list.
     */
    fun deleteItems(indexesOfItemToDelete: ArrayList<Int>) {
        val callLogsForDelete: ArrayList<CallLogViewModel> = arrayListOf()
        for(i: Int in indexesOfItemToDelete){
            callLogsForDelete.add(logAdapter.getItemAt(i))
        }
        // All selected logs go to the view model in one call.
        listViewModel.deleteCallLogs(callLogsForDelete)
    }

    private fun scrollToTop() {
        binding.callLogsList.scrollToPosition(0)
    }

    private fun delete() {
        // A null selection becomes an empty list, so nothing is removed but the list is still
        // refreshed.
        deleteItems(listSelectionViewModel.selectedItems.value ?: arrayListOf())
        // Refreshes currLogs after the removal, so the resubmitted list no longer holds the
        // deleted entries.
        listViewModel.updateCallLogs()
        logAdapter.submitList(listViewModel.currLogs.value)
        logAdapter.notifyDataSetChanged()

    }
}
