/*
 * Shows the about screen: the app version from AboutViewModel, a back button that pops the
 * navigation back stack, and a privacy-policy button that opens a link in another app.
 */
package com.pridator.vdp.main.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pridator.vdp.R
import com.pridator.vdp.databinding.AboutFragmentBinding

class AboutFragment : Fragment() {

    private lateinit var binding: AboutFragmentBinding
    private lateinit var viewModel: AboutViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // The view model is scoped to this fragment, so it lives only as long as the fragment
        // does.
        viewModel = ViewModelProvider(this)[AboutViewModel::class.java]
        binding.viewModel = viewModel
        binding.versionText.text = viewModel.appVersion

        binding.backClickListener = View.OnClickListener {
            findNavController().popBackStack()
        }

        binding.privacyPolicyClickListener = View.OnClickListener {
            // The address comes from a string resource and is opened with ACTION_VIEW, which lets
            // the system pick the app that handles it.
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    getString(R.string.about_privacy_policy_link)
                )
            )
            startActivity(browserIntent)
        }
    }
}
