/*
 * Turns prepared chart data into a styled, animated line chart. The entries become one smoothed,
 * filled data set. The axes lose their grid lines and get black labels, and the left axis range is
 * padded around the y values. The x labels, visible range and label count are chosen from the
 * weight-graph flag and the number of points. The view is then scrolled to the newest points and
 * redrawn. Everything that touches the chart is skipped when lineChart is null, and the value
 * marker is attached only when an activity is given.
 */
package com.quavaRia.quavaRia.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.customui.MyMarkerView;

import java.util.ArrayList;
import java.util.Collections;

public class GraphPlotUtils {

    public static void drawGraphValues(LineChart lineChart, Activity activity, Context context, ArrayList<Entry> values, ArrayList<Float> yPlotValues, ArrayList<String> xPlotValues, Boolean isWeightGraph, String selectedGraphFilter) {

        LineDataSet lineDataSet = new LineDataSet(values, "");
        lineDataSet.setCircleColor(Color.WHITE);
        lineDataSet.disableDashedLine();
        // The white outer circle has radius 5 and the colored hole has radius 4, so each point
        // shows as a dot with a thin white ring.
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setCircleHoleRadius(4f);
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(context, R.color.selected_tab));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.graph_gredient));
        lineDataSet.setLineWidth(1f);
        // Alpha 255 makes the line fully opaque.
        lineDataSet.setColor(ContextCompat.getColor(context, R.color.white), 255);
        if (lineChart != null) {
            lineChart.setPinchZoom(false);
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.getAxisLeft().

                    setDrawGridLines(false);
            lineChart.getAxisLeft().

                    setDrawAxisLine(false);
            lineChart.getXAxis().

                    setDrawAxisLine(false);
            // Cubic Bezier mode curves the line between points instead of joining them with
            // straight segments.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineChart.getAxisLeft().

                    setDrawGridLines(false);
            lineChart.getXAxis().

                    setDrawGridLines(false);
            lineChart.getAxisRight().

                    setDrawGridLines(false);
            lineChart.getAxisRight().

                    setEnabled(false);
            lineChart.getXAxis().

                    setPosition(XAxis.XAxisPosition.BOTTOM);
            lineDataSet.setDrawValues(false);


            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            if (activity != null) {
                MyMarkerView mv = new MyMarkerView(activity, R.layout.custom_marker_view);

                mv.setChartView(lineChart); // For bounds control
                lineChart.setMarker(mv); // Set the marker to the chart
            }

            lineChart.getXAxis().setAvoidFirstLastClipping(false);


            Legend l = lineChart.getLegend();
            // With the legend form set to NONE and an empty data set label, no legend entry is
            // drawn.
            l.setForm(Legend.LegendForm.NONE);

            Description description = lineChart.getDescription();
            description.setEnabled(false);


            XAxis xAxis = lineChart.getXAxis();

            //xAxis labels color and style
            xAxis.setTextColor(Color.BLACK);
            // Granularity 1 keeps x labels on whole steps, one per x position, even when zoomed
            // in.
            xAxis.setGranularity(1f);


            //xAxis line color and size
            xAxis.setAxisLineColor(Color.BLACK);
            xAxis.setAxisLineWidth(1f);

            AppUtils.getXAxisValue(xAxis, xPlotValues);

            YAxis yAxisLeft = lineChart.getAxisLeft();

            //yAxis labels color and style
            yAxisLeft.setTextColor(Color.BLACK);
            //adds space between the lowest entry in the axis and the bottom border of the chart
            yAxisLeft.setSpaceBottom(5f);

            //yAxis line color and size
            yAxisLeft.setAxisLineColor(Color.BLACK);
            yAxisLeft.setAxisLineWidth(1f);

            // When there are y values, the axis is padded at both ends by a twelfth of the largest
            // value. For y values 60 and 72 the padding is 6 and the axis runs from 54 to 78. With
            // an empty list the chart picks its own range.
            if (yPlotValues.size() > 0) {
                float yMax = Collections.max(yPlotValues);
                float yMin = Collections.min(yPlotValues);
                yAxisLeft.setAxisMaximum(yMax + (yMax / 12));
                yAxisLeft.setAxisMinimum(yMin - (yMax / 12));
            }

            LineData data = new LineData(dataSets);

            lineChart.animate();
            // Shadow layers on non-text drawing need a software layer, so the view is switched to
            // one before the shadow is set on the renderer's paint.
            lineChart.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            Paint p = lineChart.getRenderer().getPaintRender();
            // Radius 30 with an offset of 2 in each direction gives the line a soft glow in the
            // transColorPrimary color.
            p.setShadowLayer(30,
                    2, 2, ContextCompat.getColor(context, R.color.transColorPrimary));

            lineChart.animateX(1000);
            lineChart.animateY(1000);
            // Both the x and y animations run for 1000 ms.
            lineChart.setData(data);


            yAxisLeft.setLabelCount(5);


            lineChart.setBackgroundColor(Color.TRANSPARENT);

            lineChart.getXAxis().setAvoidFirstLastClipping(false);
            // fitScreen resets any earlier zoom, so the visible range set below starts from the
            // full view.
            lineChart.fitScreen();

            // A label count with force true spaces exactly that many labels evenly. Weight graphs
            // decide by the number of x labels: more than 4 shows every position with 5 labels,
            // one value gets a single unforced label, and otherwise there is one label per
            // position.
            if (isWeightGraph) {

                if (xPlotValues.size() > 4) {
                    lineChart.setVisibleXRange(0, xPlotValues.size() - 1);

                    xAxis.setLabelCount(5, true);

                } else if (values.size() == 1) {
                    // With a single point, avoiding first/last clipping keeps its lone label
                    // inside the chart edges.
                    lineChart.getXAxis().setAvoidFirstLastClipping(true);
                    xAxis.setLabelCount(1, false);
                } else {

                    lineChart.setVisibleXRange(0, xPlotValues.size() - 1);

                    xAxis.setLabelCount(xPlotValues.size(), true);
                }
            } else {

                // Other graphs decide by the number of values. More than 4 shows a window from x 0
                // to 4 with 5 labels, and the scroll below moves that window to the end.
                if (values.size() == 1) {
                    lineChart.getXAxis().setAvoidFirstLastClipping(true);
                    xAxis.setLabelCount(1, false);
                } else if (values.size() > 4) {
                    lineChart.setVisibleXRange(0, 4);
                    xAxis.setLabelCount(5, true);
                } else {
                    lineChart.setVisibleXRange(0, xPlotValues.size() - 1);

                    xAxis.setLabelCount(xPlotValues.size(), true);

                }
            }
            // Labels are tilted 25 degrees for every filter except month, which is compared
            // ignoring case.
            if (!selectedGraphFilter.equalsIgnoreCase("month")) {
                lineChart.getXAxis().setLabelRotationAngle(25f);
            }

            yAxisLeft.setXOffset(15f);
            xAxis.setYOffset(15f);

            // Moving to the label count pushes the view as far right as it goes. With 10 labels
            // and the 0 to 4 window, the last positions are shown.
            lineChart.moveViewToX(xPlotValues.size());
            lineChart.invalidate();

        }


    }

}
