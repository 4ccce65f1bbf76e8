/*
 * Reads one key from either of two properties files in the working directory, opening and parsing
 * the file again on every call. If the read fails, the error goes to b_Logic and an empty string
 * is returned. A key absent from a readable file returns null instead.
 */
package pmn.log;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class Prop {
    public static String getProperty(String PropertyName){
        try (FileInputStream in = new FileInputStream("prop1.properties")) {
            Properties p = new Properties();
            p.load(in);
            return p.getProperty(PropertyName);
        } catch (IOException ex) {            
            b_Logic.log_Varification_Error(ex.toString(), "getProperty", "ERROR");        }
        return "";
    }
    
    public static String getPropertyLog(String PropertyName){
        try (FileInputStream in = new FileInputStream("proplog.properties")) {
            Properties p = new Properties();
            p.load(in);
            return p.getProperty(PropertyName);
        } catch (IOException ex) {            
            b_Logic.log_Varification_Error(ex.toString(), "getProperty", "ERROR");        }
        return "";
    }
}
