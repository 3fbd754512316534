/*
 * Hosts an interactive tutorial: onCreateView builds two layouts, binds a ColorViewModel to the
 * coloring layout and gives an ordered list of steps to StepsSequence, which it starts at once. As
 * each step starts, onStepStarted puts that step's root view into binding.container. The fragment
 * is also the coroutine scope for the steps. That scope runs on one dedicated thread, which
 * onDestroy cancels and then closes.
 */
package com.jalvitra.pixelart.ui.instruction

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.base.BaseFragment
import com.jalvitra.pixelart.databinding.FragmentInstructionBinding
import com.jalvitra.pixelart.databinding.LayoutInstruction1Binding
import com.jalvitra.pixelart.databinding.LayoutInstruction2Binding
import com.jalvitra.pixelart.ui.color.color.ColorViewModel
import com.jalvitra.pixelart.ui.instruction.steps.ExplainGiftStep
import com.jalvitra.pixelart.ui.instruction.steps.FinishStep
import com.jalvitra.pixelart.ui.instruction.steps.HelloStep
import com.jalvitra.pixelart.ui.instruction.steps.MoveColoringStep
import com.jalvitra.pixelart.ui.instruction.steps.ScaleStep
import com.jalvitra.pixelart.ui.instruction.steps.SelectColorStep
import com.jalvitra.pixelart.ui.instruction.steps.TapColoringStep
import com.jalvitra.pixelart.ui.instruction.steps.UseBombStep
import com.jalvitra.pixelart.ui.instruction.steps.UsePourStep
import com.jalvitra.pixelart.ui.instruction.steps.UsePromptStep
import com.jalvitra.pixelart.ui.instruction.steps.UseRollerStep
import com.jalvitra.pixelart.ui.instruction.steps.UseStickStep
import com.jalvitra.pixelart.ui.instruction.steps.base.OnStepStartListener
import com.jalvitra.pixelart.ui.instruction.steps.base.Step
import com.jalvitra.pixelart.ui.instruction.steps.base.StepsSequence
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.newSingleThreadContext

@AndroidEntryPoint
class InstructionFragment :
    Hilt_InstructionFragment<InstructionNavigator, InstructionViewModel>(),
    InstructionNavigator, CoroutineScope,
    OnStepStartListener {

    /**
     * One thread named "InstructionThread" runs every step's coroutines; both are ended when the
     * fragment is destroyed.
     */
    private val instructionThread = newSingleThreadContext("InstructionThread")
    /**
     * The Job lets cancel() in onDestroy work, because CoroutineScope.cancel throws when the
     * context has no Job. Cancelling it stops every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext = instructionThread + Job()

    /**
     * Assigned first in onCreateView. onStepStarted reads binding.container, so it must not run
     * before that assignment.
     */
    lateinit var binding: FragmentInstructionBinding

    /**
     * Nullable but set in onCreateView before any step is built. Every later use relies on `!!`.
     */
    var colorViewModel: ColorViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInstructionBinding.inflate(inflater)
        // ViewModelProvider(this) scopes both view models to this fragment, not to the activity.
        viewModel = ViewModelProvider(this).get(InstructionViewModel::class.java)
        viewModel.setNavigator(this)
        binding.viewModel = viewModel
        // Uses the view lifecycle so LiveData bound in the layout stops updating when the view is
        // destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        colorViewModel = ViewModelProvider(this).get(ColorViewModel::class.java)

        // Lazy, but the first read happens while the steps array is built. So this layout is in
        // fact inflated during onCreateView, right after helloBinding.
        val coloringBinding: LayoutInstruction2Binding by lazy {
            LayoutInstruction2Binding.inflate(inflater).apply {
                this.viewModel = colorViewModel
                this.lifecycleOwner = viewLifecycleOwner

                bonusPanel.visibility = View.INVISIBLE
                colorsLayout.visibility = View.INVISIBLE
                colorsLayout.visibility = View.INVISIBLE
                linearLayout3.visibility = View.INVISIBLE
                giftProgress.visibility = View.INVISIBLE

                // init must run first: the next line unwraps pixelColoringLiveData.value with `!!`
                // and throws if init has not set it synchronously.
                colorViewModel!!.init("енотик2.png", "")
                colorSurfaceView.pixelColoring2 = colorViewModel!!.pixelColoringLiveData.value!!
            }
        }

        // Inflated eagerly because HelloStep is first in the array.
        val helloBinding = LayoutInstruction1Binding.inflate(inflater)

        // The array order is the order the tutorial runs in. Only HelloStep uses helloBinding;
        // every other step shares coloringBinding and colorViewModel.
        val steps = arrayOf(
            HelloStep(helloBinding),
            SelectColorStep(coloringBinding, colorViewModel!!),
            ScaleStep(coloringBinding),
            TapColoringStep(coloringBinding, colorViewModel!!),
            MoveColoringStep(coloringBinding, colorViewModel!!),
            UseBombStep(coloringBinding, colorViewModel!!),
            UseStickStep(coloringBinding, colorViewModel!!),
            UsePourStep(coloringBinding, colorViewModel!!),
            UseRollerStep(coloringBinding, colorViewModel!!),
            UsePromptStep(coloringBinding, colorViewModel!!),
            ExplainGiftStep(coloringBinding, colorViewModel!!),
            FinishStep(coloringBinding, colorViewModel!!)
        ).toList()

        // The fragment is passed in two slots; it implements both CoroutineScope and
        // OnStepStartListener. The cast throws ClassCastException if the host activity is not an
        // AppCompatActivity.
        val stepsSequence = StepsSequence(
            steps,
            this,
            this,
            requireActivity() as AppCompatActivity
        )
        // binding is already assigned, so onStepStarted can use binding.container even if start
        // reports the first step before this method returns.
        stepsSequence.start()

        // The skip button exists only in coloringBinding, so it is not available during HelloStep.
        // OK ends the sequence through finish(); Cancel just closes the dialog.
        coloringBinding.skip.setOnClickListener {
            // requireContext is safe here because the listener can only fire while the view is
            // attached.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.skip_instruction))
                .setMessage(getString(R.string.do_you_want_skip_instruction))
                .setPositiveButton(R.string.ok) { _, _ ->
                    stepsSequence.finish()
                }
                .setNegativeButton(R.string.btn_cancel) { _, _ ->

                }
                .setCancelable(true)
                .show()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Steps are cancelled before their thread is closed, so no step keeps running on a
        // dispatcher that has been shut down.
        cancel()
        instructionThread.close()
    }

    /**
     * The container is replaced only when the step's root differs from the view already shown.
     * Consecutive steps on coloringBinding therefore keep the same view and its coloring state, and
     * re-adding a view that is already attached is avoided.
     */
    override fun onStepStarted(step: Step) {
        // The childCount check comes first because container[0] throws on an empty container.
        // HelloStep to SelectColorStep swaps views, since the roots differ. SelectColorStep to
        // ScaleStep keeps the view, since both use coloringBinding.root.
        if (binding.container.childCount == 0
            || binding.container[0] != step.viewBinding.root
        ) {
            binding.container.removeAllViews()
            binding.container.addView(step.viewBinding.root)
        }
    }
}
