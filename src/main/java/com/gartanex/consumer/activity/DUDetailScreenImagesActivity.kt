/*
 * Shows a full-screen horizontal image pager. The image list arrives as a JSON string extra, is
 * parsed by Gson into RenbeLioDetailsImageItemPojo items, and is handed to ShineImageAdapter. The
 * pager shows one page per swipe, starting at the requested position. A page indicator follows the
 * snapping when there is more than one image, and a throttled close button finishes the activity.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters.ShineImageAdapter
import app.binding.BannerSliderBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsImageItemPojo
import com.jakewharton.rxbinding2.view.RxView
import logging.AppLogger
import java.util.concurrent.TimeUnit

class DUDetailScreenImagesActivity : AppCompatActivity() {

    private lateinit var mBinding : BannerSliderBinding

    private lateinit var adapter : ShineImageAdapter

    private var images: ArrayList<RenbeLioDetailsImageItemPojo> = ArrayList()

    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = ShineImageAdapter()
        val gson = Gson()
        // The "detail_screen_images" extra is required, and without it the !! throws; the start
        // position defaults to 0.
        val json = intent.getStringExtra("detail_screen_images")!!
        images = gson.fromJson(
            json,
            ImageListTypeToken().type
        )
        position = intent.getIntExtra("detail_screen_position", 0)
        super.onCreate(savedInstanceState)
        mBinding = BannerSliderBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupViewPager()
    }

    @SuppressLint("CheckResult")
    private fun setupViewPager() {
        mBinding.list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val snapHelper: SnapHelper = PagerSnapHelper()
        // attachToRecyclerView throws IllegalStateException if the list already has a fling
        // listener; the error is logged and the adapter is still set.
        try {
              snapHelper.attachToRecyclerView(mBinding.list)
        } catch (e: Exception) {
            AppLogger.log("Error : $e")
        }
        mBinding.list.adapter = adapter
        adapter.setImages(images)
        mBinding.list.scrollToPosition(position)
        // Only a count of exactly one hides the indicator. Any other count, including zero, shows
        // it and links it to the same snap helper.
        if (images.size == 1) {
            mBinding.indicator.visibility = View.GONE
        } else {
            mBinding.indicator.visibility = View.VISIBLE
            mBinding.indicator.attachToRecyclerView(mBinding.list, snapHelper)
        }
        RxView.clicks(mBinding.image).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onCloseClicked(it)
            }
    }

    private fun onCloseClicked(clickEvent: Any) {
        finish()
    }

    /**
     * Subclassing TypeToken keeps the generic element type at runtime, so Gson builds
     * RenbeLioDetailsImageItemPojo objects rather than untyped maps.
     */
    class ImageListTypeToken : TypeToken<ArrayList<RenbeLioDetailsImageItemPojo>>()
}
