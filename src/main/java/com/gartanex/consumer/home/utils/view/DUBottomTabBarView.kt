/*
 * Builds a bottom navigation bar of up to five tabs from an inflated layout, each tab made of a
 * parent view, an icon and a label. Views are bound once at construction. After that,
 * setInitialTabViews stores the tab entries and fills icons and labels from the app config,
 * placing config entry 2 in the fifth tab only when more than four entries are given. A tap, or
 * setTabPageBasedOnIndex, runs updateSelectedTab, which reloads the first four tab icons from
 * tabBarOrderList, plays the selected one as a single-loop GIF and recolors the labels.
 * setInitialTabViews must run before any tap, since selection reads entries from tabBarOrderList
 * by index.
 */
package com.gartanex.consumer.home.utils.view

import com.gartanex.consumer.util.FontUtil

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.config.TabBarOrder

/**
 * The only constructor needs an AttributeSet, so the bar is built through inflation from XML;
 * construction alone inflates the layout and wires the taps through the init block at the end of
 * the class.
 */
class DUBottomTabBarView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    /**
     * Set only through setOnNavigationItemSelectedListener and null until then.
     */
    private var onNavigationItemSelectedListener: OnNavigationItemSelectedListener? = null
    /**
     * Made in initViews with antialiasing on; paintBorder draws a black 10-pixel stroke, while
     * paintColor keeps Paint's default color.
     */
    var paintColor: Paint? = null
    var paintBorder: Paint? = null
    private lateinit var firstTabIcon: AppCompatImageView
    private lateinit var secondTabIcon: AppCompatImageView
    private lateinit var thirdTabIcon: AppCompatImageView
    private lateinit var fourthTabIcon: AppCompatImageView
    private lateinit var fifthTabIcon: AppCompatImageView
    private lateinit var firstTabText: AppCompatTextView
    private lateinit var secondTabText: AppCompatTextView
    private lateinit var fifthTabText: AppCompatTextView
    private lateinit var thirdTabText: AppCompatTextView
    private lateinit var fourthTabText: AppCompatTextView
    private lateinit var firstTabParent: ConstraintLayout
    private lateinit var secondTabParent: ConstraintLayout
    private lateinit var thirdTabParent: ConstraintLayout
    private lateinit var fourthTabParent: ConstraintLayout
    private lateinit var fifthTabParent: ConstraintLayout
    /**
     * setInitialTabViews refills this with clear then addAll, so the list object itself stays the
     * same; updateSelectedTab and the click handlers read entries from it by index.
     */
    var tabBarOrderList: MutableList<TabBarOrder> = mutableListOf()

    /**
     * Has no methods, so the bar passes nothing to the object given to
     * setOnNavigationItemSelectedListener.
     */
    interface OnNavigationItemSelectedListener

    /**
     * Gives the selected label the regular OpenSans face in green and the other three the semibold
     * face in grey; the fifth label is never passed in, so its style stays as the layout sets it.
     */
    private fun applyTabTextStyles(
        selectedTabText: AppCompatTextView,
        tabOne: AppCompatTextView,
        tabTwo: AppCompatTextView,
        tabThree: AppCompatTextView
    ) {
        selectedTabText.typeface = FontUtil.getOpenSans(context)
        selectedTabText.setTextColor(ContextCompat.getColor(context, R.color.green_50BB53))
        tabOne.typeface = FontUtil.getOpenSansSemibold(context)
        tabOne.setTextColor(ContextCompat.getColor(context, R.color.grey_666666))
        tabTwo.typeface = FontUtil.getOpenSansSemibold(context)
        tabTwo.setTextColor(ContextCompat.getColor(context, R.color.grey_666666))
        tabThree.typeface = FontUtil.getOpenSansSemibold(context)
        tabThree.setTextColor(ContextCompat.getColor(context, R.color.grey_666666))
    }

    /**
     * Needs at least four entries in tabBarOrderList, because entries 0 to 3 are read with get and
     * fewer throw IndexOutOfBoundsException. With more than four, the fifth tab holds entry 2, as
     * setInitialTabViews shows it, so the third and fourth tabs read entries 3 and 4. A position
     * outside 0..3 gives all four tabs their plain icon and leaves the text styles as they were.
     */
    private fun updateSelectedTab(selectedPosition: Int) {
        // With exactly four entries thirdEntry is 2, so the third and fourth tabs read entries 2
        // and 3 and no entry is skipped.
        val thirdEntry = if (tabBarOrderList.size > 4) 3 else 2
        if (selectedPosition == 0) {
            val urlOne = tabBarOrderList.get(0)?.selectedIcon
            // The selected tab gets its selectedIcon as a single-play GIF, while each unselected
            // tab below loads its plain icon with Glide's default decoding.
            loadTabIcon(urlOne, firstTabIcon)
            applyTabTextStyles(firstTabText, secondTabText, thirdTabText, fourthTabText)
        } else {
            Glide.with(context).load(tabBarOrderList.get(0)?.icon).into(firstTabIcon)
        }
        if (selectedPosition == 1) {
            val urlTwo = tabBarOrderList.get(1)?.selectedIcon
            loadTabIcon(urlTwo, secondTabIcon)
            applyTabTextStyles(secondTabText, firstTabText, thirdTabText, fourthTabText)
        } else {
            Glide.with(context).load(tabBarOrderList.get(1)?.icon).into(secondTabIcon)
        }
        if (selectedPosition == 2) {
            val urlTwo = tabBarOrderList.get(thirdEntry)?.selectedIcon
            loadTabIcon(urlTwo, thirdTabIcon)
            applyTabTextStyles(thirdTabText, firstTabText, secondTabText, fourthTabText)
        } else {
            Glide.with(context).load(tabBarOrderList.get(thirdEntry)?.icon).into(thirdTabIcon)
        }
        if (selectedPosition == 3) {
            val urlTwo = tabBarOrderList.get(thirdEntry + 1)?.selectedIcon
            loadTabIcon(urlTwo, fourthTabIcon)
            applyTabTextStyles(fourthTabText, firstTabText, secondTabText, thirdTabText)
        } else {
            Glide.with(context).load(tabBarOrderList.get(thirdEntry + 1)?.icon).into(fourthTabIcon)
        }

        // Labels are rewritten on every call, so a name changed in tabBarOrderList shows on the
        // next selection.
        firstTabText.text = tabBarOrderList.get(0)?.name
        secondTabText.text = tabBarOrderList.get(1)?.name
        thirdTabText.text = tabBarOrderList.get(thirdEntry)?.name
        fourthTabText.text = tabBarOrderList.get(thirdEntry + 1)?.name
    }

    /**
     * Method used to load tab icon to corresponding page.
     */
    private fun loadTabIcon(urlS: String?, imageTabIcon: AppCompatImageView) {
        // Glide.with(this) ties the request to the lifecycle of whatever hosts this view; asGif
        // means the URL must decode as a GIF, or the load fails and the listener leaves the
        // failure to Glide.
        Glide.with(this)
            .asGif()
            .load(urlS)
            .apply(RequestOptions.centerInsideTransform())
            .listener(TabIconLoadListener())
            .into(imageTabIcon)
    }

    private fun initViews() {
        // Attaching with true adds the layout's children directly to this bar, and the
        // findViewById calls below depend on that having happened.
        LayoutInflater.from(context).inflate(R.layout.layout_du_bottom_tab_bar, this, true)
        orientation = HORIZONTAL
        paintColor = Paint()
        paintBorder = Paint()
        paintColor!!.isAntiAlias = true
        paintBorder!!.isAntiAlias = true
        paintBorder!!.color = Color.BLACK
        paintBorder!!.style = Paint.Style.STROKE
        paintBorder!!.strokeWidth = 10f
        // Replaces any background that XML attributes gave the bar.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        firstTabIcon = findViewById(R.id.first_tab_icon)
        secondTabIcon = findViewById(R.id.second_tab_icon)
        thirdTabIcon = findViewById(R.id.third_tab_icon)
        fourthTabIcon = findViewById(R.id.fourth_tab_icon)
        fifthTabIcon = findViewById(R.id.fifth_tab_icon)
        firstTabText = findViewById(R.id.first_tab_text)
        secondTabText = findViewById(R.id.second_tab_text)
        thirdTabText = findViewById(R.id.third_tab_text)
        fourthTabText = findViewById(R.id.fourth_tab_text)
        fifthTabText = findViewById(R.id.fifth_tab_text)
        firstTabParent = findViewById(R.id.first_tab_parent)
        secondTabParent = findViewById(R.id.second_tab_parent)
        thirdTabParent = findViewById(R.id.third_tab_parent)
        fourthTabParent = findViewById(R.id.fourth_tab_parent)
        fifthTabParent = findViewById(R.id.fifth_tab_parent)
        // Runs last because setting listeners on the lateinit tab parents would throw
        // UninitializedPropertyAccessException before the fields above are bound.
        setTabClickListeners()
    }

    private fun setTabClickListeners() {
        // The listener is only read here; it stays null until it is set.
        firstTabParent.setOnClickListener { view: View? ->
            updateSelectedTab(0)
            if (tabBarOrderList.get(0)?.screenName != null) {
                onNavigationItemSelectedListener
            }
        }
        secondTabParent.setOnClickListener { view: View? ->
            updateSelectedTab(1)
            if (tabBarOrderList.get(1)?.screenName != null) {
                onNavigationItemSelectedListener
            }
        }
        thirdTabParent.setOnClickListener { view: View? ->
            updateSelectedTab(2)
            if (tabBarOrderList.get(2)?.screenName != null) {
                onNavigationItemSelectedListener
            }
        }
        fourthTabParent.setOnClickListener { view: View? ->
            updateSelectedTab(3)
            if (tabBarOrderList.get(3)?.screenName != null) {
                onNavigationItemSelectedListener
            }
        }
        // Selects position 2 just as the third tab does, so the third tab's icon and label take
        // the selected look; the fifth tab's own icon and label are not restyled.
        fifthTabParent.setOnClickListener {
            updateSelectedTab(2)
            if (tabBarOrderList.get(2)?.screenName != null) {
                onNavigationItemSelectedListener
            }
        }
    }

    /**
     * Reads positions from the app config's tabBarOrder, not from the given list, which only
     * decides whether the fifth tab shows and is kept for later selections. Example with five
     * config entries and five given: entry 0 fills tab one with its selected GIF, 1 tab two, 2 the
     * fifth tab, 3 tab three and 4 tab four; entries past index 4 are ignored.
     */
    fun setInitialTabViews(tabBarOrder: List<TabBarOrder>) {
        tabBarOrderList.clear()
        tabBarOrderList.addAll(tabBarOrder)
        for (i in 0 until AppController.getInstance().getAppConfig().tabBarOrder.size) {
            // Destructuring is positional, so these four names take TabBarOrder's first four
            // components in declaration order.
            var (icon, selectedIcon, name, screenName) = AppController.getInstance().getAppConfig().tabBarOrder.get(i)
            when(i) {
                0 -> {
                    // Only a home entry is drawn, and it starts with its selected GIF icon, though
                    // its label keeps the layout's style because applyTabTextStyles is not called.
                    if (screenName == ITEM_HOME) {
                        loadTabIcon(selectedIcon, firstTabIcon)
                        firstTabText.text = name
                    }
                }

                1 -> {
                    // A screen name outside these six leaves the tab as the layout shows it; the
                    // same check repeats for positions 2 and 3.
                    if (screenName == "car_wash" || screenName == "news" ||
                        screenName == "hire_driver" || screenName == "all_services" ||
                        screenName == "motor_insurance_new" || screenName == "Fastag"
                    ) {
                        Glide.with(context).load(icon).into(secondTabIcon)
                        secondTabText.text = name
                    }
                }

                2 -> {
                    if (screenName == "car_wash" || screenName == "news" ||
                        screenName == "hire_driver" || screenName == "all_services" ||
                        screenName == "motor_insurance_new" || screenName == "Fastag"
                    ) {
                        // Checks the size of the given list, not the config list; with four or
                        // fewer given entries, config entry 2 is not drawn here at all.
                        if (tabBarOrder.size > 4) {
                            fifthTabParent.visibility = VISIBLE
                            Glide.with(context).load(icon).into(fifthTabIcon)
                            fifthTabText.text = name
                        }
                    }
                }

                // With a four-entry config this is the last position, so the fourth tab gets no
                // icon or label from this loop.
                3 -> {
                    if (screenName == "car_wash" || screenName == "news" ||
                        screenName == "hire_driver" || screenName == "all_services" ||
                        screenName == "motor_insurance_new" || screenName == "Fastag"
                    ) {
                        Glide.with(context).load(icon).into(thirdTabIcon)
                        thirdTabText.text = name
                    }
                }

                4 -> {
                    if (screenName == ITEM_ACCOUNT) {
                        Glide.with(context).load(icon).into(fourthTabIcon)
                        fourthTabText.text = name
                    }
                }
            }
        }
    }

    fun setOnNavigationItemSelectedListener(onNavigationItemSelectedListener: OnNavigationItemSelectedListener) {
        this.onNavigationItemSelectedListener = onNavigationItemSelectedListener
    }

    /**
     * callOnClick runs the tab's click handler directly, so selection follows the same path as a
     * tap; indices outside 0..3 do nothing, and the fifth tab cannot be chosen this way.
     */
    fun setTabPageBasedOnIndex(selectedIndex: Int) {
        when (selectedIndex) {
            NAV_SELECTED_INDEX_ZERO -> {
                firstTabParent.callOnClick()
            }
            NAV_SELECTED_INDEX_ONE -> {
                secondTabParent.callOnClick()
            }
            NAV_SELECTED_INDEX_TWO -> {
                thirdTabParent.callOnClick()
            }
            NAV_SELECTED_INDEX_THREE -> {
                fourthTabParent.callOnClick()
            }
        }
    }

    /**
     * Listener that makes a loaded GIF tab icon play only once.
     */
    class TabIconLoadListener : RequestListener<GifDrawable> {
        /**
         * Returning false lets Glide carry on with its usual failure handling for the target.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable?,
            model: Any?,
            target: Target<GifDrawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // once loaded, play the animation a single time
            if (resource != null) {
                resource.setLoopCount(1)
            }
            // Returning false lets Glide still place the drawable into the target itself.
            return false
        }
    }

    companion object {
        /**
         * Declared var, so reassigning them changes which screen names setInitialTabViews accepts
         * at config positions 0 and 4.
         */
        var ITEM_HOME = "home"
        var ITEM_ACCOUNT = "accounts"

        /**
         * These match the positions that setTabPageBasedOnIndex passes on, through a tap, to
         * updateSelectedTab.
         */
        val NAV_SELECTED_INDEX_ZERO: Int = 0
        val NAV_SELECTED_INDEX_ONE: Int = 1
        val NAV_SELECTED_INDEX_TWO: Int = 2
        val NAV_SELECTED_INDEX_THREE: Int = 3
    }

    /**
     * Placed after all property initializers because Kotlin runs them in declaration order; above
     * them, the null initializers of paintColor and paintBorder would wipe the Paints that
     * initViews creates.
     */
    init {
        initViews()
    }
}
