package com.syvolin.pocketnotes.Fragment_Plan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.pocketnotes.R;

/**
 * Binds the month page's fields. Each id must be present in the layout, or findRequiredView fails.
 */
public class MonthFragment$$ViewBinder<T extends MonthFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_month_date, "field 'mIdMonthDate'");
    target.mIdMonthDate = finder.castView(view, R.id.id_month_date, "field 'mIdMonthDate'");
    view = finder.findRequiredView(source, R.id.id_day_save, "field 'mIdDaySave' and method 'onViewClicked'");
    target.mIdDaySave = finder.castView(view, R.id.id_day_save, "field 'mIdDaySave'");
    // Only the save button gets a listener, and the debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.id_month_target1, "field 'mIdMonthTarget1'");
    target.mIdMonthTarget1 = finder.castView(view, R.id.id_month_target1, "field 'mIdMonthTarget1'");
    view = finder.findRequiredView(source, R.id.id_month_action1, "field 'mIdMonthAction1'");
    target.mIdMonthAction1 = finder.castView(view, R.id.id_month_action1, "field 'mIdMonthAction1'");
    view = finder.findRequiredView(source, R.id.id_month_event1, "field 'mIdMonthEvent1'");
    target.mIdMonthEvent1 = finder.castView(view, R.id.id_month_event1, "field 'mIdMonthEvent1'");
  }

  /**
   * Clears the fields only; the listener remains on the old save view.
   */
  @Override public void unbind(T target) {
    target.mIdMonthDate = null;
    target.mIdDaySave = null;
    target.mIdMonthTarget1 = null;
    target.mIdMonthAction1 = null;
    target.mIdMonthEvent1 = null;
  }
}
