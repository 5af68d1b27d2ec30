/*
 * Shows a bottom-sheet filter dialog. Its chips come from the app config's servicesFilters,
 * together with the service list decoded from the "filter_list" argument. FilterAdapter reports
 * each selection change through a listener. The dialog copies that map into selectedFilters and
 * enables or greys out the apply and reset buttons to match. Apply always passes selectedFilters
 * to filterSelectedListener and dismisses, while close does so only if reset was pressed before.
 * Both paths retint a floating action button read by reflection from the base class.
 * filterSelectedListener is lateinit, so it must be assigned before apply, close or reset runs.
 */
package app.ui

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterAdapter
import app.base.BaseDialogFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import java.lang.reflect.Field

class ServiceFilterDialog : BaseDialogFragment() {

    private lateinit var adapter: FilterAdapter
    /**
     * Latest selection reported by the adapter. It is replaced wholesale on each change and passed
     * to the listener as is.
     */
    private val selectedFilters = mutableMapOf<String, String>()
    private var selectedServices=ArrayList<String>()
    lateinit var filterSelectedListener: FilterSelectedListener

    private fun tintFloatingButton() {
        try {
            val field: Field
            var floatingActionButton: FloatingActionButton? = null
            // The base class keeps its floating action button in a private field
            field = BaseDialogFragment::class.java.getDeclaredField("t")
            // The field is private, so access checks are turned off before reading it. The value
            // may be null, and then nothing is tinted.
            field.isAccessible = true
            floatingActionButton = field.get(this) as FloatingActionButton?
            if (floatingActionButton != null) {
                // White tint on the button, then the host activity retints its own filter icon.
                // The safe cast skips hosts that are not DUOrdersScreenActivity.
                floatingActionButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                (activity as? DUOrdersScreenActivity)?.tintFilterIcon()
            }
        } catch (e: NoSuchFieldException) {
            // A missing field or refused access is only printed, so the dialog still opens or
            // closes without the tint.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

    /**
     * Set only by reset and never cleared. Once reset has been pressed, closing also reports
     * selectedFilters to the listener.
     */
    private var applyClicked = false
    private fun onCloseClicked(view: View?) {
        tintFloatingButton()
        if (applyClicked)
            filterSelectedListener.onFiltersSelected(selectedFilters)
        dismissAllowingStateLoss("closed")
    }

    private fun onResetClicked(view: View?) {
        applyClicked = true
        // Whatever the adapter reports back through onFiltersChanged after clearing decides the
        // button states.
        adapter.clearSelections()
    }

    private fun onApplyClicked(view: View?) {
        // Reports regardless of applyClicked. This button is enabled only while the adapter's last
        // map was non-empty.
        filterSelectedListener.onFiltersSelected(selectedFilters)
        tintFloatingButton()
        dismissAllowingStateLoss("closed")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapter and the decoded argument are prepared before super.onCreate, so both exist
        // when setupDialog binds them.
        adapter = FilterAdapter()
        arguments?.let { bundle ->
            val listType = object : TypeToken<List<String>>() {}.type
            // The argument holds a JSON array of strings, e.g. ["wash","polish"]. It is decoded
            // through a TypeToken so Gson keeps the String element type.
            selectedServices=
                Gson().fromJson(bundle.getString("filter_list"),listType)
        }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val finalContentView = View.inflate(context, R.layout.dialog_edgy_services_filters, null)
        val parent = finalContentView.findViewById<View>(R.id.rlParent) as RelativeLayout
        finalContentView.findViewById<View>(R.id.iv_close).setOnClickListener { view -> onCloseClicked(view) }
        val recyclerView = finalContentView.findViewById<View>(R.id.filter_recycler_view) as RecyclerView
        val applyButton = finalContentView.findViewById<View>(R.id.apply_button) as AppCompatButton
        // Both buttons start disabled, with apply greyed, until the adapter reports a non-empty
        // selection.
        applyButton.isEnabled=false
        applyButton.background.setTint(ContextCompat.getColor(requireContext(),R.color.light_grey))
        val resetButton = finalContentView.findViewById<View>(R.id.reset_button) as AppCompatButton
        resetButton.isEnabled=false

        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        // Chips sit in a single horizontal row with no wrapping.
        layoutManager.flexWrap = FlexWrap.NOWRAP
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        val appConfigResponse =
            AppController.getInstance().config

        // The !! throws if the config or its servicesFilters is null, so the config must be loaded
        // before this dialog is set up.
        val filterList=appConfigResponse?.servicesFilters!!

        adapter.setFilters(filterList,selectedServices)
        adapter.assignFilterListener(object : FilterAdapter.OnFilterChangeListener {
            override fun onFiltersChanged(filterMap: HashMap<String, String>) {
                // Each callback replaces the whole selection. For example, {type=wash} enables
                // both buttons and tints apply with the accent colour, while an empty map disables
                // both and greys apply again.
                selectedFilters.clear()

                if (filterMap?.isNotEmpty()!!) {
                    selectedFilters.putAll(filterMap!!)
                    applyButton.isEnabled=true
                    resetButton.isEnabled=true
                    applyButton.background.setTint(ContextCompat.getColor(requireContext(),R.color.colorAccent))
                } else {
                    applyButton.isEnabled=false
                    resetButton.isEnabled=false
                    applyButton.background.setTint(ContextCompat.getColor(requireContext(),R.color.light_grey))
                }
            }

        })

        resetButton.setOnClickListener { onResetClicked(it)
        }
        applyButton.setOnClickListener {
            onApplyClicked(it)
        }

        // Sizing and content are set before super.setupDialog. The tint runs last, after the base
        // class has set up the dialog.
        setPeekHeight(350)
        expandBottomsheet(parent)
        setContentView(finalContentView)
        super.setupDialog(dialog, style)
        tintFloatingButton()

    }

    interface FilterSelectedListener {
        fun onFiltersSelected(filterMap: Map<String, String>)
    }

    companion object {
        private val TAG: String = javaClass.simpleName

        fun getTag() = TAG
    }
}
