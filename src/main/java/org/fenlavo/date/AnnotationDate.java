/*
 * Builds text forms of the current date and time from the local clock, and measures the gap
 * between two millisecond timestamps. The public _NowS, _NowD and _Now join the padded day, month
 * and year strings from the private helpers with a caller-given delimiter, and return null if any
 * step throws. Each helper reads a fresh Calendar instance and uses the deprecated Date getters.
 */
package org.fenlavo.date;

import java.sql.Date;
import java.util.Calendar;

public class AnnotationDate {
	
	/**
	 * With "/" the shape is dd/MM/yyyy HH:mm:ss, with every day, month and time field two digits
	 * wide.
	 */
	public String _NowS(String delim){
		try {
			return getTodayDate() + delim+ getTodayMonth() + delim+ getTodayYear() +" "+ getTime();
		} catch (Exception e) {
			return null;
		}
	}
	
	public String _NowD(String delim){
		try {
			return getTodayDate() + delim+ getTodayMonth() + delim+ getTodayYear();
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Mode 1 spells the month in full and mode 2 uses its first three letters upper-cased, so
	 * February becomes FEB; any other mode returns an empty string.
	 */
	public String _Now(String delim,int i){
		try {
			String tDate="";
			if (i==1) {
				tDate = getTodayDate() + delim+ getMonthByName( Calendar.getInstance().getTime().getMonth()) + delim+ getTodayYear();
			}else if (i==2) {
				tDate = getTodayDate() + delim+ getMonthByName( Calendar.getInstance().getTime().getMonth()).substring(0,3).toUpperCase() + delim+ getTodayYear();
			}
			
			return tDate;
		} catch (Exception e) {
			return null;
		}
	}
	//returntypeFormat=> yyyy=year, d=> day, h=>hour , m=>minute, s=> second
	public Double getDiff(Long firstDate, Long secondDate, String returntypeFormat ){
		long diff = (secondDate - firstDate);
		Double dif = 0.0;
		System.out.println(new Date(firstDate).toString());
		System.out.println(new Date(secondDate).toString());
		if (returntypeFormat.equals("yyyy")) {
			dif  = diff / (1000.0 * 60 * 60 * 24 * 365);
		}else if (returntypeFormat.equals("d")) {
			dif = diff / (1000.0 * 60 * 60 * 24);
		}else if (returntypeFormat.equals("h")) {
			dif = diff / (1000.0 * 60 * 60);
		}else if (returntypeFormat.equals("m")) {
			dif = diff / (1000.0 * 60);
		}else if (returntypeFormat.equals("s")) {
			dif = diff / 1000.0;
		}
		System.out.println(dif);
		return dif;
	}
	
	
	private String getTodayDate(){
		Calendar tCal = Calendar.getInstance();	
		String retValue = "";
		// Pads a day-of-month below 10 with a zero, so 7 becomes "07".
		if((tCal.getTime().getDate()) < 10){
			retValue = "0" + String.valueOf(tCal.getTime().getDate());
		}else{
			retValue = String.valueOf(tCal.getTime().getDate());	
		}
		return retValue;
	}
	
	private String getTodayMonth(){
		Calendar tCal = Calendar.getInstance();	
		String retValue = "";
		// getMonth is zero-based, hence the +1 before padding: index 2 becomes "03".
		if((tCal.getTime().getMonth())+1 < 10){
			retValue = "0" + String.valueOf(tCal.getTime().getMonth()+1);
		}else{
			retValue = String.valueOf(tCal.getTime().getMonth()+1);	
		}
		
		return retValue;
	}
	
	private String getTodayYear(){
		Calendar tCal = Calendar.getInstance();	
		// getYear counts years from 1900, so 1900 is added back.
		return String.valueOf(tCal.getTime().getYear()+1900);
	}
	
	private String getTime(){
		Calendar tCal = Calendar.getInstance();
		String time = "";
		if (tCal.getTime().getHours()<10) {
			time += "0"+String.valueOf(tCal.getTime().getHours());
		}else{
			time += String.valueOf(tCal.getTime().getHours());
		}
		time += ":";
		
		if (tCal.getTime().getMinutes()<10) {
			time += "0"+String.valueOf(tCal.getTime().getMinutes());
		}else{
			time += String.valueOf(tCal.getTime().getMinutes());
		}
		time += ":";
		
		if (tCal.getTime().getSeconds()<10) {
			time += "0"+String.valueOf(tCal.getTime().getSeconds());
		}else{
			time += String.valueOf(tCal.getTime().getSeconds());
		}
		return time;
	}
	
	private String getMonthByName(int monthIndex){
		switch (monthIndex) {
		case 0:
			return "January";
			
		case 1:
			return "February";
		case 2:
			return "March";
		case 3:
			return "April";
		case 4:
			return "May";
		case 5:
			return "June";
		case 6:
			return "July";
		case 7:
			return "August";
		case 8:
			return "September";
		case 9:
			return "October";
		case 10:
			return "November";
		case 11:
			return "December";
		}
		return "";
	}
	
	/**
	 * Unlike the helpers above, returns the raw getter values: the year is still offset from 1900
	 * and the month is still zero-based. The part is matched case-insensitively, and any other
	 * value gives an empty string.
	 */
	private String datePart(java.sql.Date date, String part){
		try {
			if (part.toUpperCase().equals("YYYY")) {
				return String.valueOf(date.getYear());
			}else if (part.toUpperCase().equals("M")) {
				return String.valueOf(date.getMonth());
			} else if (part.toUpperCase().equals("D")) {
				return String.valueOf(date.getDate());
			}
			return "";
		} catch (Exception e) {
			System.out.println(e);
			return "";
		}
	}
	
	public static void main(String[] args) {
		
		 AnnotationDate date = new AnnotationDate();
		 
		 System.out.println(date.getDiff(565653111215l, 564654131215l, "d"));
	}

}
