/*
 * Lets the user pick an app language from a set of radio buttons, stores the chosen language code
 * and tells the app to switch. The OK button and the listener passed to setRBClickListener both
 * run the same handler. That handler saves the code through SPUtils, posts SWITCH_LANGUAGE on the
 * default EventBus and then pops the back stack.
 */
package com.pridator.vdp.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.core.SPUtils
import com.pridator.vdp.databinding.ChangeLanguageFragmentBinding
import com.pridator.vdp.main.viewmodels.ChangeLanguageModel
import org.greenrobot.eventbus.EventBus

class ChangeLanguageFragment : Fragment(){
    private lateinit var binding: ChangeLanguageFragmentBinding
    private lateinit var viewModel: ChangeLanguageModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangeLanguageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // The view model is scoped to the host activity, so it is shared with that activity rather
        // than tied to this fragment; with no activity attached this throws.
        activity?.run {
            viewModel = ViewModelProvider(this)[ChangeLanguageModel::class.java]
            binding.viewModel = viewModel
        } ?: throw Exception("Invalid Activity")

        binding.backClickListener = View.OnClickListener {
            findNavController().popBackStack()
        }

        binding.okClickListener = View.OnClickListener {
            OnLanguageChange()
        }

        binding.setRBClickListener(View.OnClickListener {
            OnLanguageChange()
        })
    }

    private fun OnLanguageChange(){
        // when(true) takes the first checked button in the listed order; if none is checked, the
        // code falls back to "en".
        val selectedLanguage = when(true){
            binding.languageBg.isChecked -> "bg"
            binding.languageCs.isChecked -> "cs"
            binding.languageDe.isChecked -> "de"
            binding.languageEl.isChecked -> "el"
            binding.languageEn.isChecked -> "en"
            binding.languageEs.isChecked -> "es"
            binding.languageFr.isChecked -> "fr"
            binding.languageHr.isChecked -> "hr"
            binding.languageHu.isChecked -> "hu"
            binding.languageIt.isChecked -> "it"
            binding.languageIw.isChecked -> "iw"
            binding.languageMk.isChecked -> "mk"
            binding.languageNo.isChecked -> "no"
            binding.languagePl.isChecked -> "pl"
            binding.languagePt.isChecked -> "pt"
            binding.languageRo.isChecked -> "ro"
            binding.languageRu.isChecked -> "ru"
            binding.languageSk.isChecked -> "sk"
            binding.languageSl.isChecked -> "sl"
            binding.languageSq.isChecked -> "sq"
            binding.languageSr.isChecked -> "sr"
            binding.languageSv.isChecked -> "sv"
            binding.languageTr.isChecked -> "tr"
            else -> "en"
        }
        // Saving comes before posting the event, so a subscriber that reads the stored setting
        // sees the new code.
        SPUtils.setLanguage(VDPApplication.coreContext.applicationContext, selectedLanguage)

        EventBus.getDefault().post(
            VDPGenericActivity.SWITCH_LANGUAGE
        )

        // Leaves the screen after the change is saved and announced, on both the OK and
        // radio-button paths.
        findNavController().popBackStack()
    }
}
