/*
 * Draws the net amount of saved records per day as either a line chart or a bar chart, filtered by
 * account (goal) and by a time period. The spinners, the radio group and the two date pickers
 * update the shared fields goalid, sortpostype, startdate and enddate and then call
 * setupGraphData. setupGraphData shows one chart and fills it through GoalLineReport or
 * setbarChart. Both build SQL with setQuery and getWhereClause, and the line chart runs one more
 * setTotalQuery per day to get a running total. Chart x positions are list indexes, and the axis
 * formatters map each index back to its date key through a position-keyed LinkedHashMap. Export
 * saves the visible chart to the gallery once storage permissions are held, and runs again after
 * they are granted.
 */
package com.norlero.saving.goaltracker.fragment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.adapter.DefaultSpinnerAdapter;
import com.norlero.saving.goaltracker.adapter.RecordSortSpinner;
import com.norlero.saving.goaltracker.baseClass.BaseFragmentBinding;
import com.norlero.saving.goaltracker.databinding.FragmentChartBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.model.ChartData;
import com.norlero.saving.goaltracker.model.RecordFilter;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.AppPref;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Hosts both charts and also acts as the EasyPermissions callback for the storage request made on
 * export.
 */
public class ChartFragment extends BaseFragmentBinding implements EasyPermissions.PermissionCallbacks , EasyPermissions.RationaleCallbacks {
    FragmentChartBinding binding;
    PieChart pieChart;
    int chartPos = 0;
    ArrayList<String> PieEntryLabels;
    ArrayList<PieEntry> entries;
    PieDataSet pieDataSet;
    PieData pieData;
    private ArrayList<BarEntry> barEntryList;
    AppDataBase db;
    /**
     * Bar chart rows keyed by position 0..n-1, so a bar's x value is its key here;
     * barMyAxisValueFormatter reads this field to label the x-axis.
     */
    private LinkedHashMap<Integer, ChartData> mapList;
    private List<ChartData> arrayList;
    List<RecordFilter> recordRowModelsGoal;
    /**
     * Start and end of the custom period in epoch milliseconds; getWhereClause uses them only for
     * the custom sort type, and both being 0 means they have not been set yet.
     */
    long startdate = 0;
    long enddate = 0;
    /**
     * Selected position of typespinner, compared directly with the DbConstant RECORD_SORT_* values
     * in getWhereClause.
     */
    int sortpostype = 0;
    Calendar customstartdate;
    Calendar customsenddate;
    int mYear;
    int mMonth;
    int mDay;
    /**
     * Line chart points keyed by position 0..n-1, each holding a day key and the running total up
     * to that day.
     */
    LinkedHashMap<Integer, ChartData> monthList;
    /**
     * Goal id chosen in titlespineer; 0 adds no goalId condition, so every goal's records are
     * counted.
     */
    long goalid = 0;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // The database handle and the two calendars created here are later read by
        // setupDefaultSpinnerAdapter and the date dialogs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart, container, false);
        db = AppDataBase.getAppDatabase(getActivity());
        customstartdate = Calendar.getInstance();
        customsenddate = Calendar.getInstance();
    }

    @Override
    protected void setOnClicks() {
        // Switching between line and bar redraws with the current filters.
        binding.radioGroupChart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                setupGraphData();
            }
        });
    }

    @Override
    protected void initMethods() {
        // The click is routed to this fragment's onClick.
        binding.exportChart.setOnClickListener(this);

        setupDefaultSpinnerAdapter();
    }

    @Override
    protected void setToolbar() {

    }

    /**
     * Fills both spinners and wires their listeners. The "All Accounts" entry is inserted at
     * position 0 ahead of the DAO titles, so a spinner position is the same as its index in
     * recordRowModelsGoal.
     */
    private void setupDefaultSpinnerAdapter() {
        recordRowModelsGoal = new ArrayList<>();

        RecordFilter rowModelgoal1 = new RecordFilter();
        rowModelgoal1.setTitle("All Accounts");
        recordRowModelsGoal.add(0, rowModelgoal1);
        recordRowModelsGoal.addAll(db.recordDao().getTitle());


        DefaultSpinnerAdapter spinnerAdapter = new DefaultSpinnerAdapter(getActivity(), getResources().getStringArray(R.array.sortrecord));
        RecordSortSpinner adapter = new RecordSortSpinner(getActivity(), recordRowModelsGoal);
        binding.titlespineer.setAdapter(adapter);
        binding.typespinner.setAdapter(spinnerAdapter);
        // Restores the previous period choice when the spinners are rebuilt.
        binding.typespinner.setSelection(sortpostype);

        // First run: c2 is moved one calendar day past c1, so the default custom range covers the
        // current day up to the next day.
        if (startdate == 0 && enddate == 0) {
            Calendar c1 = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();
            c1.setTimeInMillis(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis()));
            c2.setTimeInMillis(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis()));
            c2.add(Calendar.DATE, 1);

            startdate = c1.getTimeInMillis();
            enddate = c2.getTimeInMillis();

            customstartdate.setTimeInMillis(startdate);
            customsenddate.setTimeInMillis(enddate);

            binding.txtstartdate.setText(AppConstant.getFormattedDate(customstartdate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
            binding.txtenddate.setText(AppConstant.getFormattedDate(customsenddate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
        } else {
            customstartdate.setTimeInMillis(startdate);
            customsenddate.setTimeInMillis(enddate);

            binding.txtstartdate.setText(AppConstant.getFormattedDate(customstartdate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
            binding.txtenddate.setText(AppConstant.getFormattedDate(customsenddate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
        }

        binding.typespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                sortpostype = i;
                // Choosing custom only reveals the date row without redrawing; the chart updates
                // when a start or end date is picked.
                if (i == DbConstant.RECORD_SORT_CUSTOM) {
                    binding.customlayout.setVisibility(View.VISIBLE);
                } else {
                    setupGraphData();
                    binding.customlayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.titlespineer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Uses the spinner position as an index into recordRowModelsGoal, which lines up
                // because both adapters share that list order.
                goalid = recordRowModelsGoal.get(i).getGoalid();
                setupGraphData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.txtstartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customStartDateDialog();


            }
        });
        binding.txtenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEndDateDialog();
            }
        });

    }


    /**
     * Picks the chart from the checked radio button: line shows detailLineChart and runs
     * GoalLineReport, and any other state shows barChart and runs setbarChart.
     */
    public void setupGraphData() {
        if (binding.radioGroupChart.getCheckedRadioButtonId() == R.id.radio_line) {
            binding.barChart.setVisibility(View.GONE);
            binding.detailLineChart.setVisibility(View.VISIBLE);
            GoalLineReport();
        } else {
            binding.detailLineChart.setVisibility(View.GONE);
            binding.barChart.setVisibility(View.VISIBLE);
            setbarChart();
        }


    }


    @Override
    public void onClick(View view) {

        // The export button goes through the same storage permission step as the menu export.
        if (view.getId() == R.id.exportChart) {
            saveChart();

        }
    }


    /**
     * Rebuilds the line chart from scratch. Earlier limit lines and axis bounds are cleared first
     * because CommonReportData may pin the left axis min and max, and bounds left from a narrower
     * range would clip new data.
     */
    public void GoalLineReport() {

        binding.detailLineChart.getAxisLeft().removeAllLimitLines();
        binding.detailLineChart.getAxisLeft().resetAxisMaximum();
        binding.detailLineChart.getAxisLeft().resetAxisMinimum();
        binding.detailLineChart.clear();
        binding.detailLineChart.setDrawGridBackground(false);
        binding.detailLineChart.getDescription().setEnabled(false);

        // enable touch gestures
        binding.detailLineChart.setTouchEnabled(true);

        // enable scaling and dragging
        binding.detailLineChart.setDragEnabled(true);
        binding.detailLineChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        binding.detailLineChart.setPinchZoom(true);

        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);


        XAxis xAxis = binding.detailLineChart.getXAxis();

        xAxis.enableGridDashedLine(10f, 10f, 0f);

        binding.detailLineChart.getAxisRight().setEnabled(false);

        // add data: running total up to each day
        monthList = new LinkedHashMap<>();
        String chartQuery = setQuery(goalid, sortpostype, startdate, enddate);
        // Each row is one local day that has records; for each day a second query sums all
        // matching records on or before that day. Example: +100 on the first day and -30 on the
        // second gives points 100 and 70.
        List<ChartData> arrayList = db.chartDao().getFilterList(new SimpleSQLiteQuery(chartQuery));
        for (int i = 0; i < arrayList.size(); i++) {
            ChartData data = new ChartData();
            data.setKey(arrayList.get(i).getKey());
            data.setValue(db.chartDao().getTotalInvested(new SimpleSQLiteQuery(setTotalQuery(goalid, arrayList.get(i).getKey(), sortpostype, startdate, enddate))));

            monthList.put(i, data);
        }
        // With no days the chart stays cleared and CommonReportData is skipped.
        if (monthList.size() == 0) {
            return;
        }

        ArrayList<Entry> values = new ArrayList<>();

        // x is the list index, not a time value, so days without records leave no gap between
        // points.
        for (int i = 0; i < monthList.size(); i++) {
            float val = monthList.get(i).getValue();
            values.add(new Entry(i, val));
        }

        LineDataSet set1;

        // create a dataset and give it a type
        set1 = new LineDataSet(values, "");

        set1.setDrawIcons(false);

        set1.enableDashedLine(0f, 0f, 0f);

        // draw selection line as dashed
        set1.enableDashedHighlightLine(10f, 5f, 0f);

        // line and point color
        set1.setColor(Color.rgb(254, 90, 91));
        set1.setCircleColor(Color.rgb(254, 90, 91));

        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//line curve

        // line thickness and point size
        set1.setLineWidth(2.5f);
        set1.setCircleRadius(5f);

        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        // customize legend entry
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);

        // show values on the points
        set1.setDrawValues(true);


        // A plain red fill colour is set only below API 18; newer levels keep the dataset's
        // default fill.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            set1.setFillColor(Color.RED);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // Point labels go through MyValueFormatterDec, which blanks zero and negative totals.
        data.setValueFormatter(new MyValueFormatterDec());


        Legend l = binding.detailLineChart.getLegend();

        l.setEnabled(false);
        // Resets any zoom left from an earlier dataset before the new data is shown.
        binding.detailLineChart.fitScreen();
        binding.detailLineChart.setData(data);
        binding.detailLineChart.invalidate();
        binding.detailLineChart.setExtraBottomOffset(5);

        // Must run after setData because CommonReportData reads the chart's data for the y range.
        CommonReportData();
    }


    /**
     * Styles both axes of the line chart once data is set; it returns early when monthList is
     * empty or the chart has no data.
     */
    public void CommonReportData() {

        if (monthList.size() <= 0 || binding.detailLineChart.getData() == null) {
            return;
        }

        Typeface mTfRegular = ResourcesCompat.getFont(context, R.font.regular);

        XAxis xAxis = binding.detailLineChart.getXAxis();
        xAxis.setTextColor(Color.rgb(80, 80, 80));
        xAxis.setTextSize(10);
        xAxis.setTypeface(mTfRegular);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The formatter keeps a reference to the same monthList filled by GoalLineReport.
        xAxis.setValueFormatter(new lineMyAxisValueFormatter(monthList));
        xAxis.setGranularityEnabled(true);

        // At most 6 points fit on screen at once, and the view is scrolled to x = 5, so with more
        // points the user drags to see the rest.
        binding.detailLineChart.setVisibleXRangeMaximum(6f);
        binding.detailLineChart.moveViewToX(5f);

        // y-axis range and granularity follow the data range
        float minValue;
        float maxValue;
        // If reading the data range throws, the left axis keeps its default styling.
        try {
            minValue = binding.detailLineChart.getData().getYMin();
            maxValue = binding.detailLineChart.getData().getYMax();
        } catch (Exception e) {
            return;
        }

        YAxis leftBar = binding.detailLineChart.getAxisLeft();
        leftBar.setTextColor(Color.rgb(80, 80, 80));
        leftBar.setTextSize(13);
        leftBar.setTypeface(mTfRegular);
        // With a data range under 10 the axis is padded by 1 on each side and stepped by 1, so min
        // 3 and max 8 give an axis from 2 to 9. A range above 10 only sets the step, to 2 up to
        // 250 and to 30 above. A range of exactly 10 keeps the library defaults.
        float range = maxValue - minValue;
        if (range < 10) {
            leftBar.setAxisMinimum(minValue - 1);
            leftBar.setAxisMaximum(maxValue + 1);
            leftBar.setGranularity(1.0f);
        } else if (range > 10 && range <= 250) {
            leftBar.setGranularity(2.0f);
        } else if (range > 250) {
            leftBar.setGranularity(30.0f);
        }
        leftBar.enableGridDashedLine(10f, 10f, 0f);
        leftBar.setDrawZeroLine(false);
        leftBar.setDrawLimitLinesBehindData(true);

        Legend l = binding.detailLineChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setForm(Legend.LegendForm.DEFAULT);
    }

    /**
     * Bar chart x-axis labels. Lookups use the fragment's mapList field, so labels follow whatever
     * setbarChart last stored there.
     */
    public class barMyAxisValueFormatter extends ValueFormatter {

        private DecimalFormat mFormat = new DecimalFormat("####");

        LinkedHashMap<Integer, ChartData> monthList;

        public barMyAxisValueFormatter(LinkedHashMap<Integer, ChartData> monthList) {
            this.monthList = monthList;
        }

        @Override
        public String getFormattedValue(float value) {
            // The float x is truncated to an int key, so 2.7 reads entry 2; positions with no
            // entry, such as those beyond the last bar, get an empty label.
            if (mapList == null || mapList.get((int) value) == null) {
                return "";

            } else {
                return ToFormattedDate(mapList.get((int) value).getKey());
            }
        }


        /**
         * Turns the SQL day key in yyyy-MM-dd form into a day plus short month name; a key that
         * fails to parse yields a single space.
         */
        private String ToFormattedDate(String key) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM");
            try {
                Date date;
                date = simpleDateFormat1.parse(key);
                return simpleDateFormat2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return " ";
        }


    }

    /**
     * Line chart x-axis labels, looked up in the map passed to the constructor, which is the
     * fragment's monthList.
     */
    public class lineMyAxisValueFormatter extends ValueFormatter {

        private DecimalFormat mFormat = new DecimalFormat("####");

        LinkedHashMap<Integer, ChartData> monthList;

        public lineMyAxisValueFormatter(LinkedHashMap<Integer, ChartData> monthList) {
            this.monthList = monthList;
        }

        @Override
        public String getFormattedValue(float value) {
            if (monthList == null || monthList.get((int) value) == null) {
                return "";

            } else {
                return ToFormattedDate(monthList.get((int) value).getKey());
            }
        }


        private String ToFormattedDate(String key) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM");
            try {
                Date date;
                date = simpleDateFormat1.parse(key);
                return simpleDateFormat2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return " ";
        }


    }

    /**
     * Value labels for both charts. Zero and negative values are hidden. Others get the stored
     * currency symbol, a space and at most two decimals, always with a '.' separator because the
     * symbols are US: 1234.5 becomes "1234.5" and 7.0 becomes "7".
     */
    public class MyValueFormatterDec extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (value <= 0) {
                return "";
            }
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat format = new DecimalFormat("######" + "." + "##", symbols);

            return AppPref.getCurrencySymbol(getActivity()) + " " + format.format(value);
        }
    }


    /**
     * Builds the per-day query: records are grouped by local calendar day, transactionType 1 adds
     * the amount, type 2 subtracts it and other types add nothing. The constant "1=1" lets
     * getWhereClause append conditions that all begin with " and".
     */
    public String setQuery(long goalId, int type, long startdate, long enddate) {
        String query = "select date(`currentDate`/1000,'unixepoch','localtime') currentDate,\n" +
                "(sum(case when transactionType = 1 THEN amount ELSE 0 END) - sum(case when transactionType = 2 THEN amount ELSE 0 END) ) Invested \n" +
                "from tbl_Records \n" +
                " where 1=1" + getWhereClause(goalId, type, startdate, enddate) + " GROUP BY date(`currentDate`/1000,'unixepoch','localtime')\n";
        return query;
    }

    /**
     * Builds the running-total query for one day: the same net sum over every record whose local
     * day is on or before the given day. The yyyy-MM-dd key compares as text in date order, and
     * the period and goal conditions still apply, so the total counts only records inside the
     * chosen period.
     */
    public String setTotalQuery(long goalId, String date, int type, long startdate, long enddate) {
        String query = "select (sum(case when transactionType = 1 THEN amount ELSE 0 END) - sum(case when transactionType = 2 THEN amount ELSE 0 END) ) Invested \n" +
                "from tbl_Records \n" +
                "where date(`currentDate`/1000,'unixepoch','localtime') <= '" + date + "'" + getWhereClause(goalId, type, startdate, enddate);
        return query;

    }

    /**
     * Returns extra SQL conditions: this week (week number plus year), this month and last month
     * are matched against today, and custom keeps local days from startdate to enddate, both ends
     * included. Any other type adds no date condition. A non-zero goalId appends a goal match, so
     * custom with goal 3 ends with " and goalId = 3".
     */
    public String getWhereClause(long goalId, int type, long startdate, long enddate) {
        String whereClaues = " ";

        if (type == DbConstant.RECORD_SORT_THIS_WEEK) {
            whereClaues = " and strftime('%W%Y', date('now','localtime')) = strftime('%W%Y', date(`currentDate`/1000,'unixepoch','localtime')) ";
        } else if (type == DbConstant.RECORD_SORT_THISMONTH) {
            whereClaues = " and strftime('%m%Y', date('now','localtime')) = strftime('%m%Y', date(`currentDate`/1000,'unixepoch','localtime')) ";
        } else if (type == DbConstant.RECORD_SORT_LASTMONTH) {
            whereClaues = " and strftime('%m%Y',date('now','start of month','-1 month')) = strftime('%m%Y',date(currentDate/1000,'unixepoch','localtime')) ";
        } else if (type == DbConstant.RECORD_SORT_CUSTOM) {

            whereClaues = " and date(`currentDate`/1000,'unixepoch','localtime')>= date(" + startdate + "/1000,'unixepoch','localtime')" +
                    " and date(`currentDate`/1000,'unixepoch','localtime')<= date(" + enddate + "/1000,'unixepoch','localtime') ";
        }

        if (goalId != 0) {
            whereClaues = whereClaues + " and goalId = " + goalId;
        }

        return whereClaues;
    }


    /**
     * Rebuilds the bar chart with one bar per day showing that day's own net amount, unlike the
     * running total on the line chart. mapList is replaced first so the new axis formatter and the
     * rows below use the same fresh map.
     */
    private void setbarChart() {


        mapList = new LinkedHashMap<>();
        barEntryList = new ArrayList<>();
        arrayList = new ArrayList<>();

        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawGridBackground(false);

        XAxis xLabels = binding.barChart.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setValueFormatter(new barMyAxisValueFormatter(mapList));
        xLabels.setGranularityEnabled(true);
        xLabels.setEnabled(true);
        xLabels.setDrawGridLines(false);


        binding.barChart.setFitBars(true);


        binding.barChart.getAxisLeft().setDrawGridLines(false);
        binding.barChart.animateY(800);
        binding.barChart.getLegend().setEnabled(true);

        binding.barChart.setTouchEnabled(true);
        binding.barChart.setDragEnabled(true);
        binding.barChart.setScaleEnabled(true);
        binding.barChart.setPinchZoom(true);

        binding.barChart.setNoDataText("No Chart Data Available");
        binding.barChart.getAxisRight().setEnabled(false);


        arrayList.clear();
        String chartQuery = setQuery(goalid, sortpostype, startdate, enddate);
        // The DAO's list replaces arrayList here, so the earlier clear only empties the list that
        // was just created.
        arrayList = db.chartDao().getFilterList(new SimpleSQLiteQuery(chartQuery));

        mapList.clear();
        for (int k = 0; k < arrayList.size(); k++) {

            ChartData data = new ChartData();
            data.setKey(arrayList.get(k).getKey());
            data.setValue(arrayList.get(k).getValue());

            mapList.put(k, data);
        }
        // With no rows the chart is emptied and the method returns before any axis styling is applied.
        if (mapList.size() == 0) {
            binding.barChart.clear();
            return;
        }
        // mapList keeps insertion order, so bars run in the order the query returned the days.
        for (Integer item : mapList.keySet()) {

            barEntryList.add(new BarEntry(item, mapList.get(item).getValue()));
        }

        BarDataSet barDataSet = new BarDataSet(barEntryList, "");
        barDataSet.setDrawValues(true);
        barDataSet.setColor(ContextCompat.getColor(context, R.color.toolbarcolr));


        ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);
        if (barEntryList.size() > 0) {
            BarData mBarData = new BarData(iBarDataSets);
            mBarData.setValueFormatter(new MyValueFormatterDec());
            binding.barChart.moveViewToX(barEntryList.size());
            binding.barChart.setData(mBarData);
            binding.barChart.notifyDataSetChanged();
            binding.barChart.invalidate();
        } else {
            binding.barChart.setData(null);
            binding.barChart.notifyDataSetChanged();
        }
        binding.barChart.getLegend().setEnabled(false);

        // At most 6 bars fit on screen, and scrolling to x = 5 leaves the rest reachable by
        // dragging.
        binding.barChart.setVisibleXRangeMaximum(6f);
        binding.barChart.moveViewToX(5f);
        binding.barChart.setExtraBottomOffset(5);
        binding.barChart.invalidate();


        // Axis text styling runs only when there is data, because the empty case returns earlier.
        Typeface mTfRegular = ResourcesCompat.getFont(context, R.font.regular);

        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setTextColor(Color.rgb(80, 80, 80));
        xAxis.setTextSize(10);
        xAxis.setTypeface(mTfRegular);

        YAxis leftBar = binding.barChart.getAxisLeft();
        leftBar.setTextColor(Color.rgb(80, 80, 80));
        leftBar.setTextSize(13);
        leftBar.setTypeface(mTfRegular);

    }

    /**
     * Writes the chart image under the given name plus the current milliseconds, at quality 70,
     * and reports the outcome in a toast.
     */
    public void saveToGallery(Chart chart, String name) {
        if (chart.saveToGallery(name + "_" + System.currentTimeMillis(), 70))
            Toast.makeText(getActivity(), "Saving SUCCESSFUL!",
                    Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(getActivity(), "Saving FAILED!", Toast.LENGTH_SHORT)
                    .show();
    }

    /**
     * With both storage permissions held, the chart matching the checked radio button is saved.
     * Otherwise they are requested with code 5001, and onPermissionsGranted calls this method
     * again for that code.
     */
    public void saveChart() {
        if (isHasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (binding.radioLine.isChecked()) {
                saveToGallery(binding.detailLineChart, "lineReport");
            }
            if (binding.radioBar.isChecked()) {
                saveToGallery(binding.barChart, "barReport");
            }
        } else {
            requestPermissions(
                    getActivity(),
                    getResources().getString(R.string.rationale),
                    5001,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Opens a date picker set to the current custom start. The chosen day is stored at local
     * midnight in startdate and the chart redraws, though the date only filters when the custom
     * period is selected.
     */
    void customStartDateDialog() {

        mYear = customstartdate.get(Calendar.YEAR);
        mMonth = customstartdate.get(Calendar.MONTH);
        mDay = customstartdate.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                customstartdate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                customstartdate.set(Calendar.MONTH, monthOfYear);
                customstartdate.set(Calendar.YEAR, year);
                customstartdate.set(Calendar.HOUR_OF_DAY, 0);
                customstartdate.set(Calendar.MINUTE, 0);
                customstartdate.set(Calendar.SECOND, 0);
                customstartdate.set(Calendar.MILLISECOND, 0);


                binding.txtstartdate.setText(AppConstant.getFormattedDate(customstartdate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
                startdate = customstartdate.getTimeInMillis();
                setupGraphData();
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    /**
     * Same as the start picker but for enddate; the end is also stored at midnight, and because
     * getWhereClause compares whole days, records later on that day are still included.
     */
    void customEndDateDialog() {

        mYear = customsenddate.get(Calendar.YEAR);
        mMonth = customsenddate.get(Calendar.MONTH);
        mDay = customsenddate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                customsenddate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                customsenddate.set(Calendar.MONTH, monthOfYear);
                customsenddate.set(Calendar.YEAR, year);
                customsenddate.set(Calendar.HOUR_OF_DAY, 0);
                customsenddate.set(Calendar.MINUTE, 0);
                customsenddate.set(Calendar.SECOND, 0);
                customsenddate.set(Calendar.MILLISECOND, 0);

                binding.txtenddate.setText(AppConstant.getFormattedDate(customsenddate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
                enddate = customsenddate.getTimeInMillis();
                setupGraphData();
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }


    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Thin wrapper over EasyPermissions.hasPermissions for the given permissions.
     */
    public boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * Passes the fragment itself as the host, so the result comes back to this fragment's
     * permission callbacks.
     */
    public void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
    }

    /**
     * Hands the platform result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 5001)
            saveChart();

    }

    /**
     * Only a permanent denial opens the app settings dialog; otherwise the denial is dropped and
     * nothing is saved.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chart_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Every selected item is marked checked and reported as handled; only the export item triggers
     * an action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.setChecked(true);

        final int id = item.getItemId();

        if (id == R.id.export) {
            saveChart();
        }
        return true;
    }


}
