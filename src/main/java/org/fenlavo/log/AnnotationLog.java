/*
 * Writes an HTML table of timestamped entries to log.html under BasePath. createLogInstance sets
 * the shared static instance and appends the opening tags, writeLog adds a row only while it is
 * set, and closeLogInstance appends the closing tags and clears it. Each call opens the file in
 * append mode and closes it before returning.
 */
package org.fenlavo.log;

import java.io.FileWriter;
import java.util.Date;

public class AnnotationLog {
       public static String BasePath="F:/javaExpo/";
	public static AnnotationLog LogForStandaloneApp=null;
	
	public static AnnotationLog createLogInstance(){
		FileWriter fw;
		// Only the first call after a close writes opening tags; later calls return the same
		// object and add no markup.
		if (LogForStandaloneApp==null)
		 {
		 LogForStandaloneApp=new AnnotationLog();
			try {
			  fw= new FileWriter(BasePath+"log.html",true);
			  try {
				  fw.write("<html><body><table align='center' cellpadding='2px' cellspacing='2px'>");
				  fw.flush();
			  } finally {
				  fw.close();
			  }
			 
			} catch ( Exception e) {
			 System.out.println(e);
			}		
		}
	 return LogForStandaloneApp;
	}

	public static boolean writeLog(Object inputData){
		try{
		FileWriter fw;
		Date date= new Date();
		// Without an instance the call writes nothing, yet it still returns true.
		if (LogForStandaloneApp!=null)
		 {
			 fw= new FileWriter(BasePath+"log.html",true);
			 try {
				 // The text is escaped so that it shows as written and adds no markup to the page.
				 fw.write("<tr style='border:2px solid black;'><td>"+date.toString()+"</td><td>"+inputData.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")+"</td></tr>");
				 System.out.println(inputData);
				 fw.flush();
			 } finally {
				 fw.close();
			 }
		 }
		}catch ( Exception e) {
			System.out.println(e);
		}
		return true;
	}	
	public static boolean closeLogInstance(){

		try{
			FileWriter fw;
			if (LogForStandaloneApp!=null)
			 {
				 fw= new FileWriter(BasePath+"log.html",true);
				 try {
					 fw.write("</table></body></html>");
					 fw.flush();
				 } finally {
					 fw.close();
				 }
				 LogForStandaloneApp=null;
			 }
			}catch ( Exception e) {
				
			}
		return true;
	}
}
