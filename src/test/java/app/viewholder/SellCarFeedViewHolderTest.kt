/*
 * Checks that the sell-car progress card sets each step's marker from the flags in the feed item:
 * a done step shows its filled view and hides its empty one, and a step not yet done does the
 * opposite. Hidden markers use INVISIBLE rather than GONE, so each step keeps its space in the
 * layout.
 */
package app.viewholder

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.binding.IconGridBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.sellCar.misc.DUSellCarFeedItemNewPojo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sell car: the progress card (car details, instant quote, inspection booked) of a sale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellCarFeedViewHolderTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val binding = IconGridBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.feed_grid_layout, FrameLayout(context), false))

    @Test
    fun doneStepsAreFilledAndTheInspectionStillToBookIsEmpty() {
        // carDetails and instantQuotes are true and bookInspection is false, so the left and
        // middle steps are expected filled and the right one empty.
        SellCarFeedViewHolder(binding).bindStats(DUSellCarFeedItemNewPojo(
            bookInspection = false, carDetails = true, cars = mutableListOf(), instantQuotes = true,
            screen = "sell_car_steps", title = "Sell your car", serviceProvider = emptyList()))

        assertEquals("Sell your car", binding.stepsTitle.text.toString())
        // Pairs run filled then empty for left, middle and right, so VISIBLE, INVISIBLE twice and
        // then INVISIBLE, VISIBLE.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE),
            with(binding) {
                listOf(leftFilledStats, leftEmptyStats, middleFilledStats, middleEmptyStats, rightFilledStats, rightEmptyStats)
                    .map { it.visibility }
            })
    }
}
