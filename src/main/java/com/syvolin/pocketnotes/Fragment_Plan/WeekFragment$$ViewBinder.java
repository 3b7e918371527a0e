package com.syvolin.pocketnotes.Fragment_Plan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.pocketnotes.R;

/**
 * Connects WeekFragment's annotated fields and click handler to views inside the inflated layout.
 * One instance serves any fragment of that type.
 */
public class WeekFragment$$ViewBinder<T extends com.syvolin.pocketnotes.Fragment_Plan.WeekFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout and names the field in the
    // message. Every bound id must therefore exist in fragment_week.
    view = finder.findRequiredView(source, R.id.id_week_date, "field 'mIdWeekDate'");
    target.mIdWeekDate = finder.castView(view, R.id.id_week_date, "field 'mIdWeekDate'");
    // The save view gets both a field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.id_day_save, "field 'mIdDaySave' and method 'onViewClicked'");
    target.mIdDaySave = finder.castView(view, R.id.id_day_save, "field 'mIdDaySave'");
    // The debouncing listener drops taps that arrive before the current one has been handled, so a
    // quick double tap saves once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.id_day1, "field 'mIdDay1'");
    target.mIdDay1 = finder.castView(view, R.id.id_day1, "field 'mIdDay1'");
    view = finder.findRequiredView(source, R.id.id_week_edit1, "field 'mIdWeekEdit1'");
    target.mIdWeekEdit1 = finder.castView(view, R.id.id_week_edit1, "field 'mIdWeekEdit1'");
    view = finder.findRequiredView(source, R.id.id_day2, "field 'mIdDay2'");
    target.mIdDay2 = finder.castView(view, R.id.id_day2, "field 'mIdDay2'");
    view = finder.findRequiredView(source, R.id.id_week_edit4, "field 'mIdWeekEdit4'");
    target.mIdWeekEdit4 = finder.castView(view, R.id.id_week_edit4, "field 'mIdWeekEdit4'");
    view = finder.findRequiredView(source, R.id.id_day3, "field 'mIdDay3'");
    target.mIdDay3 = finder.castView(view, R.id.id_day3, "field 'mIdDay3'");
    view = finder.findRequiredView(source, R.id.id_week_edit7, "field 'mIdWeekEdit7'");
    target.mIdWeekEdit7 = finder.castView(view, R.id.id_week_edit7, "field 'mIdWeekEdit7'");
    view = finder.findRequiredView(source, R.id.id_day4, "field 'mIdDay4'");
    target.mIdDay4 = finder.castView(view, R.id.id_day4, "field 'mIdDay4'");
    view = finder.findRequiredView(source, R.id.id_week_edit10, "field 'mIdWeekEdit10'");
    target.mIdWeekEdit10 = finder.castView(view, R.id.id_week_edit10, "field 'mIdWeekEdit10'");
    view = finder.findRequiredView(source, R.id.id_day5, "field 'mIdDay5'");
    target.mIdDay5 = finder.castView(view, R.id.id_day5, "field 'mIdDay5'");
    view = finder.findRequiredView(source, R.id.id_week_edit13, "field 'mIdWeekEdit13'");
    target.mIdWeekEdit13 = finder.castView(view, R.id.id_week_edit13, "field 'mIdWeekEdit13'");
    view = finder.findRequiredView(source, R.id.id_day6, "field 'mIdDay6'");
    target.mIdDay6 = finder.castView(view, R.id.id_day6, "field 'mIdDay6'");
    view = finder.findRequiredView(source, R.id.id_week_edit16, "field 'mIdWeekEdit16'");
    target.mIdWeekEdit16 = finder.castView(view, R.id.id_week_edit16, "field 'mIdWeekEdit16'");
    view = finder.findRequiredView(source, R.id.id_day7, "field 'mIdDay7'");
    target.mIdDay7 = finder.castView(view, R.id.id_day7, "field 'mIdDay7'");
    view = finder.findRequiredView(source, R.id.id_week_edit19, "field 'mIdWeekEdit19'");
    target.mIdWeekEdit19 = finder.castView(view, R.id.id_week_edit19, "field 'mIdWeekEdit19'");
  }

  @Override 
  public void unbind(T target) {
    target.mIdWeekDate = null;
    target.mIdDaySave = null;
    target.mIdDay1 = null;
    target.mIdWeekEdit1 = null;
    target.mIdDay2 = null;
    target.mIdWeekEdit4 = null;
    target.mIdDay3 = null;
    target.mIdWeekEdit7 = null;
    target.mIdDay4 = null;
    target.mIdWeekEdit10 = null;
    target.mIdDay5 = null;
    target.mIdWeekEdit13 = null;
    target.mIdDay6 = null;
    target.mIdWeekEdit16 = null;
    target.mIdDay7 = null;
    target.mIdWeekEdit19 = null;
  }
}
