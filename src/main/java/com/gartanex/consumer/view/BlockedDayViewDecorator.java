/*
 * Marks the calendar days found in a given collection as disabled: shouldDecorate picks the days
 * and decorate applies the disabled state to them.
 */
package com.gartanex.consumer.view;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;

public class BlockedDayViewDecorator implements DayViewDecorator {
    private Collection<CalendarDay> blockedDays;

    public BlockedDayViewDecorator(Collection<CalendarDay> blockedDays) {
        this.blockedDays = blockedDays;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // A null collection decorates no day; membership uses CalendarDay's equals.
        return blockedDays != null && blockedDays.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }
}
