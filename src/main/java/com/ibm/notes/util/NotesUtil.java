/*
 * Static helpers that hex-encode bytes, take MD5 digests of lower-cased text, and parse and print
 * compact timestamp strings. A document store is identified by the string server/database/replica,
 * with a null server read as "local". getOwnerID returns that string lower-cased, and getMD5Hash
 * returns its MD5 as uppercase hex.
 */
package com.ibm.notes.util;

import com.ibm.notes.runtimemap.types.INotesDocumentStore;

import java.security.MessageDigest;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class NotesUtil {

    /**
     * Each byte becomes two uppercase hex digits, high nibble first, so 0x3C gives "3C"; null or
     * empty input gives null.
     */
    public static String byteArrayToHexString(byte bytes[]) {
            byte v;

            if (bytes ==null || bytes.length ==0) {
                return null;
            }

            String[] hexChars = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};
            StringBuffer retString = new StringBuffer(bytes.length * 2);
            for (int j=0;j<bytes.length;j++) {
                v = (byte)((bytes[j] >>> 4) & 0x0f);
                retString.append(hexChars[v]);
                v = (byte)(bytes[j] & 0x0f);
                retString.append(hexChars[v]);
            }
            return new String(retString);
    }

    public static String getMD5Digest (String input) {

            // Lower-casing first makes the digest ignore case; a null input throws here.
            input = input.toLowerCase();

            try {
                MessageDigest md = MessageDigest.getInstance ("MD5");
                md.update (input.getBytes());
                // A 16-byte digest yields 32 hex characters; any exception falls through to the
                // null return.
                return byteArrayToHexString(md.digest ());

            } catch (Exception e) {
            }

            return null;
    }

    public static Date parseDate(String dateS){

    	Date ret = null;
    	if (dateS != null){
    		String pattern = "";

    		// The pattern is chosen by length alone, so any 13-character value is read as
    		// yyyyMMdd'T'HHmm.
    		if (dateS.length() == 8){
    			pattern = "yyyyMMdd";
    		} else if (dateS.length() == 12){
    			pattern = "yyyyMMddHHmm";
    		} else if (dateS.length() == 13){
    			pattern = "yyyyMMdd'T'HHmm";
    		}else if (dateS.length() == 14){
    			pattern = "yyyyMMddHHmmss";
    		}else if (dateS.length() == 15){
    			pattern = "yyyyMMdd'T'HHmmss";
    		}else{
    		    if (dateS.length() > 8 && dateS.charAt(8) == 'T'){
    		        pattern="yyyyMMdd'T'HHmmss";
    		        // A comma at index 15 and a sign at index 18 mark hundredths plus a zone
    		        // offset. A 21-character value carries only a two-digit offset, so "00" is
    		        // appended to give the four digits Z expects.
    		        if ((dateS.length() > 18) && (dateS.charAt(15) == ',') && (dateS.charAt(18) == '-' || dateS.charAt(18) == '+')){
    		            pattern = "yyyyMMdd'T'HHmmss','SSZ";
    		            if (dateS.length() == 21)
    		               dateS = dateS + "00";
    		        }
    		    }else
    		        // add more cases if needed
    		    	pattern = "yyyyMMddHHmmssz";
    		}

    		// Create the date format
    		SimpleDateFormat format =  new SimpleDateFormat(pattern);
    		format.setLenient(true);
    		try{
    		    // Parsing with a ParsePosition returns null on bad input instead of throwing, and
    		    // lenient mode lets out-of-range fields roll over.
    		    ret = format.parse(dateS, new ParsePosition(0));
    		}catch(NullPointerException e){
    		    e.printStackTrace();
    		}
    	}
    	return ret;
    }

    public static String formatDate(Date dateVal)
    {
    	TimeZone gmtTZ = TimeZone.getTimeZone( "GMT" );
    	// Output is in GMT with a fixed ",00-00" tail, which is 21 characters, so parseDate reads
    	// it back through its comma-and-sign branch.
    	SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyyMMdd'T'HHmmss',00-00'" );
    	dateFormat.setTimeZone( gmtTZ );

    	return  dateFormat.format(dateVal);
    }

    public static String getMD5Hash(INotesDocumentStore notesObject){
        return getMD5Hash( notesObject.getServerName(),notesObject.getDatabaseName(),notesObject.getReplicaId());
    }

    public static String getOwnerID(INotesDocumentStore notesObject){
        String serverName 	= notesObject.getServerName();
        String databaseName = notesObject.getDatabaseName();
        String replicaId 	= notesObject.getReplicaId();

        if (serverName == null){
            serverName = "local";
        }

        return (serverName + "/" + databaseName + "/" + replicaId).toLowerCase();
    }

    public static String getMD5Hash(String server,String fileName,String replicaId){
        if (server == null){
            server = "local";
        }
        return getMD5Digest(server + "/" + fileName + "/" + replicaId);
     }

}
