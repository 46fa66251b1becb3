/*
 * Date checks that read the current date in the default time zone and compare its month and day of
 * month to fixed values.
 */
package com.brisarex.craftfallessentials.util;

import java.util.Calendar;

public class DateUtil {

	public static boolean isPrideMonth() {
		Calendar cal = Calendar.getInstance();
		int month = cal.get(Calendar.MONTH);
		return month == Calendar.JUNE;
	}

	public static boolean isBlackoutTuesday() {
		Calendar cal = Calendar.getInstance();
		// date months start at 0 which is January
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		// Days of the month start at 1, so this holds only from June 1 to June 3.
		return month == Calendar.JUNE && day < 4;
	}
}
