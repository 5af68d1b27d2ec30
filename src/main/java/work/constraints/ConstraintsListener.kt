package work.constraints

import androidx.work.impl.model.WorkSpec

/**
 * Both outcomes arrive as sealed ConstraintState, so exhaustive when needs no else.
 */
interface ConstraintsListener {
    /**
     * Called when constraints for a [WorkSpec] changed.
     *
     * @param workSpec The associated [WorkSpec]
     * @param state The current [ConstraintState]
     */
    fun onConstraintsChanged(
        workSpec: WorkSpec,
        state: ConstraintState
    )
}
