/*
 * Shows a year, month and day picker in a DialogPlus sheet made of three ListViews; in each list,
 * the selected value is the row two below the first visible one. Each column's list has two blank
 * entries at each end so the first and last real values can reach that slot. Picking a year
 * rebuilds the months and days, and picking a month rebuilds the days. For the current year and
 * month, the lists stop at today. The chosen id strings reach DateSelectListener from the save
 * button or, when enabled, from a month tap.
 */
package com.briritra.live.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.rendatra.live.app.R;
import com.briritra.live.entity.DateEntity;
import com.briritra.live.extend.VariableExtendedKt;
import com.briritra.live.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public final class DatePicker {
    /**
     * 年
     */
    public ListView yearList;

    /**
     * 月
     */
    public ListView monthList;
    /**
     * 日
     */
    public ListView dayList;

    /**
     * 年的数据
     */
    public List<DateEntity> years;
    /**
     * 月的数据
     */
    public List<DateEntity> months;
    /**
     * 日的数据
     */
    public List<DateEntity> days;

    /**
     * 年的adapter
     */
    public DateAdapter yearAdapter;
    /**
     * 月的adapter
     */
    public DateAdapter monthAdapter;
    /**
     * 日的adapter
     */
    public DateAdapter dayAdapter;
    /**
     * Assigned by show(); it is null before then, which the month-tap path checks before
     * dismissing.
     */
    public DialogPlus dialog;
    /**
     * 选中的年份
     */
    public String selectedYear;
    /**
     * 选中的月份
     */
    public String selectedMonth;
    /**
     * 选中的日期
     */
    public String selectedDay;

    /**
     * Falls back to the current year when no year is chosen, because buildDays parses selectedYear
     * with Integer.parseInt, which throws on null or empty text.
     */
    public final void ensureSelectedYear() {
        if (selectedYear == null || selectedYear.isEmpty()) {
            selectedYear = "" + currentYear();
        }
    }

    public final int currentYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    /**
     * 获取日的数据
     *
     * @param selectedMonth 选中的月份
     * @return 日的数据列表
     */
    public final List<DateEntity> buildDays(String selectedMonth) {
        ensureSelectedYear();
        // Both strings must be whole numbers; a non-numeric value throws NumberFormatException.
        int year = Integer.parseInt(selectedYear);
        int month = Integer.parseInt(selectedMonth);
        days = new ArrayList<>();

        // 当前月的天数
        int currentMonthDays;
        // For the current month of the current year, the list stops at today: on the 15th it holds
        // days 1 to 15. Calendar.MONTH counts from 0, hence the +1.
        if (year == currentYear() && month == Calendar.getInstance().get(Calendar.MONTH) + 1) {
            currentMonthDays = Calendar.getInstance().get(Calendar.DATE);
        } else {
            // Otherwise the count is the month's last day. The calendar is set to day 1 of that
            // month and its day field is rolled back by one, which wraps to the last day without
            // changing the month; month 2 of a non-leap year gives 28. Setting day 1 first keeps
            // today's day, such as 31, from spilling into the next month.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DATE, 1);
            calendar.roll(Calendar.DATE, -1);
            currentMonthDays = calendar.get(Calendar.DATE);
        }

        for (int i = 1; i <= currentMonthDays; i++) {
            DateEntity dayItem = new DateEntity();
            dayItem.setId("" + i);
            dayItem.setName(i + "日");
            dayItem.setSelected(false);
            days.add(dayItem);
        }
        // 首尾填充空item
        DateEntity o = new DateEntity();
        o.setName("");
        o.setSelected(false);
        if (days != null) {
            days.add(0, o);
            days.add(0, o);
            days.add(o);
            days.add(o);
        }
        // Index 2 is the first real day, which becomes the default selection.
        days.get(2).setSelected(true);
        return days;
    }

    /**
     * 获取月的数据
     *
     * @param selectedYear 选中的年份
     * @return 月的数据列表
     */
    public final List<DateEntity> buildMonths(String selectedYear) {
        int year = Integer.parseInt(selectedYear);
        months = new ArrayList<>();

        // 当前年的月份
        int curMonthCount;
        // In the current year, only months up to the present one are offered (5 entries in the
        // fifth month); any other year gets 12.
        if (year == currentYear()) {
            curMonthCount = Calendar.getInstance().get(Calendar.MONTH) + 1;
        } else {
            curMonthCount = 12;
        }

        for (int i = 1; i <= curMonthCount; i++) {
            DateEntity month = new DateEntity();
            month.setId("" + i);
            month.setName(i + "月");
            month.setSelected(false);
            months.add(month);
        }
        // 首尾填充空item
        DateEntity o = new DateEntity();
        o.setName("");
        o.setSelected(false);
        if (months != null) {
            months.add(0, o);
            months.add(0, o);
            months.add(o);
            months.add(o);
        }
        months.get(2).setSelected(true);
        return months;
    }

    /**
     * @param currentYear         当前的年
     * @param currentMonth        当前的月
     * @param showPrevSelectMonth 是否允许点击月份直接确定选择
     */
    public final void show(Context context, int currentYear, int currentMonth, boolean showPrevSelectMonth, DateSelectListener listener) {
        // The three columns are looked up here, and refreshMonths and refreshDays depend on them,
        // so those methods can only run after show().
        View diyView = LayoutInflater.from(context).inflate(R.layout.dialog_date_selector, null);
        yearList = diyView.findViewById(R.id.year_name_list);
        monthList = diyView.findViewById(R.id.month_name_list);
        dayList = diyView.findViewById(R.id.day_name_list);

        // 初始化年列表
        years = new ArrayList<DateEntity>();
        // Years run from 70 before the current year up to the current year: 71 entries, or 75 with
        // padding.
        for (int i = currentYear() - 70; i <= currentYear(); i++) {
            DateEntity year = new DateEntity();
            year.setId("" + i);
            year.setName(i + "年");
            year.setSelected(false);
            years.add(year);
        }
        DateEntity o = new DateEntity();
        o.setName("");
        o.setSelected(false);
        if (years != null) {
            years.add(0, o);
            years.add(0, o);
            years.add(o);
            years.add(o);
        }
        // size - 3 is the last real entry: with 75 entries, index 72 holds the current year.
        years.get(years.size() - 2 - 1).setSelected(true);
        selectedYear = years.get(years.size() - 2 - 1).getId();
        yearAdapter = new DateAdapter(context, years);

        // 初始化年
        yearList.setAdapter(yearAdapter);

        // 延迟刷新年列表
        Handler handler = new Handler();
        // The year rows are refreshed again 100 ms later through a Handler on the calling thread's
        // looper.
        handler.postDelayed(new NotifyAdapterRunnable(this), 100);
        yearList.setOnScrollListener(new YearScrollListener(this, context));

        if (months != null) {
            months.clear();
        }
        // Months and days start from their first entry, month "1" and day "1" of the selected
        // year.
        months = buildMonths(selectedYear);
        months.get(2).setSelected(true);
        selectedMonth = months.get(2).getId();
        monthAdapter = new DateAdapter(context, months);

        // 初始化月份
        monthList.setAdapter(monthAdapter);
        monthList.setOnScrollListener(new MonthScrollListener(this, context));
        selectedMonth = months.get(2).getId();

        if (days != null) {
            days.clear();
        }
        days = buildDays(selectedMonth);
        days.get(2).setSelected(true);
        selectedDay = days.get(2).getId();
        dayAdapter = new DateAdapter(context, days);

        // 初始化日
        dayList.setAdapter(dayAdapter);
        dayList.setOnScrollListener(new DayScrollListener(this));
        selectedDay = days.get(2).getId();

        // 弹出日期选择弹窗
        DialogPlusBuilder builder = DialogPlus.newDialog(context);
        // The custom view, the height in pixels and the click handler.
        builder.setContentHolder(new ViewHolder(diyView));
        // The sheet is 282 dp tall, converted to pixels, and its save and cancel buttons are
        // handled by SaveCancelClickListener.
        builder.setContentHeight(DensityUtil.dp2px(282));
        builder.setOnClickListener(new SaveCancelClickListener(this, listener));
        dialog = builder.create();
        dialog.show();

        // 设置默认选中项
        if (currentYear > 0) {
            String selected = "" + currentYear;
            selectedYear = selected;
            int selectedIndex = -1;
            for (int i = 0; i < years.size(); i++) {
                if (selected.equals(years.get(i).getId())) {
                    selectedIndex = i;
                    break;
                }
            }
            if (selectedIndex >= 0) {
                yearList.setSelection(selectedIndex - 2);
                refreshMonths(context, selected);
            }
        } else {
            yearList.setSelection(years.size() - 2 - 1);
            selectedYear = years.get(years.size() - 1).getId();
        }
        // Month m sits at index m + 1, so a first visible position of m - 1 puts it in the
        // selection slot; for example, currentMonth 5 puts index 6, "5月", there.
        monthList.setSelection(currentMonth - 1);
        // When showPrevSelectMonth is set, tapping a month reports the date at once and closes the
        // sheet without using the save button.
        if (showPrevSelectMonth) {
            monthList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    DateEntity month = monthAdapter.getItem(position);
                    // Rows with a null or empty id are ignored. A real month is scrolled into the
                    // selection slot by the same m - 1 rule and then reported together with the
                    // current selectedDay.
                    if (!TextUtils.isEmpty(month.getId())) {
                        int selectedMonth = VariableExtendedKt.toIntS(month.getId(), 1);
                        monthList.setSelection(selectedMonth - 1);

                        DatePicker.this.selectedMonth = month.getId();
                        ensureSelectedYear();
                        listener.onDateSelected(selectedYear, DatePicker.this.selectedMonth, selectedDay);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the day list and its adapter for month within selectedYear, and resets the selected
     * day to "1". scrollTo(0, 0) clears the list view's pixel scroll offset.
     */
    public final void refreshDays(Context context, String month) {
        days = buildDays(month);
        days.get(2).setSelected(true);
        selectedDay = days.get(2).getId();
        dayAdapter = new DateAdapter(context, days);
        dayList.setAdapter(dayAdapter);
        dayList.scrollTo(0, 0);
    }

    /**
     * selectedYear must already equal year, because buildDays reads selectedYear rather than this
     * argument. A year change always lands on the first month and its first day.
     */
    public final void refreshMonths(Context context, String year) {
        months = buildMonths(year);
        months.get(2).setSelected(true);
        selectedMonth = months.get(2).getId();
        monthAdapter = new DateAdapter(context, months);
        monthList.setAdapter(monthAdapter);
        refreshDays(context, selectedMonth);
    }

    public interface DateSelectListener {
        void onDateSelected(String year, String month, String day);
    }
}
