/*
 * Wraps java.io for reading text files into strings or line lists, creating folders and empty
 * files singly or in batches, writing text and copying a file into a folder. It extends
 * AnnotationLog, whose inherited writeLog records the outcome of the create, write and copy steps.
 * Failures are caught rather than thrown: single-item methods return null or false, and batch
 * methods log the exception and go on to the next entry. Batch counts include only items that did
 * not exist before. main opens the shared log instance before this work and closes it afterwards.
 */
package org.fenlavo.file;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.fenlavo.log.AnnotationLog;

public class AnnotationFile extends AnnotationLog{

	public static AnnotationLog log;

	public AnnotationFile() {
	}

	/**
	 * readLine drops line terminators, so lines are joined with nothing between them; an empty
	 * file gives "" and any failure gives null.
	 */
	public String readFileContentToString(File file){
		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			System.out.println(file.getAbsolutePath());
			String temp = "";
			StringBuffer strbuf = new StringBuffer("");
			while((temp = br.readLine())!= null){
				strbuf.append(temp);
			}
			return strbuf.toString();
		} catch (Exception e) {
			System.out.println("Exception in AnnotationFile.readFileContentToString method "+ e);
			return null;
		}
	}
	
	public String readFileContentToStringWithNewLine(File file){
		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			String temp = "";
			StringBuffer strbuf = new StringBuffer("");
			while((temp = br.readLine())!= null){
				// The platform separator follows every line, including the last one.
				strbuf.append(temp+System.getProperty("line.separator"));
			}
			return strbuf.toString();
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Lines are joined in groups of lines, the last group keeping what is left. With lines = 3 the
	 * groups are [l0 l1 l2], [l3 l4 l5], [l6 l7]. The result is the list's toString, e.g.
	 * "[abc, de]". With lines = 0 the modulo throws and null is returned.
	 */
	public String readFileContentToListWithNewLine(File file, int lines){
		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			String temp = "";
			List groupList = new ArrayList();
			int index = 0;
			String lsStr = "";
			while((temp = br.readLine())!= null){
				if ((index + 1) % lines != 0) {
					lsStr = lsStr + temp ;
				}else{
					 lsStr = lsStr + temp;
					 groupList.add(lsStr);
					System.out.println(lsStr);
					
					System.out.println("--------------------------");
					lsStr = "";
				}
				index++;
			}
			// When the line count is an exact multiple of lines, the loop has already added the
			// last group, so this check skips an empty trailing entry; an empty file yields "[]".
			if (index % lines != 0) {
				groupList.add(lsStr);
			}
			return groupList.toString();
		} catch (Exception e) {
			System.out.println(e);
			return null;
		}
	}
	
	/**
	 * Returns every line without terminators, an empty list for an empty file, and null when the
	 * file cannot be opened or read.
	 */
	public List<String> readFileContentToListWithNewLine(File file){
		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			String temp = "";
			List<String> lineList = new ArrayList<String>();
			while((temp = br.readLine())!= null){
				lineList.add(temp);
			}
			return lineList;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Returns true only when the path did not exist and mkdir was called. mkdir creates just the
	 * last path element, and an existing path gives false whether or not it is a directory.
	 */
	public boolean createFolder(File file){
		boolean flg = false;
		try {
			if(file.exists()){
				
			}else{
				file.mkdir();
				flg = true;
				System.out.println(file.getAbsolutePath()+" Folder created Successfully.");
			}
			return flg;
		} catch (Exception e) {
			return false;
		}
	}
	
	public boolean createFolder(String filePath){
		boolean flg = false;
		try {
			File file = new File(filePath);
			if(file.exists()){
				
			}else{
				file.mkdir();
				flg = true;
				System.out.println(file.getAbsolutePath()+" Folder created Successfully.");
			}
			return flg;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Each entry is cast to String, and an exception for one entry is caught and logged there, so
	 * later entries are still processed.
	 */
	public int createFolder(List filelist){
		int listSize = filelist.size();
		int folderCreated = 0;
		
		for (int i = 0 ; i < listSize; i++) {
			try {
				File file = new File((String)filelist.get(i));
				if(!file.exists()){
					file.mkdir();
					writeLog(file.getAbsolutePath()+" Folder created Successfully.");
					folderCreated++;
				}else{
					writeLog((String)filelist.get(i) +" already exist");
				}
			} catch (Exception e) {
				writeLog(e);
			}
		}
		return folderCreated;
	}
	
	
	
	public int createFolder(String basePath,List filelist){
		int listSize = filelist.size();
		int folderCreated = 0;
		
		for (int i = 0 ; i < listSize; i++) {
			try {
				// Entries are resolved against basePath with a forward slash, so base and "a" give
				// base/a.
				File file = new File(basePath+"/"+(String)filelist.get(i));
				if(!file.exists()){
					file.mkdir();
					writeLog(file.getAbsolutePath()+" Folder created Successfully.");
					folderCreated++;
				}else{
					writeLog((String)filelist.get(i) +"already exist");
				}
			} catch (Exception e) {
				writeLog(e);
			}
		}
		return folderCreated;
	}
	
     public boolean writeFile(File filePath, String Content, boolean append){
		
		try {
			System.out.println(filePath.getAbsolutePath());
			// append true adds to the end of an existing file and false replaces its content. The
			// finally block closes the writer even when write throws, and the logged message
			// includes the full content.
			FileWriter fileWriter = new FileWriter(filePath, append);
			try {
				fileWriter.write(Content);
				fileWriter.flush();
			} finally {
				fileWriter.close();
			}
			writeLog("Content "+Content + " Written Sucessfully in File :- "+filePath.getAbsolutePath());
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	public boolean createFile(String filePath){
		try {
			File fl = new File(filePath);
			// The boolean from createNewFile is not read, so true is returned even when the file
			// already existed; only an exception gives false.
			fl.createNewFile();
			writeLog(filePath+" file created SuccessFully");
			return true;
		} catch (Exception e) {
			writeLog(e);
			return false;
		}
	}
	
	public boolean createFile(File file){
		try {
			file.createNewFile();
			writeLog(file.getAbsoluteFile()+" file created SuccessFully");
			return true;
		} catch (Exception e) {
			writeLog(e);
			return false;
		}
	}
	
	public int createFiles(List filelist) {
		int listSize = filelist.size();
		int filesCreated = 0;
		
		for (int i = 0 ; i < listSize; i++) {
			try {
				File file = new File((String)filelist.get(i));
				if(!file.exists()){
					file.createNewFile();
					writeLog(file.getAbsolutePath()+" File created Successfully.");
					filesCreated++;
				}else{
					writeLog((String)filelist.get(i) +"already exist");
				}
			} catch (Exception e) {
				writeLog(e);
			}
		}
		return filesCreated;
	}
	
	public int createFiles(String basePath, List filelist, String fileType){
		int listSize = filelist.size();
		int filesCreated = 0;
		
		for (int i = 0 ; i < listSize; i++) {
			try {
				// Each name gets the extension appended, so base, "a" and "docx" give base/a.docx.
				File file = new File(basePath+"/"+(String)filelist.get(i)+"."+fileType);
				if(!file.exists()){
					file.createNewFile();
					writeLog(file.getAbsolutePath()+" File created Successfully.");
					filesCreated++;
				}else{
					writeLog((String)filelist.get(i) +"already exist");
				}
			} catch (Exception e) {
				writeLog(e);
			}
		}
		return filesCreated;
	}
	
	public boolean CopyFile(File filepath, String DestinationFolder){
		InputStream inStream = null;
        OutputStream outStream = null;
    	
    	try{
    		try{

    	    // Copies in 32 KiB chunks until read returns -1, writing only positive counts. The
    	    // target is DestinationFolder plus the source's name, and an existing file there is
    	    // overwritten.
    	    byte[] bucket = new byte[32*1024];
    	    inStream = new BufferedInputStream(new FileInputStream(filepath));
    	    outStream = new BufferedOutputStream(new FileOutputStream(DestinationFolder+"/"+filepath.getName()));
    	    int bytesRead = 0;
    	    while(bytesRead != -1){
    	        bytesRead = inStream.read(bucket);
    	        if(bytesRead > 0)
    	           outStream.write(bucket, 0, bytesRead);
    	    }
        	
        	}finally{
                // Closing the buffered output stream flushes its remaining bytes; true is returned
                // only after both closes complete without an exception.
                if(inStream != null)inStream.close();
                if(outStream != null) outStream.close();
            }
    		
    		return true;
    	}catch(FileNotFoundException ex){
    		writeLog("File not found: " + ex);
    		return false;
    	}catch(IOException ex){
    		writeLog(ex);
    	}
    	return false;      
	}

	public static void main(String[] args) {
		
		log = AnnotationLog.createLogInstance();
		String filep = "F:/javaExpo/test.txt";
		// Each line of the input file is used as a file name, and one empty .docx file per line is
		// created in the target folder.
		List ls = new AnnotationFile().readFileContentToListWithNewLine(new File(filep));
		new AnnotationFile().createFiles("F:/javaExpo/one",ls, "docx");
		AnnotationLog.closeLogInstance();

	}

}
