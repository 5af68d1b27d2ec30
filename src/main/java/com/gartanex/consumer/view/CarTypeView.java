/*
 * Shows the configured car types as a horizontal snapping carousel and reports which type the user
 * settles on. At construction each config entry is mapped by slug keyword to a Car with its icon,
 * and that list feeds the adapter. When the recycler view reports a snapped type, its slug is
 * looked up and the matching Car is pushed through carObservable. Clicks and selectCar record the
 * selected slug, which getSelectedCar turns back into a Car.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.CarTypeSnappingRecyclerViewAdapter;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.model.rest.config.CarTypesV1;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class CarTypeView extends RelativeLayout implements CarTypeSnappingRecyclerViewAdapter.SnappingItemClickListener {
    @BindView(R.id.car_type_recycler_view)
    CarTypeSnappingRecyclerView mCarTypeSnappingRecyclerView;
    public static final String HATCHBACK = "hatchback";
    public static final String SEDAN = "sedan";
    public static final String SUV = "suv";
    public static final String LUXURY = "luxury";
    private List<CarTypesV1> mCarTypes;
    LinearLayoutManager layoutManager;
    private OnTouchListener onTouchListener;
    /**
     * Holds the slug of the chosen car type, not its display name; null until a click or selectCar
     * sets it.
     */
    private String mselectedCar = null;
    private ObservableEmitter<Car> carObservableEmitter;
    /**
     * The lambda runs once per subscription and keeps only that subscriber's emitter, so a later
     * subscriber replaces an earlier one and nothing is emitted before anyone subscribes.
     */
    private Observable<Car> carObservable = Observable.create(emitter -> carObservableEmitter = emitter);
    private CarTypeSnappingRecyclerViewAdapter carTypeSnappingRecyclerViewAdapter;
    private List<Car> carList;

    public CarTypeView(Context context) {
        super(context);
        init();
    }

    /**
     * Matches by substring of the slug in the order hatchback, sedan, suv, luxury, so a slug such
     * as "premium-suv" maps to the SUV icon. The same drawable is passed for both icon arguments.
     */
    private Car convertCarTypeToCar(CarTypesV1 carType) {
        String carTypeSlug = carType.getSlug();
        if (carTypeSlug.contains(HATCHBACK)) {
            return new Car(carType.getName(), R.drawable.cartype_hatchback_hover, R.drawable.cartype_hatchback_hover, carType.getSlug(), carType.getValue());
        } else if (carTypeSlug.contains(SEDAN)) {
            return new Car(carType.getName(), R.drawable.cartype_sedan_hover, R.drawable.cartype_sedan_hover, carType.getSlug(), carType.getValue());
        } else if (carTypeSlug.contains(SUV)) {
            return new Car(carType.getName(), R.drawable.cartype_suv_hover, R.drawable.cartype_suv_hover, carType.getSlug(), carType.getValue());
        } else if (carTypeSlug.contains(LUXURY)) {
            return new Car(carType.getName(), R.drawable.cartype_luxury_hover, R.drawable.cartype_luxury_hover, carType.getSlug(), carType.getValue());
        } else {
            return null;
        }
    }

    /**
     * Finds a config entry by building a probe object from the string and relying on CarTypesV1
     * equality; returns null when no entry matches.
     */
    private CarTypesV1 getCarTypeFromString(String carType) {
        int index = mCarTypes.indexOf(new CarTypesV1(carType));
        if (index != -1) {
            return mCarTypes.get(index);
        } else {
            return null;
        }
    }

    private void init() {
        inflate(getContext(), R.layout.car_type_view, this);
        ButterKnife.bind(this);
        carList = new ArrayList<>();
        // carList is built in the same order as mCarTypes, so an adapter position indexes both
        // lists.
        mCarTypes = AppController.getAppControllerInstance().getConfig().getCarTypesV1();
        for (CarTypesV1 carType : mCarTypes) {
            carList.add(convertCarTypeToCar(carType));
        }
        carTypeSnappingRecyclerViewAdapter = new CarTypeSnappingRecyclerViewAdapter(getContext(), carList, this::onItemClick);
        mCarTypeSnappingRecyclerView.setSnapEnabled(true, false);
        mCarTypeSnappingRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mCarTypeSnappingRecyclerView.setLayoutManager(layoutManager);
        // Fires when the carousel reports a car type; only known types are forwarded, and only
        // while the emitter is live.
        mCarTypeSnappingRecyclerView.setCarSelectedListener(carType -> {
            CarTypesV1 carSelected = getCarTypeFromString(carType);
            if(carSelected != null) {
                if (carObservableEmitter != null && !carObservableEmitter.isDisposed()) {
                    carObservableEmitter.onNext(convertCarTypeToCar(carSelected));
                }
            }
        });
        mCarTypeSnappingRecyclerView.setAdapter(carTypeSnappingRecyclerViewAdapter);
        mCarTypeSnappingRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Lets the owner react to any touch on the carousel, for example while the user
                // starts dragging it.
                if (onTouchListener != null) {
                    onTouchListener.onRecyclerViewTouched();
                }
                // Only observes touches, never intercepts them
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    public Observable<Car> getCarObservable() {
        return carObservable;
    }

    /**
     * Rebuilds a fresh Car from the stored slug rather than returning the adapter's instance.
     */
    public Car getSelectedCar() {
        if (mselectedCar != null) {
            return convertCarTypeToCar(getCarTypeFromString(mselectedCar));
        } else {
            return null;
        }
    }

    public CarTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface OnTouchListener {
        void onRecyclerViewTouched();
    }

    @Override
    public void onItemClick(int position) {
        String clickedCarItem = carList.get(position).getCarType();
        mselectedCar = clickedCarItem;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition(); //leftmost visible item's position
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition(); //rightmost visible item's position
        // Only items at the edge of the visible range trigger a scroll: with positions 2 to 4
        // visible, clicking 4 asks the carousel to scroll to that item view, while clicking 3
        // leaves it in place.
        if (position == firstVisibleItemPosition || position == lastVisibleItemPosition) {
            View viewByPosition = mCarTypeSnappingRecyclerView.getLayoutManager().findViewByPosition(position);
            mCarTypeSnappingRecyclerView.scrollToView(viewByPosition);
        }
    }

    /**
     * Scrolls the carousel back to its start using the centered child when one exists, otherwise
     * the first attached child.
     */
    public void scrollCarSliderToInitialPosition() {
        CarTypeSnappingRecyclerView rv = mCarTypeSnappingRecyclerView;
        View center = rv.getCenterView();
        if(center != null) {
            int position = rv.getChildLayoutPosition(center);
            int min = center.getWidth();
            // Assumes every item has the centered item's width: with position 3 and width 200 px,
            // it scrolls by -600 px horizontally.
            int i = -(position * min);
            rv.smoothUserScrollBy(i, 0);
        }
        else {
            View firstChild = rv.getChildAt(0);
            rv.scrollToView(firstChild);
        }

    }

    /**
     * Resets the carousel, then marks the given type as selected and scrolls to it.
     */
    public void selectCar(String carType) {
        scrollCarSliderToInitialPosition();
        // The probe carries the type string as both name and value, so the lookup depends on how
        // CarTypesV1 equality compares those fields.
        CarTypesV1 inputCarType = new CarTypesV1();
        inputCarType.setName(carType);
        inputCarType.setValue(carType);
        int index = mCarTypes.indexOf(inputCarType);
        if (carList != null && carTypeSnappingRecyclerViewAdapter != null) {
            // Stores the index app-wide and refreshes every item so the adapter can redraw the
            // selection.
            AppController.getAppControllerInstance().setSelectedCarTypeIndex(index);
            mselectedCar = carList.get(index).getCarType();
            carTypeSnappingRecyclerViewAdapter.notifyDataSetChanged();
        }
        // Posted 500 ms later, so the scroll to the chosen index runs after the reset scroll
        // started at the top of the method.
        new Handler().postDelayed(() ->
                        mCarTypeSnappingRecyclerView.smoothScrollToPosition(index)
                , 500);
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }
    /**
     * Ends the stream for the current subscriber; later snaps still call the callback but the
     * disposed emitter is skipped.
     */
    public void stopCarTypeChangeEmissions() {
        carObservableEmitter.onComplete();
    }
}
