/*
 * Checks that a variant row shows the variant's name, and that a tap reports its name and id to
 * the listener and marks that row with white text while other rows keep a different colour. Rows
 * are created and bound directly on an AppCompat-themed Robolectric context.
 */
package app.adapters

import android.app.Application
import android.graphics.Color
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Car insurance: the car's variant picked for the quote. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsuranceVariantAdapterTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val parent = FrameLayout(context)
    private val picked = mutableListOf<String>()
    private val adapter = InsuranceVariantAdapter().apply {
        setVariantListener(object : InsuranceVariantAdapter.VariantSelectListener {
            override fun onVariantSelected(variantName: String, variantId: Int) {
                // Name and id are joined with "#" so one string comparison checks both values.
                picked += "$variantName#$variantId"
            }
        })
        // The third argument is the displayed name and the second the id reported with it, so
        // "VXi" goes with 42.
        setVariants(arrayListOf(DUCarInsuranceVariant("c1", 41, "LXi"), DUCarInsuranceVariant("c2", 42, "VXi")))
    }

    private fun bindRow(position: Int) =
        adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun aTappedVariantIsReportedByNameAndIdAndHighlighted() {
        val row = bindRow(1)
        assertEquals("VXi", row.getFeedbackText().text.toString())

        row.itemView.performClick()

        assertEquals(listOf("VXi#42"), picked)
        // Rebinding after the tap shows the selection is held by the adapter, not just drawn on
        // the tapped view.
        assertEquals(Color.WHITE, bindRow(1).getFeedbackText().currentTextColor)
        assertNotEquals(Color.WHITE, bindRow(0).getFeedbackText().currentTextColor)
    }
}
