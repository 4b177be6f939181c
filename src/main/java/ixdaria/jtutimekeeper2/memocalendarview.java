/*
 * A simple memo calendar that renders one month as day numbers in a table of TextViews, inflated
 * from a layout resource. RefreshCalendar clears the grid, asks getWeekDay which weekday the 1st
 * falls on, takes the month length from DayinMonth (adding a day for leap Februaries via
 * isLeapYear), and writes dates into consecutive cells from that position. onDraw paints the
 * background black.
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

/**
 *
 * メモ用の簡易カレンダービュー。
 *
 */

public class memocalendarview extends TableLayout{

	/**
	 * Index 0 is a filler so a 1-based month number indexes directly; February holds 28 and the
	 * leap day is added in RefreshCalendar.
	 */
	int [] DayinMonth = new int[]{0,31,28,31,30,31,30,31,31,30,31,30,31};
	/**
	 * Day cells of the grid; cell k shows the date d when firstDay - 1 + d - 1 equals k.
	 */
	TextView textDayArray[];

	private LayoutInflater inf;

	int firstDay;
	int maxDays;

	private TextView tPush2;
	private TextView tPush3;
	private TextView tPush4;
	private TextView tPush5;
	private TextView tPush14;

	private Button jtubutton;

	public memocalendarview(Context context){

		super(context);

		inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's rows to this table, so findViewById
        // below can locate the cells.
        inf.inflate(R.layout.memocalendarview, this);

	}

	public memocalendarview(Context context, AttributeSet attrs){

		super(context, attrs);

		inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inf.inflate(R.layout.memocalendarview, this);

        // Only slots 0 to 41 are filled, giving 6 rows of 7 cells, enough for a 31-day month
        // starting in the last column.
        this.textDayArray = new TextView[50];

        this.textDayArray[0] = (TextView) findViewById(R.id.textView8);
		this.textDayArray[1] = (TextView) findViewById(R.id.textView9);
		this.textDayArray[2] = (TextView) findViewById(R.id.textView10);
		this.textDayArray[3] = (TextView) findViewById(R.id.textView11);
		this.textDayArray[4] = (TextView) findViewById(R.id.textView12);
		this.textDayArray[5] = (TextView) findViewById(R.id.textView13);
		this.textDayArray[6] = (TextView) findViewById(R.id.textView14);
		this.textDayArray[7] = (TextView) findViewById(R.id.textView15);
		this.textDayArray[8] = (TextView) findViewById(R.id.textView16);
		this.textDayArray[9] = (TextView) findViewById(R.id.textView17);
		this.textDayArray[10] = (TextView) findViewById(R.id.textView18);
		this.textDayArray[11] = (TextView) findViewById(R.id.textView19);
		this.textDayArray[12] = (TextView) findViewById(R.id.textView20);
		this.textDayArray[13] = (TextView) findViewById(R.id.textView21);
		this.textDayArray[14] = (TextView) findViewById(R.id.textView22);
		this.textDayArray[15] = (TextView) findViewById(R.id.textView23);
		this.textDayArray[16] = (TextView) findViewById(R.id.textView24);
		this.textDayArray[17] = (TextView) findViewById(R.id.textView25);
		this.textDayArray[18] = (TextView) findViewById(R.id.textView26);
		this.textDayArray[19] = (TextView) findViewById(R.id.textView27);
		this.textDayArray[20] = (TextView) findViewById(R.id.textView28);
		this.textDayArray[21] = (TextView) findViewById(R.id.textView29);
		this.textDayArray[22] = (TextView) findViewById(R.id.textView30);
		this.textDayArray[23] = (TextView) findViewById(R.id.textView31);
		this.textDayArray[24] = (TextView) findViewById(R.id.textView32);
		this.textDayArray[25] = (TextView) findViewById(R.id.textView33);
		this.textDayArray[26] = (TextView) findViewById(R.id.textView34);
		this.textDayArray[27] = (TextView) findViewById(R.id.textView35);
		this.textDayArray[28] = (TextView) findViewById(R.id.textView36);
		this.textDayArray[29] = (TextView) findViewById(R.id.textView37);
		this.textDayArray[30] = (TextView) findViewById(R.id.textView38);
		this.textDayArray[31] = (TextView) findViewById(R.id.textView39);
		this.textDayArray[32] = (TextView) findViewById(R.id.textView40);
		this.textDayArray[33] = (TextView) findViewById(R.id.textView41);
		this.textDayArray[34] = (TextView) findViewById(R.id.textView42);
		this.textDayArray[35] = (TextView) findViewById(R.id.textView43);
		this.textDayArray[36] = (TextView) findViewById(R.id.textView44);
		this.textDayArray[37] = (TextView) findViewById(R.id.textView45);
		this.textDayArray[38] = (TextView) findViewById(R.id.textView46);
		this.textDayArray[39] = (TextView) findViewById(R.id.textView47);
		this.textDayArray[40] = (TextView) findViewById(R.id.textView48);
		this.textDayArray[41] = (TextView) findViewById(R.id.textView49);

	}

	//カレンダー部分更新用
    public void RefreshCalendar(int year, int month){
		 // Clears old numbers first so dates from a previously shown month don't remain in cells
		 // this month leaves empty.
		 for (int i=0; i<41;i++) {
			 textDayArray[i].setText("");
		 }

    	this.firstDay = getWeekDay(year,month,1);
    	this.maxDays = DayinMonth[month];
    	if (month == 2 && this.isLeapYear(year))this.maxDays++;
        for (int i=0;i<this.maxDays;i++){
        	// With firstDay 1 and 31 days, dates go to cells 0 to 30; with firstDay 7 they go to
        	// cells 6 to 36.
        	textDayArray[firstDay+i-1].setText(Integer.toString(i+1));
        }
    }

    //閏年判定用
    public static boolean isLeapYear(int year) {

		// Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
		return (year % 4 == 0) && (year % 100 != 0 || year % 400 == 0);

	}

    //曜日決定関数用
	public static int getWeekDay(int year, int month, int day) {

		// week accumulates a day count whose remainder mod 7 picks the weekday.
		int week = year + 10;
		week += week/4;
		week += isLeapYear(year -1) ? 1:0;

		// Cases fall through, so month m adds the days mod 7 of every earlier month: case 2 adds 3
		// for January's 31 days, case 3 adds 0 for February plus 1 in leap years; January matches
		// no case.
		switch(month){
		case 12:{week+=2;}
		case 11:{week+=3;}
		case 10:{week+=2;}
		case 9:{week+=3;}
		case 8:{week+=3;}
		case 7:{week+=2;}
		case 6:{week+=3;}
		case 5:{week+=2;}
		case 4:{week+=3;}
		case 3:{week+=isLeapYear(year)? 1:0;}
		case 2:{week+=3;}

		}

		week += day-1;
		week%=7;
		// Returns 1 to 7; for 2023-01-01, week is 2033 + 508 = 2541, 2541 % 7 is 0, so it returns
		// 1 (a Sunday).
		return week+1;

	}

	//背景設定
	@Override
	protected void onDraw(Canvas canvas) {
		// Fills the whole canvas black as the table's background.
		canvas.drawColor(Color.BLACK);
	}



}
