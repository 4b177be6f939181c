/*
 * A month grid view: it inflates a layout of day cells, and RefreshCalendar clears those cells and
 * writes the numbers 1 to the month's length, starting at the cell for the weekday of day 1.
 * getWeekDay supplies that weekday as 1 to 7 using plain arithmetic, and isLeapYear adds
 * February's 29th day; both methods are static and work without an instance. RefreshCalendar needs
 * textDayArray, which only the two-argument constructor fills.
 */
package ixdaria.jtutimekeeper2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

public class kirokucalendarview extends TableLayout {
    int maxDays;
    int firstDay;
    int CurMonth = 4;
    int CurYear = 2014;
    private LayoutInflater inf;
    String ffilename;
    private Button jtubutton;
    /**
     * Index 0 is padding, so a 1-based month indexes the array directly; February holds 28, and
     * RefreshCalendar adds the leap day.
     */
    int[] DayinMonth = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    TextView[] textDayArray;
    private TextView tPush2, tPush3, tPush4, tPush5, tPush14;

    /**
     * This constructor leaves textDayArray null, so RefreshCalendar cannot run on a view built
     * with it.
     */
    public kirokucalendarview(Context context) {
        super(context);
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inf.inflate(R.layout.kirokucalendarview, this);
    }

    public kirokucalendarview(Context context, AttributeSet attrs) {
        super(context, attrs);
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inf.inflate(R.layout.kirokucalendarview, this);
        // Cells 0 to 41 hold the 42 grid positions in order; slots 42 to 49 stay null.
        textDayArray = new TextView[50];
        textDayArray[0] = (TextView) findViewById(R.id.textView8);
        textDayArray[1] = (TextView) findViewById(R.id.textView9);
        textDayArray[2] = (TextView) findViewById(R.id.textView10);
        textDayArray[3] = (TextView) findViewById(R.id.textView11);
        textDayArray[4] = (TextView) findViewById(R.id.textView12);
        textDayArray[5] = (TextView) findViewById(R.id.textView13);
        textDayArray[6] = (TextView) findViewById(R.id.textView14);
        textDayArray[7] = (TextView) findViewById(R.id.textView15);
        textDayArray[8] = (TextView) findViewById(R.id.textView16);
        textDayArray[9] = (TextView) findViewById(R.id.textView17);
        textDayArray[10] = (TextView) findViewById(R.id.textView18);
        textDayArray[11] = (TextView) findViewById(R.id.textView19);
        textDayArray[12] = (TextView) findViewById(R.id.textView20);
        textDayArray[13] = (TextView) findViewById(R.id.textView21);
        textDayArray[14] = (TextView) findViewById(R.id.textView22);
        textDayArray[15] = (TextView) findViewById(R.id.textView23);
        textDayArray[16] = (TextView) findViewById(R.id.textView24);
        textDayArray[17] = (TextView) findViewById(R.id.textView25);
        textDayArray[18] = (TextView) findViewById(R.id.textView26);
        textDayArray[19] = (TextView) findViewById(R.id.textView27);
        textDayArray[20] = (TextView) findViewById(R.id.textView28);
        textDayArray[21] = (TextView) findViewById(R.id.textView29);
        textDayArray[22] = (TextView) findViewById(R.id.textView30);
        textDayArray[23] = (TextView) findViewById(R.id.textView31);
        textDayArray[24] = (TextView) findViewById(R.id.textView32);
        textDayArray[25] = (TextView) findViewById(R.id.textView33);
        textDayArray[26] = (TextView) findViewById(R.id.textView34);
        textDayArray[27] = (TextView) findViewById(R.id.textView35);
        textDayArray[28] = (TextView) findViewById(R.id.textView36);
        textDayArray[29] = (TextView) findViewById(R.id.textView37);
        textDayArray[30] = (TextView) findViewById(R.id.textView38);
        textDayArray[31] = (TextView) findViewById(R.id.textView39);
        textDayArray[32] = (TextView) findViewById(R.id.textView40);
        textDayArray[33] = (TextView) findViewById(R.id.textView41);
        textDayArray[34] = (TextView) findViewById(R.id.textView42);
        textDayArray[35] = (TextView) findViewById(R.id.textView43);
        textDayArray[36] = (TextView) findViewById(R.id.textView44);
        textDayArray[37] = (TextView) findViewById(R.id.textView45);
        textDayArray[38] = (TextView) findViewById(R.id.textView46);
        textDayArray[39] = (TextView) findViewById(R.id.textView47);
        textDayArray[40] = (TextView) findViewById(R.id.textView48);
        textDayArray[41] = (TextView) findViewById(R.id.textView49);


    }

    public void RefreshCalendar(int year, int month) {
        int i;
        for (i = 0; i < 41; i++) {
            textDayArray[i].setText("");
        }
        // getWeekDay returns 1 to 7, so day 1 goes to index firstDay - 1. The highest index used
        // is at most 6 + 30 = 36, which is inside the 42 filled cells.
        firstDay = getWeekDay(year, month, 1);
        maxDays = DayinMonth[month];
        if ((month == 2) && isLeapYear(year)) {
            maxDays += 1;
        }
        for (i = 0; i < maxDays; i++) {
            textDayArray[firstDay + i - 1].setText(Integer.toString(i + 1));

        }
    }



    public static boolean isLeapYear(int year) {
        // Gregorian rule: 2000 and 2012 are leap years, while 1900 and 2014 are not.
        return ((year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0)));
    }

    public static int getWeekDay(int year, int month, int day) {
        int week;

        // Year part: (year + 10) plus a quarter of it, plus 1 when the previous year was a leap
        // year; only the final value mod 7 matters.
        week = (year + 10) + ((year + 10) / 4);
        week = (isLeapYear(year - 1)) ? week + 1 : week;

        // The cases fall through, so month m collects the lengths of months 1 to m-1 taken mod 7:
        // 31 days adds 3, 30 adds 2 and 28 adds 0, and case 3 also adds February's leap day. Month
        // 1, or any value outside 2 to 12, adds nothing.
        switch (month) {
            case 12:
                week += 2;
            case 11:
                week += 3;
            case 10:
                week += 2;
            case 9:
                week += 3;
            case 8:
                week += 3;
            case 7:
                week += 2;
            case 6:
                week += 3;
            case 5:
                week += 2;
            case 4:
                week += 3;
            case 3:
                week = isLeapYear(year) ? week + 1 : week;
            case 2:
                week += 3;
                break;
        }

        // Example: year 2014, month 3, day 1 gives 2024 + 506 = 2530, with no leap bump, 3 for
        // January and 0 for February; 2533 % 7 = 6, so the result is 7. On this scale 1 is Sunday
        // and 7 is Saturday.
        week = ((week + (day - 1)) % 7) + 1;

        return week;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills the whole canvas with black each time this view draws itself.
        canvas.drawColor(Color.BLACK);
    }
}
