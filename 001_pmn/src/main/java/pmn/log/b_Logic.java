/*
 * Writes messages through two log4j loggers, VEF and INS, whose thresholds come from keys in
 * proplog.properties via Prop. The static block configures log4j and caches the systemlog key
 * once, so log_Varification_Error keeps that value for the class's lifetime.
 * log_FileUpload_sys_Error instead rereads its FileUploadlog key on each call. Both methods reread
 * log4j.properties, set their logger's level, then emit the message. getStack turns a stack trace
 * into one message string.
 */
package pmn.log;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class b_Logic {

    private static Logger logger_Vef = Logger.getLogger("VEF");
    private static Logger logger_Ins = Logger.getLogger("INS");
    static String sysLog;

    static {
        PropertyConfigurator.configure("log4j.properties");
        sysLog = Prop.getPropertyLog("systemlog");
    }

    public static void log_FileUpload_sys_Error(String err, String methodName, String level) {
        try {
            // log4j.properties is parsed again on every call, before the level from FileUploadlog
            // is applied.
            PropertyConfigurator.configure("log4j.properties");
            try {
                // An absent key leaves the level that log4j.properties gives.
                if ("DEBUG".equals(Prop.getPropertyLog("FileUploadlog"))) {
                    logger_Ins.setLevel(Level.DEBUG);
                } else if ("INFO".equals(Prop.getPropertyLog("FileUploadlog"))) {
                    logger_Ins.setLevel(Level.INFO);
                } else if ("ERROR".equals(Prop.getPropertyLog("FileUploadlog"))) {
                    logger_Ins.setLevel(Level.ERROR);

                }
                // A message is logged when its level is at or above the configured one. For
                // example, with INFO configured, an ERROR message is written and a DEBUG one dropped.
                if ("DEBUG".equals(level)) {
                    // The method name goes on its own line above the text; a level other than
                    // these three writes nothing.
                    logger_Ins.debug(methodName + "\n"  + err);
                } else if ("INFO".equals(level)) {
                    logger_Ins.info(methodName + "\n"  + err);
                } else if ("ERROR".equals(level)) {
                    logger_Ins.error(methodName + "\n"  + err);
                }
            } catch (Exception e) {
            }

        } catch (Exception ex) {
            java.util.logging.Logger.getLogger(b_Logic.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }

    public static void log_Varification_Error(String err, String methodName, String level) {
        try {

            // The leading tab sets VEF entries apart from INS ones, which carry no tab.
            methodName = "\t" + methodName;
            PropertyConfigurator.configure("log4j.properties");

            try {
                // A null or unmatched systemlog value leaves the VEF level as log4j.properties set
                // it.
                if ("DEBUG".equals(sysLog)) {
                    logger_Vef.setLevel(Level.DEBUG);
                } else if ("INFO".equals(sysLog)) {
                    logger_Vef.setLevel(Level.INFO);
                } else if ("ERROR".equals(sysLog)) {
                    logger_Vef.setLevel(Level.ERROR);

                }
                // The same threshold applies here, driven by systemlog.
                if ("DEBUG".equals(level)) {
                    logger_Vef.debug(methodName + "\n" + err);
                } else if ("INFO".equals(level)) {
                    logger_Vef.info(methodName + "\n" + err);
                } else if ("ERROR".equals(level)) {   
                    logger_Vef.error(methodName + "\n" + err);
                }
            } catch (Exception e) {
            }

        } catch (Exception ex) {
            java.util.logging.Logger.getLogger(b_Logic.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

    }

    public static String getStack(StackTraceElement[] e) {
        String st = "";
        // Each frame is prefixed by a newline, so the result starts with one; an empty array
        // yields an empty string.
        for (int j = 0; j < e.length; j++) {
            st += "\n" + e[j].toString();
        }
        return st;

    }
}
