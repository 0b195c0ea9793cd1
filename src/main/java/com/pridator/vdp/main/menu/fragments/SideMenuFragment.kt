package com.pridator.vdp.main.menu.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.AcctManagementActivity
import com.pridator.vdp.account.viewmodels.AcctViewModel
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.databinding.SideMenuFragmentBinding
import com.pridator.vdp.main.menu.viewmodels.AcctSideMenuListAdapter
import com.pridator.vdp.main.menu.viewmodels.SideMenuViewModel
import com.pridator.vdp.main.viewmodels.SharedMainViewModel
import com.pridator.vdp.utils.Event

/*SIDE MENU FRAGMENT
SideMenuFragment is a fragment that displays the side menu of the application
and the list of accounts.
When a menuitem is clicked, it changes destination using the corresponding global navigation action
*/
class SideMenuFragment : Fragment() {
    private lateinit var binding: SideMenuFragmentBinding
    private lateinit var viewModel: SideMenuViewModel
    private lateinit var adapter: AcctSideMenuListAdapter
    private lateinit var sharedViewModel: SharedMainViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = SideMenuFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(
            SideMenuViewModel::class.java
        )
        binding.viewModel = viewModel
        //Access viewModel to share data between fragments within Main Activity
        sharedViewModel = activity?.let { ViewModelProvider(it).get(SharedMainViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
        println("SideMenuFragment sharedViewModel = $sharedViewModel")
        //Navigation to account management activity
        binding.setAssistantClickListener {
            // Triggers the drawer to toggle when assistant menu item is clicked
            sharedViewModel!!.run {
                // Each menu item closes the drawer before leaving for its destination.
                this.toggleDrawerEvent.value = Event(true)
            }
            val intent = Intent(context, AcctManagementActivity::class.java)
            startActivity(intent)
        }
        //Navigation to settings fragment
        binding.setSettingsClickListener {
            // Triggers the drawer to toggle when settings menu item is clicked
            sharedViewModel!!.run {
                toggleDrawerEvent.value = Event(true)
            }
            findNavController().navigate(R.id.action_global_settingsFragment)
        }
        //Navigation to about fragment
        binding.setAboutClickListener {
            // Triggers the drawer to toggle when about menu item is clicked
            sharedViewModel!!.run {
                this.toggleDrawerEvent.value = Event(true)
            }
            findNavController().navigate(R.id.action_global_aboutFragment)
        }
        //Navigation to change language fragment
        binding.setLanguageClickListener {
            // Triggers the drawer to toggle when language menu item is clicked
            sharedViewModel!!.run {
                this.toggleDrawerEvent.value = Event(true)
            }
            findNavController().navigate(R.id.action_global_changeLanguageFragment)
        }
        //Quit app when quit menu item is clicked
        binding.setQuitClickListener {
            // The activity is finished and its task removed from recents first, then the core
            // context is stopped.
            requireActivity().finishAndRemoveTask()
            VDPApplication.coreContext.stop()
        }
        //Navigation to divert fragment
        binding.setDivertClickListener {
            // Triggers the drawer to toggle when divert item is clicked
            sharedViewModel!!.run {
                this.toggleDrawerEvent.value = Event(true)
            }
            findNavController().navigate(R.id.action_global_divertFragment)
        }
        // Tied to the view's lifecycle, not the fragment's, so the adapter's observers stop when
        // the view is destroyed.
        adapter = AcctSideMenuListAdapter(viewLifecycleOwner)
        adapter.setOnItemClickListener(AccttemClickListener())
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.acctList.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            linearLayoutManager.orientation
        )
        dividerItemDecoration.setDrawable(
            resources.getDrawable(
                R.drawable.divider, null)
        )
        binding.acctList.addItemDecoration(dividerItemDecoration)
        binding.acctList.adapter = adapter

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * viewModel and adapter are lateinit and set in onViewCreated, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun updateAcct() {
        viewModel.updateAccountsList()
        adapter.submitList(viewModel.acctList.value)
        // Forces every row to rebind, so the list also redraws when the same list instance is
        // submitted again.
        adapter.notifyDataSetChanged()
        // Throws if acctList has no value; showMoreAcct becomes true only when there are at least
        // two accounts.
        viewModel.showMoreAcct.postValue(viewModel.acctList.value!!.size > 1)
    }

    inner class AccttemClickListener : AcctSideMenuListAdapter.AcctItemClickListener {

        override fun onItemClickListener(acctModel: AcctViewModel) {

            // Only switch when a different account than the current default is chosen
            if (VtkAcctManagement.getInstance().defAcct != acctModel.acct) {
                // The new default is set before saving and before updateAcct, so both the stored
                // accounts and the refreshed list show it.
                VtkAcctManagement.getInstance().defAcct = acctModel.acct
                VtkAcctManagement.getInstance().saveAccts()
                updateAcct()
                sharedViewModel!!.toggleDrawerEvent.value = Event(true)
                sharedViewModel!!.defAcctChecked.value = Event(true)
                val proxyConfig = VDPApplication.coreContext.findProxy(acctModel.acct.acct)
                // When no proxy matches this account, the core's default proxy config stays as it
                // was.
                if (proxyConfig != null) {
                    VDPApplication.coreContext.core.defaultProxyConfig = proxyConfig
                }
            }

        }
    }


}
