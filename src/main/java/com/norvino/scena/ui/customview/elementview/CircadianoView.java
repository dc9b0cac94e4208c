/*
 * Draws a circadian schedule as a curve across the view: the start and end times with sunrise and
 * sunset labels sit at its two ends, and a circle marks the current time with its time and the
 * temperature. pointForHour turns a time of day into a point, arching upward between start and end
 * and dipping below the baseline outside that window. setCircadianoData must run before the first
 * draw, and drawing needs a laid-out view at least 10 pixels each way, or pointForHour throws.
 * changeColorCircadiano sets a two-band gradient background, over which onDraw lays a white
 * multiplied fill and the texts.
 */
package com.norvino.scena.ui.customview.elementview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

import com.norvino.scena.R;
import com.norvino.scena.model.Circadiano;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CircadianoView extends View {

    /**
     * onDraw paints only while this holds exactly one colour; init seeds it with white and nothing
     * in this class reassigns it afterwards.
     */
    private List<Integer> colors;
    private Paint fillPaint;
    private DateTimeFormatter timeFormatter;
    private Paint textPaint;
    private String sunriseText;
    private String sunsetText;

    /**
     * Cached view size from onLayout; pointForHour scales every point by these and refuses sizes
     * under 10 pixels.
     */
    private int width;
    private int height;

    private DateTime circadianoInitTime;
    private DateTime circadianoEndTime;

    private int temperature;
    private int hourStart;
    private int hourEnd;
    private DateTime now;
    private int radius;

    /**
     * Vertical distance, in pixels, within which the current-time marker counts as overlapping an
     * end label.
     */
    private float overlappingDistance;
    private double overlappingAuxOffset;

    private Paint circlePaint;

    private int verticalOffset;

    private int minuteStart;
    private int minuteEnd;

    public CircadianoView(Context context) {
        super(context);
        init(context, null);
    }

    public CircadianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircadianoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        Resources r = context.getResources();
        colors = new ArrayList<Integer>();
        colors.add(Color.WHITE);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        // MULTIPLY combines the fill with the background already drawn, so a white fill leaves the
        // gradient set by changeColorCircadiano visible.
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));

        now = new DateTime();
        timeFormatter = DateTimeFormat.forPattern("HH:mm");

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(r.getDimension(R.dimen.circadiano_text_size));

        radius = (int)r.getDimension(R.dimen.circadiano_radius);
        // The int casts round these dimensions down to whole pixels before storing them.
        overlappingDistance = (int) r.getDimension(R.dimen.circadiano_overlapping_distance);
        overlappingAuxOffset = (int) r.getDimension(R.dimen.span_16);

        verticalOffset = (int) r.getDimension(R.dimen.circadiano_vertical_offset);

        circlePaint = new Paint();
        circlePaint.setStrokeWidth(r.getDimension(R.dimen.circadiano_stroke_width));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.BLACK);

        sunriseText = getResources().getString(R.string.ls_generic_sunrise);
        sunsetText = getResources().getString(R.string.ls_generic_sunset);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = this.getWidth();
        height = this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(colors.size() == 1){
            fillPaint.setColor(colors.get(0));
            fillPaint.setAlpha(255);

            canvas.drawPaint(fillPaint);
            drawText(canvas);
        }
    }

    private void drawText(Canvas canvas){
        // The current time is read on each draw, so the marker and its label follow the clock.
        now = new DateTime();
        drawInitialTime(canvas);
        drawEndTime(canvas);

        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        float textHeight = textPaint.getTextSize();

        float x1 = textPaint.measureText(sunriseText);
        float x2 = textPaint.measureText(sunsetText);

        // The sunrise and sunset labels sit one text height plus the circle radius below the start
        // and end time texts, centred on the same points.
        canvas.drawText(sunriseText, initialHourPoint().x - x1/2f, initialHourPoint().y + textHeight + radius, textPaint);
        canvas.drawText(sunsetText, finalHourPoint().x - x2/2f, finalHourPoint().y + textHeight + radius, textPaint);

        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        PointF pointF = pointForHour(now);
        // Shifts the marker sideways when it would collide with an end label; the shift size
        // depends on the label widths measured above.
        float xOffset = calculateOverlappingOffset(x1, x2, pointF);

        drawCurrentTime(canvas, pointF, xOffset);
        drawTemperature(canvas, pointF, xOffset);

        // The circle uses the same sideways shift as its time and temperature texts, so the three
        // stay aligned.
        canvas.drawCircle(pointF.x + xOffset, pointF.y, radius, circlePaint);
    }

    private void drawEndTime(Canvas canvas){
        String text = circadianoEndTime.toString(timeFormatter);
        float x = textPaint.measureText(text);

        canvas.drawText(text, finalHourPoint().x - x/2f, finalHourPoint().y, textPaint);
    }

    private void drawInitialTime(Canvas canvas){
        String text = circadianoInitTime.toString(timeFormatter);
        float x = textPaint.measureText(text);

        canvas.drawText(text, initialHourPoint().x - x/2f, initialHourPoint().y, textPaint);
    }

    private void drawCurrentTime(Canvas canvas, PointF pointF, float xOffset){
        String text = now.toString(timeFormatter);
        float x = textPaint.measureText(text);

        // verticalOffsetForHour returns verticalOffset, so the time text sits verticalOffset / 1.5
        // above the marker centre.
        canvas.drawText(text, pointF.x - x/2f + xOffset, pointF.y - (verticalOffsetForHour(now) / 1.5f), textPaint);
    }

    private void drawTemperature(Canvas canvas, PointF pointF, float xOffset){
        String text = String.valueOf(temperature) + "º";
        float x = textPaint.measureText(text);

        canvas.drawText(text, pointF.x - x/2f + xOffset, pointF.y + verticalOffsetForTemperature(now), textPaint);
    }

    private float calculateOverlappingOffset(float x1, float x2, PointF pointF){
        // A collision needs both vertical closeness to an end point and the matching half of the
        // view: left half for the start, right half for the end.
        boolean overlappingInitial = Math.abs(pointF.y - initialHourPoint().y) <= overlappingDistance && pointF.x <= (width/2.0);
        boolean overlappingEnding = Math.abs(pointF.y - finalHourPoint().y) <= overlappingDistance && pointF.x >= (width/2.0);

        // Example: with overlappingAuxOffset 16 and labels 60 and 50 wide, the shift is 16 + 30 =
        // 46; it stays positive (rightward) near the start and is negated near the end, so the
        // marker moves toward the centre.
        float xOffset = (float) Math.max(overlappingAuxOffset + x1/2, overlappingAuxOffset + x2/2);

        if(overlappingInitial || overlappingEnding) {
            if(overlappingEnding){
                xOffset = -xOffset;
            }
        }else{
            xOffset = 0;
        }

        return xOffset;
    }

    /**
     * With more than one colour the list needs at least ten entries: 0..4 build the upper gradient
     * and 5..9 the lower one, while a single-colour or empty list changes nothing. The field
     * colors is not touched, since the parameter shadows it.
     */
    public void changeColorCircadiano(final List<Integer> colors, int totalWidth, int totalHeight) {
        if(colors.size() > 1) {
            ShapeDrawable.ShaderFactory topShaderFactory = new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    // Vertical gradient over the layer's height with five fixed stops; past the
                    // last stop the last colour fills the remainder, and before the first stop the
                    // first colour does.
                    return new LinearGradient(0, 0, 0, height, new int[]{colors.get(0), colors.get(1), colors.get(2), colors.get(3), colors.get(4)}, new float[]{0, 0.2f, 0.4f, 0.6f, 0.9f}, Shader.TileMode.REPEAT);
                }
            };

            ShapeDrawable.ShaderFactory bottomShaderFactory = new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    return new LinearGradient(0, 0, 0, height, new int[]{colors.get(5), colors.get(6), colors.get(7), colors.get(8), colors.get(9)}, new float[]{0.1f, 0.4f, 0.6f, 0.8f, 1f}, Shader.TileMode.REPEAT);
                }
            };

            PaintDrawable topLayer = new PaintDrawable();
            topLayer.setShape(new RectShape());
            topLayer.setShaderFactory(topShaderFactory);
            // Alpha 200 of 255 keeps both bands partly transparent.
            topLayer.setAlpha(200);

            PaintDrawable bottomLayer = new PaintDrawable();
            bottomLayer.setShape(new RectShape());
            bottomLayer.setShaderFactory(bottomShaderFactory);
            bottomLayer.setAlpha(200);

            Drawable[] layers = new Drawable[]{topLayer, bottomLayer};

            LayerDrawable mask = new LayerDrawable(layers);
            // The upper layer is inset from the bottom by half the height, so it covers the top
            // half.
            mask.setLayerInset(0, 0, 0, 0, totalHeight / 2);
            // For odd heights the lower layer starts one pixel further down so the two layers
            // share no row: with 101 pixels the top covers rows 0..50 and the bottom rows 51..100.
            if (totalHeight % 2 != 0) {
                mask.setLayerInset(1, 0, (totalHeight / 2) + 1, 0, 0);
            } else {
                mask.setLayerInset(1, 0, totalHeight / 2, 0, 0);
            }

            setBackgroundDrawable(mask);
        }
    }

    /**
     * Today's start time; seconds are zeroed but milliseconds keep the current clock value.
     */
    private PointF initialHourPoint(){
        DateTime dateTime = new DateTime()
                .withYear(now.year().get())
                .withMonthOfYear(now.monthOfYear().get())
                .withDayOfMonth(now.dayOfMonth().get())
                .withHourOfDay(hourStart)
                .withMinuteOfHour(minuteStart)
                .withSecondOfMinute(0);

        return pointForHour(dateTime);
    }

    private PointF finalHourPoint(){
        DateTime dateTime = new DateTime()
                .withYear(now.year().get())
                .withMonthOfYear(now.monthOfYear().get())
                .withDayOfMonth(now.dayOfMonth().get())
                .withHourOfDay(hourEnd)
                .withMinuteOfHour(minuteEnd)
                .withSecondOfMinute(0);

        return pointForHour(dateTime);
    }

    private float verticalOffsetForHour(DateTime dateTime){
        DateTime startDate = new DateTime()
                .withYear(dateTime.year().get())
                .withMonthOfYear(dateTime.monthOfYear().get())
                .withDayOfMonth(dateTime.dayOfMonth().get())
                .withHourOfDay(hourStart)
                .withMinuteOfHour(minuteStart)
                .withSecondOfMinute(0);

        DateTime endDate = new DateTime()
                .withYear(dateTime.year().get())
                .withMonthOfYear(dateTime.monthOfYear().get())
                .withDayOfMonth(dateTime.dayOfMonth().get())
                .withHourOfDay(hourEnd)
                .withMinuteOfHour(minuteEnd)
                .withSecondOfMinute(0);

        boolean afterMidnight =  dateTime.isBefore(endDate) || dateTime.isEqual(endDate);
        boolean beforeMidnight = dateTime.isAfter(startDate) || dateTime.isEqual(startDate);

        if(afterMidnight && beforeMidnight){
            return verticalOffset;
        }else{
            return verticalOffset;
        }
    }

    private float verticalOffsetForTemperature(DateTime dateTime){
        DateTime startDate = new DateTime()
                .withYear(dateTime.year().get())
                .withMonthOfYear(dateTime.monthOfYear().get())
                .withDayOfMonth(dateTime.dayOfMonth().get())
                .withHourOfDay(hourStart)
                .withMinuteOfHour(minuteStart)
                .withSecondOfMinute(0);

        DateTime endDate = new DateTime()
                .withYear(dateTime.year().get())
                .withMonthOfYear(dateTime.monthOfYear().get())
                .withDayOfMonth(dateTime.dayOfMonth().get())
                .withHourOfDay(hourEnd)
                .withMinuteOfHour(minuteEnd)
                .withSecondOfMinute(0);

        boolean afterMidnight =  dateTime.isBefore(endDate) || dateTime.isEqual(endDate);
        boolean beforeMidnight = dateTime.isAfter(startDate) || dateTime.isEqual(startDate);

        if(afterMidnight && beforeMidnight){
            return verticalOffset;
        }else{
            return verticalOffset;
        }
    }

    public PointF pointForHour(DateTime dateTime){
        // Before the first layout width and height are 0, so calling this too early, directly or
        // through onDraw, throws.
        if(height < 10 || width < 10){
            throw new IllegalArgumentException("wrong height width of circadiano view");
        }

        // Start and end take the same date as dateTime; their seconds and milliseconds keep the
        // current clock value.
        DateTime startDate = new DateTime()
                .withYear(dateTime.year().get())
                .withMonthOfYear(dateTime.monthOfYear().get())
                .withDayOfMonth(dateTime.dayOfMonth().get())
                .withHourOfDay(hourStart)
                .withMinuteOfHour(minuteStart);

        DateTime endDate = new DateTime()
                .withYear(dateTime.year().get())
                .withMonthOfYear(dateTime.monthOfYear().get())
                .withDayOfMonth(dateTime.dayOfMonth().get())
                .withHourOfDay(hourEnd)
                .withMinuteOfHour(minuteEnd);

        // The curve ends sit on a baseline at 70% of the height, and x spans 40% of the width
        // either side of the centre, from 10% to 90%.
        float y_0 = .7f * height;
        float x_0 = width/2f;
        float x_max = (.8f * width) / 2f;

        // Inside the window means start ≤ dateTime ≤ end on the same day; if the end time is
        // before the start time no time qualifies, and every time takes the outside branch.
        boolean afterMidnight =  dateTime.isBefore(endDate) || dateTime.isEqual(endDate);
        boolean beforeMidnight = dateTime.isAfter(startDate) || dateTime.isEqual(startDate);

        if(afterMidnight && beforeMidnight){
            float maxHeight = .5f * height;
            // Both minute counts are negative (start minus end, start minus dateTime), so their
            // ratio h is the fraction of the window elapsed. Example: 08:00 to 20:00 at 14:00
            // gives -360 / -720 = 0.5.
            double a = Minutes.minutesBetween(endDate, startDate).getMinutes();
            double b = Minutes.minutesBetween(dateTime, startDate).getMinutes();
            double h = b/a;

            // At h = 0.5 this gives y = 0.7H - 0.5H = 0.2H, the top of the arch, with x at the
            // centre; h = 0 and 1 land on the baseline at the left and right ends.
            float y = (float) (-4f * maxHeight * (h) * (1-h)) + y_0;
            float x = (float) (x_max * (2d * h -1.0)) + x_0;

            return new PointF(x,y);
        }else{
            float maxHeight = .2f * height;
            float h = 0f;

            // This is minus the length of the outside stretch, from end to the next start; with
            // 08:00 to 20:00 it is -720.
            double totalMinutes = Minutes.minutesBetween(startDate, endDate.minusDays(1)).getMinutes();
            double maxMinutes;
            // Before the start, h grows as the time moves earlier from 0 at the start; example:
            // 06:00 gives -120 / -720 ≈ 0.167, near the left end.
            if(dateTime.isBefore(startDate)){
                maxMinutes = Minutes.minutesBetween(startDate, dateTime).getMinutes();
                h = (float)(maxMinutes/totalMinutes);
            }
            // After the end, h falls from 1 as the time moves later; example: 22:00 gives 1 -
            // (-120 / -720) ≈ 0.833, near the right end.
            if(dateTime.isAfter(endDate)){
                maxMinutes = Minutes.minutesBetween(dateTime, endDate).getMinutes();
                h = (float)(1.0 - (maxMinutes / totalMinutes));
            }

            // Here the curve dips below the baseline: at h = 0.5, for instance 02:00 in the
            // example, y = 0.7H + 0.2H = 0.9H.
            return new PointF((x_max * (2f * h -1f)) + x_0, (y_0 - (-maxHeight * 4f * h * (1-h))));
        }
    }

    /**
     * Stores the schedule and schedules a redraw; postInvalidate allows this to be called from any
     * thread. It must run before the first draw, since drawing formats the start and end times.
     */
    public void setCircadianoData(Circadiano circadiano){
        hourEnd = circadiano.getHourEnd();
        hourStart = circadiano.getHourStart();
        minuteEnd = circadiano.getMinutesEnd();
        minuteStart = circadiano.getMinutesStart();
        temperature = circadiano.getTemperature();

        // These carry today's date and are used only for the HH:mm labels.
        circadianoInitTime = new DateTime().withHourOfDay(hourStart).withMinuteOfHour(minuteStart);
        circadianoEndTime = new DateTime().withHourOfDay(hourEnd).withMinuteOfHour(minuteEnd);

        postInvalidate();
    }
}
