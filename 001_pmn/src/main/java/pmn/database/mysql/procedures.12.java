package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * Implements the Procedures interface by calling stored procedures over a
 * JDBC connection, logging the inputs and outputs, and returning the results
 * in a list.
 */
public class procedures implements Procedures {

    /**
     * Holds only the statement of the most recent call. Every method overwrites it, so a statement
     * handed out in an earlier result list can no longer be reached through this field.
     */
    private CallableStatement cstmt;

    /**
     * Results come back by position in an untyped list. On SQLException the error is logged and
     * the list is returned empty or partly filled, so callers must check its size before reading
     * an index.
     */
    @Override
    public ArrayList PRC_ME_FILE_DETAILS_ADD(Connection con, String fileName, String path, Double totalLines, String fileSize, String userName, String orgName, String year) {
        int fileID = 0;
        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> fileID, arr[1] ==> pCode, arr[2] ==> pDescription, arr[3] ==> pMsg
        try {
            // Inputs are logged before the call so that a failing call still leaves its arguments
            // in the log.
            debugString = "IN PARAM PRC_ME_FILE_DETAILS_ADD NAME/VALUES :\t fileName = " + fileName + ", path = " + path + ", totalLines = " + totalLines +
                    ", fileSize = " + fileSize + ", userName = " + userName + ", orgName = " + orgName + ", year = " + year;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_ADD()", "DEBUG");

            // The placeholder count must equal the IN plus OUT parameters, eleven here: seven
            // inputs at 1 to 7 and four outputs at 8 to 11, in the procedure's declared order.
            cstmt = con.prepareCall("{ call PRC_ME_FILE_DETAILS_ADD(?,?,?,?,?,?,?,?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, fileName);
            cstmt.setString(2, path);
            // totalLines is unboxed here, so it must not be null. The NullPointerException that
            // would follow is not a SQLException and escapes the catch below.
            cstmt.setDouble(3, totalLines);
            cstmt.setString(4, fileSize);
            cstmt.setString(5, userName);
            cstmt.setString(6, orgName);
            cstmt.setString(7, year);

            // OUT variabls
            cstmt.registerOutParameter(8, Types.VARCHAR);
            cstmt.registerOutParameter(9, Types.VARCHAR);
            cstmt.registerOutParameter(10, Types.VARCHAR);
            cstmt.registerOutParameter(11, Types.VARCHAR);
            // OUT values can only be read after execute has run.
            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_FILE_DETAILS_ADD NAME/VALUES :\t(pCode = " + cstmt.getString(9) + "PDesc = " + cstmt.getString(10) + "pMsg = " + cstmt.getString(11);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_ADD()", "DEBUG");

            // Parameter 8 is registered as VARCHAR but read as an int, so the driver must convert
            // the text. A SQL NULL comes back as 0, the same value fileID starts with.
            fileID = cstmt.getInt(8);

            // adding the output parameters to the array

            arr.add(fileID);
            // getString returns null for a SQL NULL OUT value, so these entries may be null.
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(cstmt.getString(11));
        } catch (SQLException ex) {
            // Failures are logged at DEBUG level with the stack trace and never rethrown. The
            // caller sees them only as a short or empty list.
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_ADD()", "DEBUG");
        }


        return arr;


    }

    @Override
    public ArrayList PRC_ME_FILE_DETAILS_DEL(Connection con, String fileName, String deletedBy) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDescription, arr[2] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_FILE_DETAILS_DEL NAME/VALUES :\t fileName = " + fileName + ", deletedBy = " + deletedBy;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_DEL()", "DEBUG");

            // Five placeholders: two inputs at 1 and 2, then three outputs at 3 to 5.
            cstmt = con.prepareCall("{ call PRC_ME_FILE_DETAILS_DEL(?,?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, fileName);
            cstmt.setString(2, deletedBy);

            // OUT variabls
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_FILE_DETAILS_DEL NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_DEL()", "DEBUG");

            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));

            // Closed only after all OUT values have been copied into the list. Closing earlier
            // would make the getString calls fail.
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_DEL()", "DEBUG");
        }


        return arr;


    }

    @Override
    public ArrayList PRC_ME_ADD_INDICATOR_DATA(Connection con, int P_FILE_ID, String P_INDICATOR_NAME, int P_BRANCH_ID, String P_VALUE) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDescription, arr[2] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_ADD_INDICATOR_DATA NAME/VALUES :\t P_FILE_ID: " + P_FILE_ID +
                    ", P_INDICATOR_NAME: " + P_INDICATOR_NAME + ", P_BRANCH_ID: " + P_BRANCH_ID + ", P_VALUE: " + P_VALUE;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR_DATA()", "DEBUG");

            // Seven placeholders: four inputs at 1 to 4, then three outputs at 5 to 7.
            cstmt = con.prepareCall("{ call PRC_ME_ADD_INDICATOR_DATA(?,?,?,?,?,?,?)} ");
            // IN variables
            cstmt.setInt(1, P_FILE_ID);
            cstmt.setString(2, P_INDICATOR_NAME);
            cstmt.setInt(3, P_BRANCH_ID);
            cstmt.setString(4, P_VALUE);

            // OUT variabls
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_ADD_INDICATOR_DATA NAME/VALUES :\t(pCode = " + cstmt.getString(5) + "PDesc = " + cstmt.getString(6) + "pMsg = " + cstmt.getString(7);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR_DATA()", "DEBUG");

            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));

            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR_DATA()", "DEBUG");
        }


        return arr;


    }

    @Override
    public ArrayList PRC_ME_GET_DATA(Connection con, int PYEAR) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> callable statement, arr[1] ==> pCode, arr[2] ==> pDesc, arr[3] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_GET_DATA NAME/VALUES :\t PYEAR: " + PYEAR;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DATA()", "DEBUG");

            // Five placeholders: one input year at 1 and four outputs at 2 to 5.
            cstmt = con.prepareCall("{ call PRC_ME_GET_DATA(?,?,?,?,?)} ");
            // IN variables
            cstmt.setInt(1, PYEAR);
            // OUT variabls
            cstmt.registerOutParameter(2, Types.INTEGER);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_GET_DATA NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DATA()", "DEBUG");

            // The statement is returned open as the first entry so the caller can read the
            // procedure's result set from it. The caller then owns it and must close it.
            arr.add(cstmt);
            // The list holds five entries, not four: the statement, parameter 2 as an Integer,
            // then the strings of parameters 3, 4 and 5. The log line above prints parameters 2 to
            // 4 only.
            arr.add(cstmt.getInt(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DATA()", "DEBUG");
        }

        return arr;
    }

    @Override
    public ArrayList PRC_ME_GET_DISTRICT_PROVINCE(Connection con, String P_PROVINCE_NAME) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> callable statement, arr[1] ==> pCode, arr[2] ==> pDesc, arr[3] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_GET_DISTRICT_PROVINCE NAME/VALUES :\t P_PROVINCE_NAME: " + P_PROVINCE_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_PROVINCE()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_ME_GET_DISTRICT_PROVINCE(?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, P_PROVINCE_NAME);

            // OUT variabls
            // pCode, pDesc, pMsg
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_GET_DISTRICT_PROVINCE NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_PROVINCE()", "DEBUG");

            // Returned open for the caller to read and close, as in PRC_ME_GET_DATA. The three OUT
            // strings follow at indexes 1 to 3.
            arr.add(cstmt);
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_PROVINCE()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_ME_GET_DISTRICT_TOWN(Connection con, String P_DISTRICT_NAME) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> callable statement, arr[1] ==> pCode, arr[2] ==> pDesc, arr[3] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_GET_DISTRICT_TOWN NAME/VALUES :\t P_DISTRICT_NAME: " + P_DISTRICT_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_TOWN()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_ME_GET_DISTRICT_TOWN(?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, P_DISTRICT_NAME);

            // OUT variabls
            // pCode, pDesc, pMsg
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_GET_DISTRICT_TOWN NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_TOWN()", "DEBUG");

            // Returned open for the caller to read and close. The three OUT strings follow at
            // indexes 1 to 3.
            arr.add(cstmt);
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_TOWN()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_ADD_USER(Connection con, String P_USER_NAME, String P_PASSWORD, String P_ACCESS) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDesc, arr[2] ==> pMsg
        try {
            // The password is replaced by asterisks so it never reaches the log. It is still
            // passed to the procedure unchanged below.
            debugString = "IN PARAM PRC_ADD_USER NAME/VALUES :\t P_USER_NAME: " + P_USER_NAME +
                    ", P_PASSWORD: ****" + ", P_BRANCH_ID: " + P_ACCESS;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_USER()", "DEBUG");

            // Six placeholders: three inputs at 1 to 3, then three outputs at 4 to 6.
            cstmt = con.prepareCall("{ call PRC_ADD_USER(?,?,?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, P_USER_NAME);
            cstmt.setString(2, P_PASSWORD);
            cstmt.setString(3, P_ACCESS);

            // OUT variabls
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_ADD_USER NAME/VALUES :\t(pCode = " + cstmt.getString(4) + "PDesc = " + cstmt.getString(5) + "pMsg = " + cstmt.getString(6);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_USER()", "DEBUG");

            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));

            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_USER()", "DEBUG");
        }


        return arr;
    }

    @Override
    public ArrayList PRC_EDIT_USER(Connection con, int P_ID, String P_USER_NAME, String P_PASSWORD) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDesc, arr[2] ==> pMsg
        try {
            // Only the user name and a masked password are logged. P_ID is sent to the procedure
            // but not logged.
            debugString = "IN PARAM PRC_EDIT_USER NAME/VALUES :\t P_USER_NAME: " + P_USER_NAME +
                    ", P_PASSWORD: ****";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_USER()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_EDIT_USER(?,?,?,?,?,?)} ");
            // IN variables
            cstmt.setInt(1, P_ID);
            cstmt.setString(2, P_USER_NAME);
            cstmt.setString(3, P_PASSWORD);

            // OUT variabls
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_EDIT_USER NAME/VALUES :\t(pCode = " + cstmt.getString(4) + "PDesc = " + cstmt.getString(5) + "pMsg = " + cstmt.getString(6);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_USER()", "DEBUG");

            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));

            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_USER()", "DEBUG");
        }


        return arr;
    }

    @Override
    public ArrayList PRC_DELETE_USER(Connection con, int P_ID) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDesc, arr[2] ==> pMsg
        try {
            debugString = "IN PARAM PRC_DELETE_USER NAME/VALUES :\t P_ID: " + P_ID;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_USER()", "DEBUG");

            // The database procedure is PRC_DEL_USER, not the method's name. Renaming either side
            // breaks the call.
            cstmt = con.prepareCall("{ call PRC_DEL_USER(?,?,?,?)} ");
            // IN variables
            cstmt.setInt(1, P_ID);

            // OUT variabls
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_DELETE_USER NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_USER()", "DEBUG");

            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_USER()", "DEBUG");
        }


        return arr;
    }

    @Override
    public ArrayList PRC_GET_USER(Connection con) {
        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> callable statement, arr[1] ==> pCode, arr[2] ==> pDesc, arr[3] ==> pMsg
        try {
            debugString = "IN PARAM PRC_GET_USER NAME/VALUES :\t " + " NO INPUT PARAM: ";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_USER()", "DEBUG");

            // With no inputs, the three outputs take positions 1 to 3.
            cstmt = con.prepareCall("{ call PRC_GET_USER(?,?,?)} ");
            // OUT variabls
            cstmt.registerOutParameter(1, Types.VARCHAR);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_GET_USER NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_USER()", "DEBUG");

            // Returned open for the caller to read and close. The OUT strings of parameters 1 to 3
            // follow at indexes 1 to 3.
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_USER()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_ME_DELETE_OTHER_MARKERS(Connection con) {
        ArrayList arr = new ArrayList();
        String debugString;


        // arr[0] ==> pCode, arr[1] ==> pDesc, arr[2] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_DELETE_OTHER_MARKERS NAME/VALUES :\t " + " NO INPUT PARAM: ";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_OTHER_MARKERS()", "DEBUG");

            // No inputs, so the outputs take positions 1 to 3 and map directly to list indexes 0
            // to 2.
            cstmt = con.prepareCall("{ call PRC_ME_DELETE_OTHER_MARKERS(?,?,?)} ");

            // OUT variabls
            cstmt.registerOutParameter(1, Types.VARCHAR);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);


            cstmt.execute();


            debugString = "OUT PARAM PRC_ME_DELETE_OTHER_MARKERS NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_OTHER_MARKERS()", "DEBUG");

            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_OTHER_MARKERS()", "DEBUG");
        }

        return arr;
    }
}
