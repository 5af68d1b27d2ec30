/*
 * Fills the steps card from the hire-driver sections of a home screen response. bind copies the
 * title of each section whose screen is "steps" into emptyView and passes every section's step
 * list to setupInstructionAdapter. That method hides the instructions block for an empty list or
 * shows it with a new StepsAdapter; clInstructions is the binding's header layout.
 */
package app.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.model.hiredriver.Step
import home.adapter.StepsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepsViewHolder(private val binding: ListScreenBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: DUHomeScreenDataResponse?) {
        data?.hireDrivers?.let {
            when {
                data.hireDrivers.isNullOrEmpty() -> {}
                else -> {
                    data.hireDrivers?.forEach { hiredriver ->
                        // steps
                        if (hiredriver.screen == "steps") {
                            binding.emptyView.text = hiredriver.title.orEmpty()
                        }
                        // This runs for sections of any screen, so a later section's steps replace
                        // those of an earlier one.
                        hiredriver.steps?.let { steps -> setupInstructionAdapter(steps) }
                    }
                }
            }
        }
    }

    private fun setupInstructionAdapter(steps: ArrayList<Step>?) {    //steps list
        // Views change in a task posted to the main dispatcher, after bind returns.
        CoroutineScope(Dispatchers.Main).launch {
            when {
                steps.isNullOrEmpty() -> {
                    binding.clInstructions.visibility = View.GONE;
                }
                else -> {
                    val adapter = StepsAdapter()
                    binding.clInstructions.visibility = View.VISIBLE
                    adapter.differ.submitList(steps);
                    binding.listView.adapter = adapter

                }
            }
        }
    }
}

// The instructions block of the steps card is the list screen's header layout.
private val app.binding.ListScreenBinding.clInstructions get() = headerLayout
